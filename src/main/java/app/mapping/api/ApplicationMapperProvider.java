package app.mapping.api;

import java.util.Map;

public final class ApplicationMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public ApplicationMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new ApplicationMapper; nothing is cached here.
     */
    @Override
    public ApplicationMapper get() {
        return new ApplicationMapper(mappers);
    }
}
