/*
 * Dagger factory whose get call builds a new PdfApplicationMapper every time, passing along the
 * stored provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class PdfApplicationMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public PdfApplicationMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public PdfApplicationMapper get() {
        return new PdfApplicationMapper(mappers);
    }
}
