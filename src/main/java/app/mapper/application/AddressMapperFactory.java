/*
 * Dagger factory for AddressViewToDataMapper: each get() builds a new mapper and hands it the
 * stored provider of the class-keyed mapper map, which is not resolved here.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AddressMapperFactory implements Factory<AddressViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public AddressMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public AddressViewToDataMapper get() {
        return new AddressViewToDataMapper(mappers);
    }
}
