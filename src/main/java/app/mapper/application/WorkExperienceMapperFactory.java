/*
 * Supplies WorkExperienceViewToDataMapper instances to Dagger; each get() constructs a new one
 * around the provider kept in the public field.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkExperienceMapperFactory implements Factory<WorkExperienceViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public WorkExperienceMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public WorkExperienceViewToDataMapper get() {
        return new WorkExperienceViewToDataMapper(mappers);
    }
}
