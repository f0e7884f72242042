package app.mapping.api;

import java.util.Map;

public final class QualificationMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public QualificationMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new QualificationMapper that shares the same mappers handle.
     */
    @Override
    public QualificationMapper get() {
        return new QualificationMapper(mappers);
    }
}
