/*
 * Dagger factory for CompanyRepositoryImpl that holds one provider per constructor argument and
 * reads each only when get is called. Every get builds a new repository from whatever the
 * providers return at that moment, so whether dependencies are shared depends on those providers.
 * The arguments in get follow the constructor's order, with the query helper fifth and the profile
 * data store sixth; the constructor then hands them to BaseRepository in a different order.
 */
package app.data.company;

import de.solvitia.talentcube.api.ApiClient;

import app.application.repository.ApplicationRepository2;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRepositoryImpl_Factory implements Factory {
    public final Provider<SchedulerConfig> schedulerConfigProvider;
    public final Provider<ApiClient> apiClientProvider;
    /**
     * Supplies the AppPreferences that the repository passes on to BaseRepository as
     * debugPreferences.
     */
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<ConverterRegistry> converterRegistryProvider;
    /**
     * Supplies the CompanyQuery that becomes both the queries field and the companyDao field of
     * the repository.
     */
    public final Provider<CompanyQuery> companyQueryProvider;
    public final Provider<ProfileDataStore> profileDataStoreProvider;
    public final Provider<ApplicationRepository2> applicationRepositoryProvider;
    public final Provider<DeepLinkPrefs> deepLinkPrefsProvider;

    public CompanyRepositoryImpl_Factory(
            Provider<SchedulerConfig> schedulerConfigProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<ConverterRegistry> converterRegistryProvider,
            Provider<CompanyQuery> companyQueryProvider,
            Provider<ProfileDataStore> profileDataStoreProvider,
            Provider<ApplicationRepository2> applicationRepositoryProvider,
            Provider<DeepLinkPrefs> deepLinkPrefsProvider) {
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
        // Each provider is read once per call, in argument order, so a provider that builds new
        // objects gives every repository its own instance.
        return new CompanyRepositoryImpl(
                schedulerConfigProvider.get(), apiClientProvider.get(),
                preferencesProvider.get(),
                converterRegistryProvider.get(), companyQueryProvider.get(), profileDataStoreProvider.get(),
                applicationRepositoryProvider.get(), deepLinkPrefsProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor: it stores the providers without
     * reading any of them.
     */
    public static CompanyRepositoryImpl_Factory create(
            Provider<SchedulerConfig> schedulerConfigProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<ConverterRegistry> converterRegistryProvider,
            Provider<CompanyQuery> companyQueryProvider,
            Provider<ProfileDataStore> profileDataStoreProvider,
            Provider<ApplicationRepository2> applicationRepositoryProvider,
            Provider<DeepLinkPrefs> deepLinkPrefsProvider) {
        return new CompanyRepositoryImpl_Factory(
                schedulerConfigProvider, apiClientProvider, preferencesProvider, converterRegistryProvider, companyQueryProvider, profileDataStoreProvider,
                applicationRepositoryProvider,
                deepLinkPrefsProvider);
    }
}
