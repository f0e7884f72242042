/*
 * Each get() call builds a new CompanyAwardMapper. The mapper receives the same provider of the
 * class-keyed API-to-data mapper map held by this factory.
 */
package app.mapping.api;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for CompanyAwardMapper
 */

public final class CompanyAwardMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

  public CompanyAwardMapperFactory(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
    this.mappers = mappers;
  }

  @Override
  public Object get() {
    return new CompanyAwardMapper(mappers);
  }
}
