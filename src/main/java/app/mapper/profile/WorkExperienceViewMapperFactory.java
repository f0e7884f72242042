/*
 * Each get() call builds a new WorkExperienceViewMapper. The mapper receives the same provider of
 * the class-keyed converter map held by this factory.
 */
package app.mapper.profile;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for WorkExperienceViewMapper
 */
public final class WorkExperienceViewMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseConverter>> viewMappers;

  public WorkExperienceViewMapperFactory(Provider<Map<Class<?>, BaseConverter>> viewMappers) {
    this.viewMappers = viewMappers;
  }

  @Override
  public Object get() {
    return new WorkExperienceViewMapper(viewMappers);
  }
}
