/*
 * Dagger factory for the ProfileTarget binding. get takes a ProfileRepository from its provider,
 * passes it through HomeModule.provideApplicationRepository and returns that repository. Because
 * of this, callers can cast ProfileTarget back to ProfileRepository, as HomeFragment does.
 */
package app.home.di;

import b.z.O;

import app.profile.di.ProfileRepository;

import javax.inject.Provider;

public final class HomeModuleProvideProfileFactory implements dagger.internal.Factory {

  public final HomeModule module;

  public final Provider<ProfileRepository> applicationRepositoryProvider;

  public HomeModuleProvideProfileFactory(
          HomeModule module, Provider<ProfileRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public Object get() {
    ProfileRepository repository = applicationRepositoryProvider.get();
    module.provideApplicationRepository(repository);
    O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
