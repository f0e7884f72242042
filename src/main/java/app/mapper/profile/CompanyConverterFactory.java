/*
 * Dagger factory that creates a new CompanyConverter on each get() call, handing over the stored
 * converter-map provider.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyConverterFactory implements Factory<CompanyConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public CompanyConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanyConverter get() {
    return new CompanyConverter(providerProvider);
  }
}
