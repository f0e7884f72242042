/*
 * Dagger factory for InterestViewToDataMapper. get() returns a new mapper on every call, each
 * built on the same provider.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class InterestMapperFactory implements Factory<InterestViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public InterestMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public InterestViewToDataMapper get() {
        return new InterestViewToDataMapper(mappers);
    }
}
