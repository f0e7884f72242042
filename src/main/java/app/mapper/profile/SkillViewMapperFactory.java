/*
 * Each get() call builds a new SkillViewMapper. The mapper receives the same provider of the
 * class-keyed converter map held by this factory.
 */
package app.mapper.profile;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for SkillViewMapper
 */
public final class SkillViewMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseConverter>> viewMappers;

  public SkillViewMapperFactory(Provider<Map<Class<?>, BaseConverter>> viewMappers) {
    this.viewMappers = viewMappers;
  }

  @Override
  public Object get() {
    return new SkillViewMapper(viewMappers);
  }
}
