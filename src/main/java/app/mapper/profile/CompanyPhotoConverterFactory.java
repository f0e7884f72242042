/*
 * Dagger factory returning a new CompanyPhotoConverter per get() call, each given the same stored
 * converter-map provider.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompanyPhotoConverterFactory implements Factory<CompanyPhotoConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public CompanyPhotoConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanyPhotoConverter get() {
    return new CompanyPhotoConverter(providerProvider);
  }
}
