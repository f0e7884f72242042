/*
 * Dagger factory whose get call builds a new ProfileMapper every time, passing the stored provider
 * of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ProfileMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public ProfileMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public ProfileMapper get() {
        return new ProfileMapper(mappers);
    }
}
