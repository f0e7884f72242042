/*
 * Dagger factory producing a fresh DocumentViewToDataMapper on every get(), each one constructed
 * with the mapper-map provider held in the public field.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DocumentMapperFactory implements Factory<DocumentViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public DocumentMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public DocumentViewToDataMapper get() {
        return new DocumentViewToDataMapper(mappers);
    }
}
