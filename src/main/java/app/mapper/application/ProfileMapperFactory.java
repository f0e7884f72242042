/*
 * Creates a new ProfileMapper on each get(), handing it the mapper-map provider itself rather than
 * a map, so no map is fetched here.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ProfileMapperFactory
        implements Factory {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mapsProvider;

    public ProfileMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mapsProvider) {
        this.mapsProvider = mapsProvider;
    }

    @Override
    public Object get() {
        return new ProfileMapper(mapsProvider);
    }
}
