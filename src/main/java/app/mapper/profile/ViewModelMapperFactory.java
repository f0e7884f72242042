/*
 * Each get() call builds a new FaqDataToViewMapper. The mapper receives the same provider of the
 * class-keyed converter map held by this factory.
 */
package app.mapper.profile;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Factory for ViewModelMapper
 */
public final class ViewModelMapperFactory implements Factory {

  public final Provider<Map<Class<?>, BaseConverter>> viewMappers;

  public ViewModelMapperFactory(Provider<Map<Class<?>, BaseConverter>> viewMappers) {
    this.viewMappers = viewMappers;
  }

  @Override
  public Object get() {
    return new FaqDataToViewMapper(viewMappers);
  }
}
