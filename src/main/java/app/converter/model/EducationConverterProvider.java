/*
 * Dagger factory that builds a new EducationConverter on every get call, passing on the provider
 * of the converter map for nested lookups.
 */
package app.converter.model;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EducationConverterProvider implements Factory {

    public final Provider<Map<Class<?>, BaseModelConverter>> converters;

    public EducationConverterProvider(
            Provider<Map<Class<?>, BaseModelConverter>> converters) {
        this.converters = converters;
    }

    @Override
    public Object get() {
        return new EducationConverter(converters);
    }
}
