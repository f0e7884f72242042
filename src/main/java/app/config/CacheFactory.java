/*
 * Provides DeepLinkPrefs by asking ServiceModule to build one from the Context that
 * contextProvider supplies, then checking the result against null. There is no caching: each get
 * fetches the context again and gets a new instance, because provideSessionStore constructs one on
 * every call.
 */
package app.config;

import android.content.Context;

import app.data.preferences.DeepLinkPrefs;

import javax.inject.Provider;

import support.util.Preconditions;

public final class CacheFactory implements Provider {
    public final ServiceModule module;
    public final javax.inject.Provider<Context> contextProvider;

    public CacheFactory(ServiceModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static alternative to the constructor, taking the same two arguments.
     */
    public static CacheFactory create(
            ServiceModule module, javax.inject.Provider<Context> contextProvider) {
        return new CacheFactory(module, contextProvider);
    }

    @Override
    public Object get() {
        DeepLinkPrefs prefs = module.provideSessionStore(contextProvider.get());
        Preconditions.checkNotNull(prefs, "Cannot return null from a non-@Nullable @Provides method");
        return prefs;
    }
}
