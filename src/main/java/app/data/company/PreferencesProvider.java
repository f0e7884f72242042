/*
 * Dagger factory for a ProfileRepository. get() takes one from the injected provider, hands it to
 * the module's provideProfileTarget and to O.d, and returns that instance.
 */
package app.data.company;

import b.z.O;

import app.profile.di.ProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesProvider implements Factory {
  public final RepositoryModule module;

  public final Provider<ProfileRepository> preferencesProvider;

  public PreferencesProvider(RepositoryModule module,
      Provider<ProfileRepository> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {

    ProfileRepository repository = preferencesProvider.get();
    module.provideProfileTarget(repository);
    O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
    // The returned object is the provider's, whatever provideProfileTarget yields.
    return repository;

  }
}
