/*
 * Supplies the ProfileTarget binding. Each get() fetches a ProfileRepository, passes it to
 * ApplicationModule.provideDocumentSource, and returns the repository it fetched, not the method's
 * result. Whether repeated calls share an instance depends on the provider.
 */
package app.application.repository;

import app.profile.di.ProfileRepository;

import b.z.O;

import dagger.internal.Factory;

public final class ProvideDocumentSourceFactory implements Factory {
    public final ApplicationModule applicationModule;
    public final javax.inject.Provider<ProfileRepository> repositoryProvider;

    public ProvideDocumentSourceFactory(ApplicationModule applicationModule, javax.inject.Provider<ProfileRepository> repositoryProvider) {
        this.applicationModule = applicationModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        ApplicationModule module = applicationModule;
        ProfileRepository repo = repositoryProvider.get();
        module.provideDocumentSource(repo);
        O.d(repo, "Cannot return null from a non-@Nullable @Provides method");
        return repo;
    }
}
