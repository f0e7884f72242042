/*
 * Provides the LogoutHandlerImpl from sourceProvider as the LogoutHandler binding. bindSource
 * returns its argument unchanged, so the handler passes through the module and the same object is
 * returned after a null check.
 */
package app.network;

import settings.LogoutHandlerImpl;

import javax.inject.Provider;

import support.util.Preconditions;

public final class DataSourceFactory implements Provider {

    public final NetworkModule module;
    public final javax.inject.Provider<LogoutHandlerImpl> sourceProvider;

    public DataSourceFactory(
            NetworkModule module, javax.inject.Provider<LogoutHandlerImpl> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        LogoutHandlerImpl handler = sourceProvider.get();
        module.bindSource(handler);
        Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
        return handler;
    }
}
