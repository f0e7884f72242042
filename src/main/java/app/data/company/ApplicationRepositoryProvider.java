/*
 * Dagger factory for an ApplicationRepository. get() takes an instance from the injected provider,
 * passes it to the module's provideScreeningItem and then to O.d with a message, and returns that
 * same instance.
 */
package app.data.company;

import b.z.O;

import app.interview.di.ApplicationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationRepositoryProvider implements Factory {
  public final RepositoryModule module;

  public final Provider<ApplicationRepository> applicationRepositoryProvider;

  public ApplicationRepositoryProvider(RepositoryModule module,
      Provider<ApplicationRepository> applicationRepositoryProvider) {
    this.module = module;
    this.applicationRepositoryProvider = applicationRepositoryProvider;
  }

  @Override
  public Object get() {

    ApplicationRepository repository = applicationRepositoryProvider.get();
    module.provideScreeningItem(repository);
    O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
    // The caller gets the provider's own object, not anything provideScreeningItem yields.
    return repository;

  }
}
