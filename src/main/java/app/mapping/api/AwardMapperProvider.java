/*
 * Dagger factory whose get call builds a new AwardMapper every time, passing the stored provider
 * of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AwardMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public AwardMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public AwardMapper get() {
        return new AwardMapper(mappers);
    }
}
