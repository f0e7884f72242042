/*
 * Dagger factory whose get call builds a new ApplicationMapper every time, passing along the
 * stored provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ApplicationMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public ApplicationMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public ApplicationMapper get() {
        return new ApplicationMapper(mappers);
    }
}
