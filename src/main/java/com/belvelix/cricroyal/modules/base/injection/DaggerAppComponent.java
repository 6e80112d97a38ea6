/*
 * Builds the object graph from one ApplicationModule and hands one PreferenceManager to
 * MyApplication, BaseActivity and BaseFragment instances. Builder.build checks that a module was
 * supplied, and the constructor then runs initialize to wire the providers. Each inject method
 * writes the field through the matching members injector. SharedPreferences and PreferenceManager
 * are each created lazily on first use and then reused for the life of the component.
 */
package com.belvelix.cricroyal.modules.base.injection;

import android.content.SharedPreferences;

import com.belvelix.cricroyal.modules.base.activities.BaseActivity;
import com.belvelix.cricroyal.modules.base.activities.BaseActivity_MembersInjector;
import com.belvelix.cricroyal.modules.base.activities.MyApplication;
import com.belvelix.cricroyal.modules.base.activities.MyApplication_MembersInjector;
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment;
import com.belvelix.cricroyal.modules.base.fragments.BaseFragment_MembersInjector;
import com.belvelix.cricroyal.modules.base.preference.PreferenceManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * This is a cached provider, so every inject call on one component instance receives the same
     * PreferenceManager.
     */
    private Provider<PreferenceManager> mPreferenceManager;
    private Provider<SharedPreferences > providesSharedPreferences$app_releaseProvider;

    private DaggerAppComponent(ApplicationModule applicationModuleParam) {
        initialize(applicationModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModuleParam) {
        // This must be assigned before mPreferenceManager, because the PreferenceManager factory
        // captures this field; swapping the two assignments would hand that factory null.
        this.providesSharedPreferences$app_releaseProvider =
                DoubleCheck.provider(ApplicationModule_ProvidesSharedPreferences$app_releaseFactory.create(applicationModuleParam));
        // DoubleCheck runs the wrapped factory on the first get, with thread-safe initialization,
        // and returns that same result on every later call.
        this.mPreferenceManager =
                DoubleCheck.provider(ApplicationModule_ProvideAuthManager$app_releaseFactory.create(
                        applicationModuleParam, providesSharedPreferences$app_releaseProvider));
    }

    @Override
    public void inject(MyApplication myApplication) {
        injectMyApplication(myApplication);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
        injectBaseActivity(baseActivity);
    }

    @Override
    public void inject(BaseFragment baseFragment) {
        injectBaseFragment(baseFragment);
    }


    /**
     * Each injector fetches mPreferenceManager at call time, so the first injection of any of the
     * three types triggers creation of SharedPreferences and PreferenceManager.
     */
    private MyApplication injectMyApplication(MyApplication instance) {
        MyApplication_MembersInjector.injectPreferenceManager(instance, mPreferenceManager.get());
        return instance;
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
        BaseActivity_MembersInjector.injectPreferenceManager(instance, mPreferenceManager.get());
        return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
        BaseFragment_MembersInjector.injectPreferenceManager(instance, mPreferenceManager.get());
        return instance;
    }

    public static final class Builder {
        private ApplicationModule applicationModule;

        private Builder() {
        }

        public AppComponent build() {
            // Throws IllegalStateException if applicationModule was never called, since no default
            // module is created here.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            return new DaggerAppComponent(applicationModule);
        }

        public Builder applicationModule(ApplicationModule applicationModule) {
            // A null module is rejected immediately with a NullPointerException rather than later
            // at build time.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }
    }
}
