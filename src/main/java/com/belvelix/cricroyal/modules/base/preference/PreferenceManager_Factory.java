/*
 * Creates PreferenceManager objects directly through the constructor from a SharedPreferences
 * value. That value is either fetched from a stored provider on each get or passed straight to
 * newInstance.
 */
package com.belvelix.cricroyal.modules.base.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
    private final Provider<SharedPreferences> mPreferenceProvider;

    public PreferenceManager_Factory(Provider<SharedPreferences> mPreferenceProvider) {
        this.mPreferenceProvider = mPreferenceProvider;
    }

    @Override
    public PreferenceManager get() {
        // A fresh PreferenceManager is built on every get, so anyone needing one shared instance
        // must wrap this factory, for example in DoubleCheck.
        return
                new PreferenceManager(mPreferenceProvider.get());
    }

    public static PreferenceManager_Factory create(
            Provider<SharedPreferences> mPreferenceProvider) {
        return new PreferenceManager_Factory(mPreferenceProvider);
    }

    /** Proxies {@link PreferenceManager#PreferenceManager}. */
    public static PreferenceManager newInstance(SharedPreferences mPreference) {
        // This skips the provider: the caller supplies the SharedPreferences and receives a new
        // instance each time.
        return new PreferenceManager(mPreference);
    }
}
