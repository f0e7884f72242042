/*
 * Dagger factory that creates a fresh CompanyVideoConverter on each get() call, forwarding the
 * stored converter-map provider without resolving it.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyVideoConverterFactory implements Factory<CompanyVideoConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public CompanyVideoConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanyVideoConverter get() {
    return new CompanyVideoConverter(providerProvider);
  }
}
