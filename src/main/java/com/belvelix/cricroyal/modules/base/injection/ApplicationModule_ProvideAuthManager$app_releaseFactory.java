/*
 * Supplies a PreferenceManager by fetching SharedPreferences from a provider and handing them to
 * ApplicationModule.provideAuthManager$app_release, refusing a null result. DaggerAppComponent
 * wraps this factory in DoubleCheck and feeds it the DoubleCheck-wrapped SharedPreferences
 * provider, so within one component the module method and the preferences lookup each run only
 * once.
 */
package com.belvelix.cricroyal.modules.base.injection;

import android.content.SharedPreferences;

import com.belvelix.cricroyal.modules.base.preference.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAuthManager$app_releaseFactory implements Factory<PreferenceManager> {
    private final ApplicationModule module;
    private final Provider<SharedPreferences> preferencesProvider ;

    public ApplicationModule_ProvideAuthManager$app_releaseFactory(
            ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PreferenceManager get() {
        // Nothing is cached here: each get fetches the preferences first and then calls the module
        // again.
        return provideAuthManager$app_release(module, preferencesProvider.get());
    }

    public static ApplicationModule_ProvideAuthManager$app_releaseFactory create(
            ApplicationModule module, Provider<SharedPreferences> preferencesProvider) {
        return new  ApplicationModule_ProvideAuthManager$app_releaseFactory(module, preferencesProvider);
    }

    public static PreferenceManager provideAuthManager$app_release(
            ApplicationModule instance, SharedPreferences preferences) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message, so callers never receive null.
        return Preconditions.checkNotNull(instance.provideAuthManager$app_release(preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
