/*
 * Dagger factory that creates a new EducationDataToViewMapper for each get() call, passing along
 * the provider of the class-keyed BaseConverter map.
 */
package app.mapper.profile;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class EducationDataMapperFactory implements Factory<EducationDataToViewMapper> {
    public final Provider<Map<Class<?>, BaseConverter>> mappers;

    public EducationDataMapperFactory(Provider<Map<Class<?>, BaseConverter>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public EducationDataToViewMapper get() {
        return new EducationDataToViewMapper(mappers);
    }
}
