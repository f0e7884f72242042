/*
 * Dependency injection factory that builds LocalApplicationStore from a DataQuery and a Context
 * provider.
 */
package app.application.repository;

import android.content.Context;

import app.data.query.DataQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalApplicationStoreFactory implements Factory {
    public final Provider<DataQuery> configProvider;
    public final Provider<Context> contextProvider;

    public LocalApplicationStoreFactory(Provider<DataQuery> configProvider, Provider<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Each call builds a new store, so each store gets its own FlowContentObserver and its own
     * changes stream rather than sharing one.
     */
    @Override
    public Object get() {
        return new LocalApplicationStore(configProvider.get(), contextProvider.get());
    }
}
