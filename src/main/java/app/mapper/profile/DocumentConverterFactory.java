/*
 * Dagger factory that produces a new DocumentConverter on each get() call, sharing the stored
 * converter-map provider.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DocumentConverterFactory implements Factory<DocumentConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public DocumentConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public DocumentConverter get() {
    return new DocumentConverter(providerProvider);
  }
}
