/*
 * Sets BaseActivity's preferenceManager field from a Provider. The constructor or create keeps the
 * provider, and injectMembers asks it for a PreferenceManager each time it runs.
 * injectPreferenceManager does the field write and can also be called directly with a ready value.
 */
package com.belvelix.cricroyal.modules.base.activities;

import com.belvelix.cricroyal.modules.base.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<PreferenceManager> preferenceManagerProvider;

    public BaseActivity_MembersInjector(
            Provider<PreferenceManager> preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<PreferenceManager> preferenceManagerProvider) {
        return new BaseActivity_MembersInjector(preferenceManagerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // One get per injection. The activity must already exist, because this only writes a
        // field.
        injectPreferenceManager(instance, preferenceManagerProvider.get());
    }

    public static void injectPreferenceManager(
            BaseActivity instance, PreferenceManager preferenceManager) {
        // Plain field write with no null check, so a null argument leaves the field null.
        instance.preferenceManager = preferenceManager;
    }
}
