/*
 * Supplies the ApplicationRepository2 binding. get() takes an ApplicationSync from its provider,
 * hands it to module.bindPdfRepository, and returns that same object cast to
 * ApplicationRepository2. Whatever bindPdfRepository returns is discarded, so the caller always
 * receives the ApplicationSync itself, and it must implement ApplicationRepository2 or the cast
 * throws.
 */
package app.application.repository;

import b.z.O;

import di.provider.c_2;

public final class LocalRepositoryProviderFactory implements c_2 {
    public final ApplicationRepositoryModule module;
    public final i.a.a_2<ApplicationSync> applicationSyncProvider;

    public LocalRepositoryProviderFactory(ApplicationRepositoryModule module, i.a.a_2<ApplicationSync> applicationSyncProvider) {
        this.module = module;
        this.applicationSyncProvider = applicationSyncProvider;
    }

    public static ApplicationRepository2 provideLocalRepository(ApplicationRepositoryModule module, final ApplicationSync repository) {
        module.bindPdfRepository(repository);
        O.d(repository, "Cannot return null from a non-@Nullable @Provides method");
        return (ApplicationRepository2) repository;
    }

    @Override
    public Object get() {
        return provideLocalRepository(this.module, applicationSyncProvider.get());
    }
}
