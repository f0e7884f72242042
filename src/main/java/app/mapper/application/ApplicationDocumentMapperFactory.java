/*
 * Supplies ApplicationDocumentViewToDataMapper instances to Dagger, creating a new one on every
 * get() and giving it the provider of the mapper map keyed by class.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ApplicationDocumentMapperFactory implements Factory<ApplicationDocumentViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public ApplicationDocumentMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public ApplicationDocumentViewToDataMapper get() {
        return new ApplicationDocumentViewToDataMapper(mappers);
    }
}
