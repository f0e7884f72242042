/*
 * Creates AwardViewToDataMapper objects for Dagger; each get() yields a new mapper built on the
 * provider passed to the constructor.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AwardMapperFactory implements Factory<AwardViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public AwardMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public AwardViewToDataMapper get() {
        return new AwardViewToDataMapper(mappers);
    }
}
