package app.mapping.api;

import java.util.Map;

public final class LanguageMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public LanguageMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new LanguageMapper; nothing is cached here.
     */
    @Override
    public LanguageMapper get() {
        return new LanguageMapper(mappers);
    }
}
