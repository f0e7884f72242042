package app.data.company;

import de.solvitia.talentcube.api.ApiClient;

import app.application.repository.ApplicationRepository2;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileDataStore;

import di.provider.c_2;

import i.a.a_2;

/**
 * Each get() builds a new CompanyRepositoryImpl, pulling every dependency from its provider at
 * that moment. Nothing is cached here.
 */
public final class CompanyRepositoryImpl_Factory implements c_2 {
    public final a_2<SchedulerConfig> schedulerConfigProvider;
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<AppPreferences> preferencesProvider;
    public final a_2<ConverterRegistry> converterRegistryProvider;
    public final a_2<CompanyQuery> companyQueryProvider;
    public final a_2<ProfileDataStore> profileDataStoreProvider;
    public final a_2<ApplicationRepository2> applicationRepositoryProvider;
    public final a_2<DeepLinkPrefs> deepLinkPrefsProvider;

    /**
     * Only the providers are stored. No dependency is resolved until get() is called.
     */
    public CompanyRepositoryImpl_Factory(
            a_2<SchedulerConfig> schedulerConfigProvider,
            a_2<ApiClient> apiClientProvider,
            a_2<AppPreferences> preferencesProvider,
            a_2<ConverterRegistry> converterRegistryProvider,
            a_2<CompanyQuery> companyQueryProvider,
            a_2<ProfileDataStore> profileDataStoreProvider,
            a_2<ApplicationRepository2> applicationRepositoryProvider,
            a_2<DeepLinkPrefs> deepLinkPrefsProvider) {
        this.schedulerConfigProvider = schedulerConfigProvider;
        this.apiClientProvider = apiClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.converterRegistryProvider = converterRegistryProvider;
        this.companyQueryProvider = companyQueryProvider;
        this.profileDataStoreProvider = profileDataStoreProvider;
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        this.deepLinkPrefsProvider = deepLinkPrefsProvider;
    }

    @Override
    public Object get() {
        // The argument order must match the CompanyRepositoryImpl constructor: schedulers, API
        // client, preferences, converters, queries, data store, application repository, deep-link
        // prefs. The constructor passes them to its superclass in a different order.
        return new CompanyRepositoryImpl(
                schedulerConfigProvider.get(), apiClientProvider.get(),
                preferencesProvider.get(),
                converterRegistryProvider.get(), companyQueryProvider.get(), profileDataStoreProvider.get(),
                applicationRepositoryProvider.get(), deepLinkPrefsProvider.get());
    }

    /**
     * Static shortcut for the constructor that takes the providers in the same order.
     */
    public static CompanyRepositoryImpl_Factory create(
            a_2<SchedulerConfig> schedulerConfigProvider,
            a_2<ApiClient> apiClientProvider,
            a_2<AppPreferences> preferencesProvider,
            a_2<ConverterRegistry> converterRegistryProvider,
            a_2<CompanyQuery> companyQueryProvider,
            a_2<ProfileDataStore> profileDataStoreProvider,
            a_2<ApplicationRepository2> applicationRepositoryProvider,
            a_2<DeepLinkPrefs> deepLinkPrefsProvider) {
        return new CompanyRepositoryImpl_Factory(
                schedulerConfigProvider, apiClientProvider, preferencesProvider, converterRegistryProvider, companyQueryProvider, profileDataStoreProvider,
                applicationRepositoryProvider,
                deepLinkPrefsProvider);
    }
}
