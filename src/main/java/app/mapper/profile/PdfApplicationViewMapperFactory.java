/*
 * Each get() call builds a new PdfApplicationViewMapper. The mapper receives the same provider of
 * the class-keyed converter map held by this factory.
 */
package app.mapper.profile;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for PdfApplicationViewMapper
 */
public final class PdfApplicationViewMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseConverter>> viewMappers;

  public PdfApplicationViewMapperFactory(Provider<Map<Class<?>, BaseConverter>> viewMappers) {
    this.viewMappers = viewMappers;
  }

  @Override
  public Object get() {
    return new PdfApplicationViewMapper(viewMappers);
  }
}
