/*
 * Supplies SharedPreferences by calling ApplicationModule.providesSharedPreferences$app_release on
 * the held module and failing on a null result. It has no inputs of its own and sits at the root
 * of the component's preference chain.
 */
package com.belvelix.cricroyal.modules.base.injection;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class  ApplicationModule_ProvidesSharedPreferences$app_releaseFactory implements Factory<SharedPreferences > {
    private final ApplicationModule module;

    public  ApplicationModule_ProvidesSharedPreferences$app_releaseFactory(
            ApplicationModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferences  get() {
        // Each get calls the module again unless the factory is wrapped, as DaggerAppComponent
        // does with DoubleCheck.
        return providesSharedPreferences$app_release(module);
    }

    public static ApplicationModule_ProvidesSharedPreferences$app_releaseFactory create(ApplicationModule module) {
        return new  ApplicationModule_ProvidesSharedPreferences$app_releaseFactory(module);
    }

    public static SharedPreferences providesSharedPreferences$app_release(
            ApplicationModule instance) {
        // A null from the module raises a NullPointerException with this message instead of being
        // returned.
        return Preconditions.checkNotNull(instance.providesSharedPreferences$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
