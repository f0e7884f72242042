/*
 * Dagger factory creating a new AwardConverter on every get() call, each receiving the same
 * converter-map provider, not yet resolved.
 */
package app.mapper.profile;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AwardConverterFactory implements Factory<AwardConverter> {
  public final Provider<Map<Class<?>, BaseConverter>> providerProvider;

  public AwardConverterFactory(Provider<Map<Class<?>, BaseConverter>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public AwardConverter get() {
    return new AwardConverter(providerProvider);
  }
}
