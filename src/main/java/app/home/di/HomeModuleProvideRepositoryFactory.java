package app.home.di;

import b.z.O;

import i.a.a_2;

/**
 * Supplies the HomeRepository from its provider as the contract binding. The instance is passed
 * through unchanged.
 */
public final class HomeModuleProvideRepositoryFactory implements e.a.c_2 {
  public final HomeModule module;

  public final a_2<HomeRepository> repositoryProvider;

  public HomeModuleProvideRepositoryFactory(
      HomeModule module, a_2<HomeRepository> repositoryProvider) {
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
