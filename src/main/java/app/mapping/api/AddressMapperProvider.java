/*
 * Dagger factory whose get call builds a new AddressMapper every time, handing it the stored
 * provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AddressMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public AddressMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public AddressMapper get() {
        return new AddressMapper(mappers);
    }
}
