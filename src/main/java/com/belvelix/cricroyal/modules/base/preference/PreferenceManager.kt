/*
 * Exposes one injected SharedPreferences store as typed properties, each reading and writing a
 * single key named in Constants. When a key is absent, getters return a default: true for
 * showOnboard, false for the other booleans, 0 for userId and an empty string for strings. Setters
 * write through apply(), so the in-memory value changes at once and the disk write happens in the
 * background. After clearPreference, every getter falls back to its default again, so showOnboard
 * reads true once more.
 */
package com.belvelix.cricroyal.modules.base.preference

import android.content.SharedPreferences
import com.belvelix.cricroyal.utilities.Constants
import dagger.Module
import javax.inject.Inject

/**
 * Class for Storing Preference
 */
@Module
class PreferenceManager
/**
 * Constructor Method, To instantiate PreferenceManager object
 *
 * @param mPreference
 */
@Inject constructor(private val mPreference: SharedPreferences) {

    /**
     * Method to clear preference
     */
    fun clearPreference() {
        // clear() drops every key in this preferences file, including any key not wrapped by a
        // property here.
        mPreference.edit().clear().apply()
    }

    // Java callers get showOnboard() instead of getShowOnboard(). The default is true, so it reads
    // true until something stores false.
    @get:JvmName("showOnboard")
    var showOnboard: Boolean
        get() = mPreference.getBoolean(Constants.showOnboard, true)
        set(value) = mPreference.edit().putBoolean(Constants.showOnboard, value).apply()

    // Returns 0 when nothing is stored, so a stored 0 cannot be told apart from a missing id.
    var userId: Int
        get() = mPreference.getInt(Constants.userId, 0)
        set(value) = mPreference.edit().putInt(Constants.userId, value).apply()

    // The elvis fallback turns a null from getString into an empty string, which keeps this
    // property and the string properties below it non-null.
    var profilePicture: String
        get() = mPreference.getString(Constants.profilePic, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.profilePic, value).apply()

    var accessToken: String
        get() = mPreference.getString(Constants.accessToken, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.accessToken, value).apply()

    var firstName: String
        get() = mPreference.getString(Constants.firstName, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.firstName, value).apply()

    var lastName: String
        get() = mPreference.getString(Constants.lastName, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.lastName, value).apply()

    var fullName: String
        get() = mPreference.getString(Constants.fullName, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.fullName, value).apply()

    var email: String
        get() = mPreference.getString(Constants.email, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.email, value).apply()

    var mobile: String
        get() = mPreference.getString(Constants.mobile, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.mobile, value).apply()

    var flat: String
        get() = mPreference.getString(Constants.flat, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.flat, value).apply()

    var activePackage: Boolean
        get() = mPreference.getBoolean(Constants.activepackage, false)
        set(value) = mPreference.edit().putBoolean(Constants.activepackage, value).apply()

    var society: String
        get() = mPreference.getString(Constants.society, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.society, value).apply()

    var vehicalNumber: String
        get() = mPreference.getString(Constants.vehicalnumber, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.vehicalnumber, value).apply()

    var vehicalModel: String
        get() = mPreference.getString(Constants.vehicalmodel, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.vehicalmodel, value).apply()

    var vehicalParking: String
        get() = mPreference.getString(Constants.vehicalparking, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.vehicalparking, value).apply()

    // This property has no JvmName override, so Java sees its setter as setProfileAdded. The flags
    // below override the name instead.
    var isProfileAdded: Boolean
        get() = mPreference.getBoolean(Constants.isProfileAdded, false)
        set(value) = mPreference.edit().putBoolean(Constants.isProfileAdded, value).apply()

    // For an "is" property, Kotlin names the Java setter setLoggedIn. This annotation renames it
    // to setIsLoggedIn, while the getter stays isLoggedIn().
    @set:JvmName("setIsLoggedIn")
    var isLoggedIn: Boolean
        get() = mPreference.getBoolean(Constants.isLoggedIn, false)
        set(value) = mPreference.edit().putBoolean(Constants.isLoggedIn, value).apply()

    // This uses the same setter renaming, so Java calls setIsWasher.
    @set:JvmName("setIsWasher")
    var isWasher: Boolean
        get() = mPreference.getBoolean(Constants.isWasher, false)
        set(value) = mPreference.edit().putBoolean(Constants.isWasher, value).apply()

    // Java calls setIsDark. The flag reads false until it is set.
    @set:JvmName("setIsDark")
    var isDark: Boolean
        get() = mPreference.getBoolean(Constants.isDark, false)
        set(value) = mPreference.edit().putBoolean(Constants.isDark, value).apply()

    // The value is stored under the NOTIFICATION_TOKEN key and reads as an empty string until it
    // is set.
    var notificationToken: String
        get() = mPreference.getString(Constants.NOTIFICATION_TOKEN, "") ?: ""
        set(value) = mPreference.edit().putString(Constants.NOTIFICATION_TOKEN, value).apply()

    companion object {
        /**
         * Class name for storing logs
         * */
        private val TAG = "PreferenceManager"
    }

}
