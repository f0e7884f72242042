/*
 * Dagger factory whose get call builds a new InterestDataMapper every time from the stored
 * provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ModelMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public ModelMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public InterestDataMapper get() {
        return new InterestDataMapper(mappers);
    }
}
