/*
 * Each get() call builds a new FaqMapper. The mapper receives the same provider of the class-keyed
 * API-to-data mapper map.
 */
package app.mapping.api;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for FaqMapper
 */

public final class FaqMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

  public FaqMapperFactory(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
    this.mappers = mappers;
  }

  @Override
  public Object get() {
    return new FaqMapper(mappers);
  }
}
