package app.mapper.application;

import java.util.Map;

/**
 * Builds a new ProfileMapper on each get(), passing the provider on as it is.
 */
public final class ProfileMapperFactory
        implements e.a.c_2 {
    public final i.a.a_2<Map<Class<?>, ViewToDataMapperBase>> mapsProvider;

    public ProfileMapperFactory(i.a.a_2<Map<Class<?>, ViewToDataMapperBase>> mapsProvider) {
        this.mapsProvider = mapsProvider;
    }

    @Override
    public Object get() {
        return new ProfileMapper(mapsProvider);
    }
}
