/*
 * Supplies ApplicationRepository2 in the same way as LocalRepositoryProviderFactory. get() fetches
 * an ApplicationSync, passes it through module.bindPdfRepository, and returns that object cast to
 * ApplicationRepository2.
 */
package app.application.repository;

import b.z.O;

import dagger.internal.Factory;

public final class ProvideApplicationRepositoryFactory implements Factory {
    public final ApplicationRepositoryModule module;
    public final javax.inject.Provider<ApplicationSync> applicationSyncProvider;

    public ProvideApplicationRepositoryFactory(ApplicationRepositoryModule module, javax.inject.Provider<ApplicationSync> applicationSyncProvider) {
        this.module = module;
        this.applicationSyncProvider = applicationSyncProvider;
    }

    /**
     * Static, so the same steps can run without a factory instance. The ApplicationSync must also
     * implement ApplicationRepository2, or the cast throws ClassCastException.
     */
    public static ApplicationRepository2 provideApplicationRepository(ApplicationRepositoryModule module, final ApplicationSync repository) {
        module.bindPdfRepository(repository);
        O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (ApplicationRepository2) repository;
    }

    @Override
    public Object get() {
        return provideApplicationRepository(this.module, applicationSyncProvider.get());
    }
}
