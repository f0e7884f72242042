/*
 * Each get() call builds a new LanguageViewMapper. The mapper receives the same provider of the
 * class-keyed converter map held by this factory.
 */
package app.mapper.profile;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for LanguageViewMapper
 */
public final class LanguageViewMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseConverter>> viewMappers;

  public LanguageViewMapperFactory(Provider<Map<Class<?>, BaseConverter>> viewMappers) {
    this.viewMappers = viewMappers;
  }

  @Override
  public Object get() {
    return new LanguageViewMapper(viewMappers);
  }
}
