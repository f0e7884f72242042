/*
 * Dagger factory whose get call builds a new SkillMapper every time, passing the stored provider
 * of the class-to-mapper map.
 */
package app.mapping.api;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class SkillMapperProvider implements Factory {

    public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

    public SkillMapperProvider(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
        this.mappers = mappers;
    }

    @Override
    public SkillMapper get() {
        return new SkillMapper(mappers);
    }
}
