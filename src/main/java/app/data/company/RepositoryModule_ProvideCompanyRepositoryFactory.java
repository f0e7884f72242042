/*
 * Supplies the CompanyRepository binding: it takes a CompanyRepositoryImpl from its provider,
 * passes it through RepositoryModule.provideCompanyRepository and returns that same instance.
 */
package app.data.company;

import b.z.O;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCompanyRepositoryFactory implements Factory {
  public final RepositoryModule module;

  public final Provider<CompanyRepositoryImpl> companyRepositoryImplProvider;

  public RepositoryModule_ProvideCompanyRepositoryFactory(
      RepositoryModule module,
      Provider<CompanyRepositoryImpl> companyRepositoryImplProvider) {
    this.module = module;
    this.companyRepositoryImplProvider = companyRepositoryImplProvider;
  }

  @Override
  public Object get() {
    RepositoryModule module = this.module;
    // One repository is fetched per get call; whether it is new or shared depends on
    // companyRepositoryImplProvider.
    CompanyRepositoryImpl repository = companyRepositoryImplProvider.get();
    module.provideCompanyRepository(repository);
    O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
