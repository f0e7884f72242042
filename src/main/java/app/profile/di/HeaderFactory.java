/*
 * Dagger factory that supplies a ScreeningItem by getting an ApplicationRepository from its
 * provider and passing it through ProfileModule.provideHeader, which returns that object unchanged
 * as a ScreeningItem.
 */
package app.profile.di;

import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;

import b.z.O;

import dagger.internal.Factory;

public final class HeaderFactory implements Factory<ScreeningItem> {
  public final ProfileModule module;

  public final javax.inject.Provider<ApplicationRepository> provider;

  public HeaderFactory(ProfileModule module, javax.inject.Provider<ApplicationRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * @see ProfileModule#provideHeader(ApplicationRepository)
   */
  @Override
  public ScreeningItem get() {
    // The provider is queried again on every call, and this class keeps no instance between calls.
    ScreeningItem item = module.provideHeader(provider.get());
    O.d(item, "Cannot return null from a non-@Nullable @Provides method");
    return item;
  }
}
