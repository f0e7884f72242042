/*
 * Dagger factory that returns a new ApplicationDocumentConverter per get() call, forwarding the
 * stored converter-map provider without calling it.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationDocumentConverterFactory
    implements Factory<ApplicationDocumentConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public ApplicationDocumentConverterFactory(
      Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ApplicationDocumentConverter get() {
    return new ApplicationDocumentConverter(providerProvider);
  }
}
