/*
 * Sets MyApplication's preferenceManager field from a Provider. create or the constructor stores
 * the provider, and each injectMembers call takes one PreferenceManager from it.
 * injectPreferenceManager does the write, and callers may also use it directly with a value they
 * already hold.
 */
package com.belvelix.cricroyal.modules.base.activities;

import com.belvelix.cricroyal.modules.base.preference.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
    private final Provider<PreferenceManager> preferenceManagerProvider;

    public MyApplication_MembersInjector(
            Provider<PreferenceManager> preferenceManagerProvider) {
        this.preferenceManagerProvider = preferenceManagerProvider;
    }

    public static MembersInjector<MyApplication> create(
            Provider<PreferenceManager> preferenceManagerProvider) {
        return new MyApplication_MembersInjector(preferenceManagerProvider);
    }

    @Override
    public void injectMembers(MyApplication instance) {
        // Fetches one value per injection into an already constructed application object.
        injectPreferenceManager(instance, preferenceManagerProvider.get());
    }

    public static void injectPreferenceManager(
            MyApplication instance, PreferenceManager preferenceManager) {
        // Writes the field as given, with no null check.
        instance.preferenceManager = preferenceManager;
    }
}
