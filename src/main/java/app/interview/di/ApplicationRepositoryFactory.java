package app.interview.di;

import de.solvitia.talentcube.api.ApiClient;

import di.provider.c_2;

import app.application.repository.ApplicationRepository2;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileDataStore;

import i.a.a_2;

/**
 * Creates a new ApplicationRepository on every get(), with no caching. Each call asks all nine
 * providers for a value once.
 */
public final class ApplicationRepositoryFactory implements c_2 {

    public final a_2<PracticeQuestionFactory> resourceProvider;
    /**
     * Both this field and the next have the type ApplicationRepository2. The compiler cannot catch
     * them being swapped, so their order decides which instance lands in which constructor slot.
     */
    public final a_2<ApplicationRepository2> applicationRepository2Provider;
    public final a_2<ApplicationRepository2> secondApplicationRepository2Provider;
    public final a_2<DeepLinkPrefs> deepLinkPrefsProvider;
    public final a_2<SchedulerConfig> dataProvider;
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<AppPreferences> preferencesProvider;
    public final a_2<ConverterRegistry> converterRegistryProvider;
    public final a_2<ProfileDataStore> profileDataStoreProvider;

    /**
     * The order here must match both create() and ApplicationRepository's constructor. Pay
     * particular attention to the two ApplicationRepository2 parameters, which sit next to each
     * other.
     */
    public ApplicationRepositoryFactory(a_2<SchedulerConfig> dataProvider,
                     a_2<ApiClient> apiClientProvider,
                     a_2<AppPreferences> preferencesProvider,
                     a_2<ConverterRegistry> converterRegistryProvider,
                     a_2<ProfileDataStore> profileDataStoreProvider,
                     a_2<PracticeQuestionFactory> resourceProvider,
                     a_2<ApplicationRepository2> applicationRepository2Provider,
                     a_2<ApplicationRepository2> secondApplicationRepository2Provider,
                     a_2<DeepLinkPrefs> deepLinkPrefsProvider) {
        this.dataProvider = dataProvider;
        this.apiClientProvider = apiClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.converterRegistryProvider = converterRegistryProvider;
        this.profileDataStoreProvider = profileDataStoreProvider;
        this.resourceProvider = resourceProvider;
        this.applicationRepository2Provider = applicationRepository2Provider;
        this.secondApplicationRepository2Provider = secondApplicationRepository2Provider;
        this.deepLinkPrefsProvider = deepLinkPrefsProvider;
    }

    public static ApplicationRepositoryFactory create(
            a_2<SchedulerConfig> dataProvider,
            a_2<ApiClient> apiClientProvider,
            a_2<AppPreferences> preferencesProvider,
            a_2<ConverterRegistry> converterRegistryProvider,
            a_2<ProfileDataStore> profileDataStoreProvider,
            a_2<PracticeQuestionFactory> resourceProvider,
            a_2<ApplicationRepository2> applicationRepository2Provider,
            a_2<ApplicationRepository2> secondApplicationRepository2Provider,
            a_2<DeepLinkPrefs> deepLinkPrefsProvider
    ) {
        return new ApplicationRepositoryFactory(dataProvider,
                apiClientProvider,
                preferencesProvider,
                converterRegistryProvider,
                profileDataStoreProvider,
                resourceProvider,
                applicationRepository2Provider,
                secondApplicationRepository2Provider,
                deepLinkPrefsProvider);
    }

    @Override
    public Object get() {
        // Arguments are positional. The first ApplicationRepository2 provider fills the earlier
        // slot and the second fills the later one.
        return new ApplicationRepository(this.dataProvider.get(),
                this.apiClientProvider.get(),
                this.preferencesProvider.get(),
                this.converterRegistryProvider.get(),
                this.profileDataStoreProvider.get(),
                this.resourceProvider.get(),
                this.applicationRepository2Provider.get(),
                this.secondApplicationRepository2Provider.get(),
                this.deepLinkPrefsProvider.get());
    }
}
