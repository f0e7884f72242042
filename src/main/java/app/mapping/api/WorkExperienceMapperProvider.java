package app.mapping.api;

import java.util.Map;

public final class WorkExperienceMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public WorkExperienceMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new WorkExperienceMapper that shares the same mappers handle.
     */
    @Override
    public WorkExperienceMapper get() {
        return new WorkExperienceMapper(mappers);
    }
}
