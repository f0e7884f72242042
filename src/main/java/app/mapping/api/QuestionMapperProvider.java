/*
 * Dagger factory whose get call builds a new QuestionMapper every time, passing the stored
 * provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class QuestionMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public QuestionMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public QuestionMapper get() {
        return new QuestionMapper(mappers);
    }
}
