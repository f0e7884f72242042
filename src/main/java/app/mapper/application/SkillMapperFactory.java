/*
 * Creates a new SkillMapper on each get(), passing the mapper-map provider itself rather than a
 * map, so none is fetched here.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SkillMapperFactory
        implements Factory {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mapsProvider;

    public SkillMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mapsProvider) {
        this.mapsProvider = mapsProvider;
    }

    @Override
    public Object get() {
        return new SkillMapper(mapsProvider);
    }
}
