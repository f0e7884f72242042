/*
 * Provides the default repository through ApplicationRepositoryModule for dependency injection.
 */
package app.application.repository;

import b.z.O;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvideDefaultRepositoryFactory implements Factory {
    public final ApplicationRepositoryModule module;

    public final Provider<DefaultApplicationRepository> defaultRepositoryProvider;

    public ProvideDefaultRepositoryFactory(ApplicationRepositoryModule module, Provider<DefaultApplicationRepository> defaultRepositoryProvider) {
        this.module = module;
        this.defaultRepositoryProvider = defaultRepositoryProvider;
    }

    @Override
    public Object get() {
        ApplicationRepositoryModule module = this.module;
        // A repository is taken from the provider on each get() call.
        DefaultApplicationRepository repository = this.defaultRepositoryProvider.get();
        // The binding's return value is dropped. Because bindDefaultRepository returns its
        // argument, returning repository directly yields the same object.
        module.bindDefaultRepository(repository);
        O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }
}
