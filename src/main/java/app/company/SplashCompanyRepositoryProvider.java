package app.company;

import b.z.O;

import de.solvitia.talentcube.splash.SplashActivity;

import di.provider.c_2;

/**
 * Supplies the repository and, on each get(), registers it with the splash activity reference as a
 * side effect.
 */
public final class SplashCompanyRepositoryProvider implements c_2 {
    public final SplashActivity.ActivityRef splashModule;
    public final i.a.a_2<CompanyRepository> repositoryProvider;

    public SplashCompanyRepositoryProvider(
            SplashActivity.ActivityRef splashModule,
            i.a.a_2<CompanyRepository> repositoryProvider
    ) {
        this.splashModule = splashModule;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        SplashActivity.ActivityRef ref = splashModule;
        CompanyRepository companyRepository = repositoryProvider.get();
        ref.asPresenter(companyRepository);
        O.d(companyRepository, "Cannot return null from a non-@Nullable @Provides method");
        return companyRepository;
    }
}
