/*
 * Sets a BaseFragment's preferenceManager field to a PreferenceManager. injectMembers pulls that
 * value from the Provider it holds. The static injectPreferenceManager takes the value as an
 * argument and is the path DaggerAppComponent calls.
 */
package com.belvelix.cricroyal.modules.base.fragments;

import com.belvelix.cricroyal.modules.base.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
    private final Provider<PreferenceManager> preferenceManagerProvider;

    public BaseFragment_MembersInjector(
            Provider<PreferenceManager> preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static MembersInjector<BaseFragment> create(
            Provider<PreferenceManager> preferenceManagerProvider) {
        return new BaseFragment_MembersInjector(preferenceManagerProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // The provider is asked on every call, so whether fragments share one PreferenceManager
        // depends on the Provider passed to create.
        injectPreferenceManager(instance, preferenceManagerProvider.get());
    }

    public static void injectPreferenceManager(
            BaseFragment instance, PreferenceManager preferenceManager) {
        // Assigns the field directly, so it must be accessible from this package and not private;
        // any value already there is overwritten.
        instance.preferenceManager = preferenceManager;
    }
}
