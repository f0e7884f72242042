package app.mapping.api;

import java.util.Map;

public final class SkillMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public SkillMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new SkillMapper; nothing is cached here.
     */
    @Override
    public SkillMapper get() {
        return new SkillMapper(mappers);
    }
}
