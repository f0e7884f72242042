/*
 * Dagger factory whose get call builds a new CompanyAddressMapper every time, handing over the
 * stored provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class CompanyAddressMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public CompanyAddressMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public CompanyAddressMapper get() {
        return new CompanyAddressMapper(mappers);
    }
}
