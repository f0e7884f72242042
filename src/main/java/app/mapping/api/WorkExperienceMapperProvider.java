/*
 * Dagger factory whose get call builds a new WorkExperienceMapper every time, handing over the
 * stored provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class WorkExperienceMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public WorkExperienceMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public WorkExperienceMapper get() {
        return new WorkExperienceMapper(mappers);
    }
}
