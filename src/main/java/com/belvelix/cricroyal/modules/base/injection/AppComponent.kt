package com.belvelix.cricroyal.modules.base.injection

import com.belvelix.cricroyal.modules.base.activities.BaseActivity
import com.belvelix.cricroyal.modules.base.activities.MyApplication
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment
import dagger.Component
import javax.inject.Singleton

/**
 * Component Interface for Dependency Injection by Dagger 2. Use to inject members into certain specific instances like
 * Activities and Fragments. This component should be bound to the Application's lifecyle and thus have @Singleton scope.
 */
@Singleton
@Component(modules = [ApplicationModule::class])
interface AppComponent {
    /**
     * Method to inject dependencies inside Base Activity
     *
     * @param baseActivity
     */
    fun inject(baseActivity : BaseActivity)

    /**
     * Method to inject dependencies inside Base Fragment
     *
     * @param baseFragment
     */
    fun inject(baseFragment : BaseFragment)

    /**
     * Method to inject dependencies inside MyApplication
     *
     * @param myApplication
     */
    fun inject(myApplication : MyApplication)
}
