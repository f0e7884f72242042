/*
 * Creates a new QualificationMapper on each get(), passing on the mapper-map provider itself, so
 * no map is fetched at this point.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class QualificationMapperFactory
        implements Factory {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mapsProvider;

    public QualificationMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mapsProvider) {
        this.mapsProvider = mapsProvider;
    }

    @Override
    public Object get() {
        return new QualificationMapper(mapsProvider);
    }
}
