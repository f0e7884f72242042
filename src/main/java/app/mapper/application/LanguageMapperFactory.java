/*
 * Creates a new LanguageViewToDataMapper whenever get() is called, passing it the provider of the
 * mapper map given at construction.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class LanguageMapperFactory implements Factory<LanguageViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public LanguageMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public LanguageViewToDataMapper get() {
        return new LanguageViewToDataMapper(mappers);
    }
}
