package app.mapping.api;

import java.util.Map;

public final class QuestionMapperProvider implements e.a.c_2 {

    public final i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public QuestionMapperProvider(i.a.a_2<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    /**
     * Every call returns a new QuestionMapper; nothing is cached here.
     */
    @Override
    public QuestionMapper get() {
        return new QuestionMapper(mappers);
    }
}
