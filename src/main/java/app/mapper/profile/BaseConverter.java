package app.mapper.profile;

import de.solvitia.talentcube.database.model.BaseDataModel;

import app.converter.AbstractConverter;

import java.util.Map;

import javax.inject.Provider;

/**
 * Base Converter for all other converters. Used to specify type safety.
 */
public abstract class BaseConverter<T extends BaseDataModel, R> extends AbstractConverter<T, R> {

  /**
   * The provider gives access to every converter, keyed by class; subclasses only pass it on.
   */
  public BaseConverter(Provider<Map<Class<?>, BaseConverter>> providerOfConverters) {
    super(providerOfConverters);
  }
}
