/*
 * Dagger factory for HomeRepositoryContract. get fetches a HomeRepository, routes it through
 * HomeModule.provideHomeRepository and returns it as is, which is why HomeFragment can cast the
 * contract to HomeRepository.
 */
package app.home.di;

import b.z.O;

import javax.inject.Provider;

public final class HomeModuleProvideRepositoryFactory implements dagger.internal.Factory {
  public final HomeModule module;

  public final Provider<HomeRepository> repositoryProvider;

  public HomeModuleProvideRepositoryFactory(
      HomeModule module, Provider<HomeRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    HomeRepository repository = repositoryProvider.get();
    module.provideHomeRepository(repository);
    O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
