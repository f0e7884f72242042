/*
 * Supplies a new EducationViewToDataMapper for each get() call, forwarding the stored provider of
 * the class-keyed map of ViewToDataMapperBase instances.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class EducationMapperFactory implements Factory<EducationViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public EducationMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public EducationViewToDataMapper get() {
        return new EducationViewToDataMapper(mappers);
    }
}
