/*
 * A base activity that injects its dependencies from the application's component and restores the
 * saved app language. onCreate must run before preferenceManager or myEdit are used, because both
 * are set there. The language code lives in the AppLanguage preferences. changeLang both saves a
 * code and applies it as the default locale and the resource locale.
 */
package com.belvelix.cricroyal.modules.base.activities

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.belvelix.cricroyal.modules.base.preference.PreferenceManager
import com.belvelix.cricroyal.utilities.Constants
import java.util.Locale
import javax.inject.Inject

open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var preferenceManager: PreferenceManager
    var sharedPreferences: SharedPreferences? = null
    var myEdit: SharedPreferences.Editor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast requires the manifest's application class to be MyApplication, or a
        // ClassCastException is thrown.
        val appComponent = (application as MyApplication).getAppComponent()
        appComponent?.inject(this)

        sharedPreferences = getSharedPreferences("AppLanguage", Context.MODE_PRIVATE)
        myEdit = sharedPreferences!!.edit()
        // A code is reapplied only when one was stored and is non-empty; otherwise the system
        // locale is left as is.
        if(sharedPreferences!!.getString(Constants.USER_LANGUAGE_CODE,"")!=null){
            if(sharedPreferences!!.getString(Constants.USER_LANGUAGE_CODE,"")!=""){
                val lang = sharedPreferences!!.getString(Constants.USER_LANGUAGE_CODE,"")!!
            changeLang(lang)}
        }
    }


    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun changeLang(lang: String) {
        myEdit!!.putString(Constants.USER_LANGUAGE_CODE, lang)
        // commit writes synchronously, so the code is saved before the locale is changed.
        myEdit!!.commit()
        val res = baseContext.resources
        val config = Configuration(res.configuration)
        // For example, lang "hi" becomes both the JVM default locale and the locale of the base
        // context's resource configuration.
        val locale = Locale(lang)
        Locale.setDefault(locale)
        config.locale = locale
        res.updateConfiguration(config, res.displayMetrics)
    }

}
