/*
 * Dagger factory that builds a new CompanyJobListingConverter for every get() call, each holding
 * the same converter-map provider, which is not called here.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyJobListingConverterFactory implements Factory<CompanyJobListingConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public CompanyJobListingConverterFactory(
      Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanyJobListingConverter get() {
    return new CompanyJobListingConverter(providerProvider);
  }
}
