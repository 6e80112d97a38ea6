package com.belvelix.cricroyal.modules.base.injection

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Module to provide dependencies to the AppComponent
 */
@Module
class ApplicationModule
/**
 * Constructor Method, To instantiate ApplicationModule object
 *
 * @param mContext
 */
(

        // Context used to obtain the default shared preferences
        private val mContext: Context) {

    /**
     * Method to provide SharedPreferences
     * @return - SharedPreferences
     */
    @Provides
    @Singleton
    internal fun providesSharedPreferences(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext)

    /**
     * Method to provide PreferenceManager
     * @return - PreferenceManager
     * @param preferences - SharedPreferences
     */
    @Provides
    @Singleton
    internal fun provideAuthManager(preferences : SharedPreferences) =
            com.belvelix.cricroyal.modules.base.preference.PreferenceManager(preferences)
}
