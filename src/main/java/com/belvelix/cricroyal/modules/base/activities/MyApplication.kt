/*
 * An application that builds a Dagger AppComponent, with ApplicationModule(this), and hands it out
 * to activities through getAppComponent. onCreate obtains the component, building it if needed,
 * and injects itself. It then builds a new component, so later callers receive that second
 * instance.
 */
package com.belvelix.cricroyal.modules.base.activities

import android.content.Context
import androidx.multidex.MultiDexApplication
import com.belvelix.cricroyal.modules.base.injection.AppComponent
import com.belvelix.cricroyal.modules.base.injection.ApplicationModule
import com.belvelix.cricroyal.modules.base.injection.DaggerAppComponent
import com.belvelix.cricroyal.modules.base.preference.PreferenceManager
import javax.inject.Inject

open class MyApplication : MultiDexApplication() {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate() {
        super.onCreate()
        val appComponent = getAppComponent()

        appComponent?.inject(this)
        buildAppComponent()

    }

    val appContext: Context
        get() = applicationContext

    fun getAppComponent(): AppComponent? {
        // The component is built on the first call; later calls return the stored instance until
        // buildAppComponent replaces it.
        if (sAppComponent == null) {
            buildAppComponent()
        }
        return sAppComponent
    }


    private fun buildAppComponent() {
        sAppComponent = DaggerAppComponent.builder()
            .applicationModule(ApplicationModule(this))
            .build()

    }

    /**
     * An instance field that stays null until getAppComponent or buildAppComponent fills it.
     */
    private var sAppComponent: AppComponent? = null
}
