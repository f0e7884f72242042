/*
 * Dagger factory returning a new PdfApplicationViewToDataMapper from each get(), all built on the
 * single mapper-map provider stored in the field.
 */
package app.mapper.application;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PdfApplicationMapperFactory implements Factory<PdfApplicationViewToDataMapper> {
    public final Provider<Map<Class<?>, ViewToDataMapperBase>> mappers;

    public PdfApplicationMapperFactory(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public PdfApplicationViewToDataMapper get() {
        return new PdfApplicationViewToDataMapper(mappers);
    }
}
