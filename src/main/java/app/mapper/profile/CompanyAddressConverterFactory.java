/*
 * Dagger factory that creates a new CompanyAddressConverter on each get() call, passing the stored
 * converter-map provider along without invoking it.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyAddressConverterFactory implements Factory<CompanyAddressConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public CompanyAddressConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanyAddressConverter get() {
    return new CompanyAddressConverter(providerProvider);
  }
}
