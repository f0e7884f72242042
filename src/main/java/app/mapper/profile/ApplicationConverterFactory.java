/*
 * Dagger factory that builds a fresh ApplicationConverter for each get() call, giving every
 * instance the same unresolved provider of the converter map.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationConverterFactory implements Factory<ApplicationConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public ApplicationConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ApplicationConverter get() {
    return new ApplicationConverter(providerProvider);
  }
}
