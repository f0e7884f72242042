package app.application.repository;

import android.content.Context;

import app.data.query.DataQuery;

import di.provider.c_2;

import i.a.a_2;

/**
 * Builds a new LocalApplicationStore, and with it a new change stream, on each get call.
 */
public final class LocalApplicationStoreFactory implements c_2 {
    public final a_2<DataQuery> configProvider;
    public final a_2<Context> contextProvider;

    public LocalApplicationStoreFactory(a_2<DataQuery> configProvider, a_2<Context> contextProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return new LocalApplicationStore(configProvider.get(), contextProvider.get());
    }
}
