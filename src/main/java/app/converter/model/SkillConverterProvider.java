/*
 * Dagger factory that builds a new SkillConverter on every get call, passing on the provider of
 * the converter map for nested lookups.
 */
package app.converter.model;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SkillConverterProvider implements Factory {

    public final Provider<Map<Class<?>, BaseModelConverter>> converters;

    public SkillConverterProvider(
            Provider<Map<Class<?>, BaseModelConverter>> converters) {
        this.converters = converters;
    }

    @Override
    public Object get() {
        return new SkillConverter(converters);
    }
}
