/*
 * Dagger factory whose get call builds a new LanguageMapper every time, passing the stored
 * provider of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class LanguageMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public LanguageMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public LanguageMapper get() {
        return new LanguageMapper(mappers);
    }
}
