/*
 * Each get() call builds a new InterestViewMapper. The mapper receives the same provider of the
 * class-keyed converter map that this factory was constructed with.
 */
package app.mapper.profile;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for InterestViewMapper
 */
public final class InterestViewMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseConverter>> viewMappers;

  public InterestViewMapperFactory(Provider<Map<Class<?>, BaseConverter>> viewMappers) {
    this.viewMappers = viewMappers;
  }

  @Override
  public Object get() {
    return new InterestViewMapper(viewMappers);
  }
}
