/*
 * Dagger factory that returns a new CompanyAwardConverter per get() call, all sharing the one
 * stored converter-map provider.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyAwardConverterFactory implements Factory<CompanyAwardConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public CompanyAwardConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanyAwardConverter get() {
    return new CompanyAwardConverter(providerProvider);
  }
}
