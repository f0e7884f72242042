/*
 * A Dagger factory whose get builds a new ApplicationRepository on each call from nine injected
 * dependencies. The constructor and static create take the providers in one fixed order. get
 * passes each provider's result to the ApplicationRepository constructor in that same order.
 */
package app.interview.di;

import de.solvitia.talentcube.api.ApiClient;

import dagger.internal.Factory;

import app.application.repository.ApplicationRepository2;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileDataStore;

import javax.inject.Provider;

public final class QuestionsPresenterFactory implements Factory {

    public final Provider<PracticeQuestionFactory> resourceProvider;
    public final Provider<ApplicationRepository2> applicationRepository2Provider;
    /**
     * A second provider of the same ApplicationRepository2 type; it feeds the eighth constructor
     * argument, while the first one feeds the seventh.
     */
    public final Provider<ApplicationRepository2> secondApplicationRepository2Provider;
    public final Provider<DeepLinkPrefs> deepLinkPrefsProvider;
    public final Provider<SchedulerConfig> dataProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<ConverterRegistry> converterRegistryProvider;
    public final Provider<ProfileDataStore> profileDataStoreProvider;

    /**
     * create and get follow this parameter order, not the field declaration order.
     */
    public QuestionsPresenterFactory(Provider<SchedulerConfig> dataProvider,
                     Provider<ApiClient> apiClientProvider,
                     Provider<AppPreferences> preferencesProvider,
                     Provider<ConverterRegistry> converterRegistryProvider,
                     Provider<ProfileDataStore> profileDataStoreProvider,
                     Provider<PracticeQuestionFactory> resourceProvider,
                     Provider<ApplicationRepository2> applicationRepository2Provider,
                     Provider<ApplicationRepository2> secondApplicationRepository2Provider,
                     Provider<DeepLinkPrefs> deepLinkPrefsProvider) {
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

    /**
     * Static entry point that only forwards to the constructor, with the arguments in the same
     * order.
     */
    public static QuestionsPresenterFactory create(
            Provider<SchedulerConfig> dataProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<ConverterRegistry> converterRegistryProvider,
            Provider<ProfileDataStore> profileDataStoreProvider,
            Provider<PracticeQuestionFactory> resourceProvider,
            Provider<ApplicationRepository2> applicationRepository2Provider,
            Provider<ApplicationRepository2> secondApplicationRepository2Provider,
            Provider<DeepLinkPrefs> deepLinkPrefsProvider
    ) {
        return new QuestionsPresenterFactory(dataProvider,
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
        // Each provider is queried exactly once per call and a new repository is created every
        // time; whether the two ApplicationRepository2 arguments are the same object depends
        // entirely on those two providers. Because both have the same type, swapping them here or
        // in create still compiles but silently exchanges their roles inside
        // ApplicationRepository, so keep the seventh and eighth positions aligned with its
        // constructor.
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
