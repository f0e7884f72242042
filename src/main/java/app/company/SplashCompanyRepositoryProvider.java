/*
 * Produces a CompanyRepository from the wrapped provider and passes it to the splash reference's
 * asPresenter before returning it. Each get repeats both steps; AppComponentImpl wraps this
 * provider in DoubleCheck so the handoff happens once.
 */
package app.company;

import b.z.O;

import de.solvitia.talentcube.splash.SplashActivity;

import dagger.internal.Factory;

public final class SplashCompanyRepositoryProvider implements Factory {
    public final SplashActivity.ActivityRef splashModule;
    public final javax.inject.Provider<CompanyRepository> repositoryProvider;

    public SplashCompanyRepositoryProvider(
            SplashActivity.ActivityRef splashModule,
            javax.inject.Provider<CompanyRepository> repositoryProvider
    ) {
        this.splashModule = splashModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // The splash reference must be non-null, since asPresenter is called on it before the
        // repository is returned.
        SplashActivity.ActivityRef ref = splashModule;
        CompanyRepository companyRepository = repositoryProvider.get();
        ref.asPresenter(companyRepository);
        O.d(companyRepository, "Cannot return null from a non-@Nullable @Provides method");
        return companyRepository;
    }
}
