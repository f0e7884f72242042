/*
 * Dagger-style factory for the ApplicationRepository2 data source. Each get reads a
 * DefaultApplicationRepository from its provider, passes it to the module's bindDefaultRepository
 * and returns that binding's result. The static method lets the same step run without a factory
 * instance.
 */
package app.application.repository;

import b.z.O;

import dagger.internal.Factory;

public final class ApplicationDataSourceFactory implements Factory {
    public final ApplicationRepositoryModule module;
    public final javax.inject.Provider<DefaultApplicationRepository> defaultRepositoryProvider;

    public ApplicationDataSourceFactory(ApplicationRepositoryModule module, javax.inject.Provider<DefaultApplicationRepository> defaultRepositoryProvider) {
        this.module = module;
        this.defaultRepositoryProvider = defaultRepositoryProvider;
    }

    /**
     * Exposes the default repository as the ApplicationRepository2 data source, through the
     * module's binding.
     */
    public static ApplicationRepository2 provideDataSource(ApplicationRepositoryModule module, final DefaultApplicationRepository repository) {
        ApplicationRepository2 dataSource = module.bindDefaultRepository(repository);
        O.d(dataSource, "Cannot return null from a non-@Nullable @Provides method");
        return dataSource;
    }

    @Override
    public Object get() {
        // The provider is read on every call, so whether callers share one repository depends on
        // that provider, not on this factory.
        return provideDataSource(this.module, defaultRepositoryProvider.get());
    }
}
