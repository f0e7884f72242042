/*
 * Each get() call builds a new CompanyMapper. The mapper receives the same provider of the
 * class-keyed API-to-data mapper map held by this factory.
 */
package app.mapping.api;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for CompanyMapper
 */

public final class CompanyMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseApiToDataMapper>> mappers;

  public CompanyMapperFactory(Provider<Map<Class<?>, BaseApiToDataMapper>> mappers) {
    this.mappers = mappers;
  }

  @Override
  public Object get() {
    return new CompanyMapper(mappers);
  }
}
