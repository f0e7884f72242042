/*
 * Supplies a ProfileTarget by taking a ProfileRepository from its provider and passing it through
 * ProfileModule.provideProfile, which returns that same object.
 */
package app.profile.di;

import b.z.O;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link ProfileModule#provideProfile(ProfileRepository)}.
 */
public final class ProfileViewModelProvider implements Factory<ProfileTarget> {
  public final ProfileModule module;

  public final javax.inject.Provider<ProfileRepository> provider;

  public ProfileViewModelProvider(ProfileModule module,
        javax.inject.Provider<ProfileRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  /**
   * @see ProfileModule#provideProfile(ProfileRepository)
   */
  @Override
  public ProfileTarget get() {
    // Each call pulls from the provider again; no result is kept between calls.
    ProfileTarget target = module.provideProfile(provider.get());
    O.d(target, "Cannot return null from a non-@Nullable @Provides method");
    return target;
  }
}
