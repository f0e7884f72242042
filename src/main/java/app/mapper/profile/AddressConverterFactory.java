/*
 * Dagger factory that creates a new AddressConverter on every get() call, passing along the stored
 * provider of the converter map without resolving it.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddressConverterFactory implements Factory<AddressConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public AddressConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AddressConverter get() {
    return new AddressConverter(providerProvider);
  }
}
