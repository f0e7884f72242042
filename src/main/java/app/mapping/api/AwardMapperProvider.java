package app.mapping.api;

import java.util.Map;

public final class AwardMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public AwardMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new AwardMapper; nothing is cached here.
     */
    @Override
    public AwardMapper get() {
        return new AwardMapper(mappers);
    }
}
