/*
 * Provides AppPreferences by calling ServiceModule.providePreferenceStore with the Context from
 * contextProvider and checking the result against null. Nothing is cached: each get fetches the
 * context again and builds a new store.
 */
package app.config;

import android.content.Context;

import app.data.preferences.AppPreferences;

import javax.inject.Provider;

import support.util.Preconditions;

public final class StorageFactory implements Provider {

    public final ServiceModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public StorageFactory(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        AppPreferences preferences = module.providePreferenceStore(contextProvider.get());
        Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
        return preferences;
    }

}
