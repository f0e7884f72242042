/*
 * Supplies the application repository to the dependency graph. Each get() asks the repository
 * provider for an instance, passes it through the module's provideApplicationRepository and
 * returns that same provider instance, so callers never receive the module's own return value.
 */
package app.application.repository;

import b.z.O;

import dagger.internal.Factory;

public final class ApplicationsModulePresenterFactory implements Factory {
    public final ApplicationModule applicationModule;
    public final javax.inject.Provider<ApplicationRepository> repositoryProvider;

    public ApplicationsModulePresenterFactory(ApplicationModule applicationModule, javax.inject.Provider<ApplicationRepository> repositoryProvider) {
        this.applicationModule = applicationModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        ApplicationModule module = applicationModule;
        // The provider is asked again on every get(); this factory keeps no instance of its own.
        ApplicationRepository repository = repositoryProvider.get();
        module.provideApplicationRepository(repository);
        O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
