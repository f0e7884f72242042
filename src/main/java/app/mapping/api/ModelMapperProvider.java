package app.mapping.api;

import java.util.Map;

/**
 * Provider that builds an InterestDataMapper on demand, passing along the shared mappers handle.
 */
public final class ModelMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public ModelMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new InterestDataMapper; nothing is cached here.
     */
    @Override
    public InterestDataMapper get() {
        return new InterestDataMapper(mappers);
    }
}
