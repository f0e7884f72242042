/*
 * Each get() call builds a new EducationMapper. The mapper receives the same provider of the
 * class-keyed API-to-data mapper map held by this factory.
 */
package app.mapping.api;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for EducationMapper
 */

public final class EducationMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

  public EducationMapperFactory(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
    this.mappers = mappers;
  }

  @Override
  public Object get() {
    return new EducationMapper(mappers);
  }
}
