package app.mapping.api;

import java.util.Map;

public final class ProfileMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public ProfileMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new ProfileMapper; nothing is cached here.
     */
    @Override
    public ProfileMapper get() {
        return new ProfileMapper(mappers);
    }
}
