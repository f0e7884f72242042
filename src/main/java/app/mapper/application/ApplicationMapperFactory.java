/*
 * Dagger factory that returns a new ApplicationViewToDataMapper from each get() call, forwarding
 * the mapper-map provider it was constructed with to every instance.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ApplicationMapperFactory implements Factory<ApplicationViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public ApplicationMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public ApplicationViewToDataMapper get() {
        return new ApplicationViewToDataMapper(mappers);
    }
}
