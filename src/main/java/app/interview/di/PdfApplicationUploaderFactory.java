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
 * Creates a new PdfApplicationUploader on every get() and keeps no instance. Each get() also asks
 * every provider for its value once.
 */
public final class PdfApplicationUploaderFactory implements c_2 {

    public final a_2<PracticeQuestionFactory> resourceProvider;
    public final a_2<ApplicationRepository2> applicationRepository2Provider;
    public final a_2<DeepLinkPrefs> deepLinkPrefsProvider;
    public final a_2<SchedulerConfig> dataProvider;
    public final a_2<ApiClient> apiClientProvider;
    public final a_2<AppPreferences> preferencesProvider;
    public final a_2<ConverterRegistry> converterRegistryProvider;
    public final a_2<ProfileDataStore> profileDataStoreProvider;

    /**
     * The parameters are in a different order from the field declarations. create and get() follow
     * this constructor order.
     */
    public PdfApplicationUploaderFactory(a_2<SchedulerConfig> dataProvider,
                     a_2<ApiClient> apiClientProvider,
                     a_2<AppPreferences> preferencesProvider,
                     a_2<ConverterRegistry> converterRegistryProvider,
                     a_2<ProfileDataStore> profileDataStoreProvider,
                     a_2<PracticeQuestionFactory> resourceProvider,
                     a_2<ApplicationRepository2> applicationRepository2Provider,
                     a_2<DeepLinkPrefs> deepLinkPrefsProvider) {
        this.dataProvider = dataProvider;
        this.apiClientProvider = apiClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.converterRegistryProvider = converterRegistryProvider;
        this.profileDataStoreProvider = profileDataStoreProvider;
        this.resourceProvider = resourceProvider;
        this.applicationRepository2Provider = applicationRepository2Provider;
        this.deepLinkPrefsProvider = deepLinkPrefsProvider;
    }

    /**
     * Static entry point that matches the constructor argument for argument. Keep its order in
     * step with the constructor.
     */
    public static PdfApplicationUploaderFactory create(
            a_2<SchedulerConfig> dataProvider,
            a_2<ApiClient> apiClientProvider,
            a_2<AppPreferences> preferencesProvider,
            a_2<ConverterRegistry> converterRegistryProvider,
            a_2<ProfileDataStore> profileDataStoreProvider,
            a_2<PracticeQuestionFactory> resourceProvider,
            a_2<ApplicationRepository2> applicationRepository2Provider,
            a_2<DeepLinkPrefs> deepLinkPrefsProvider
    ) {
        return new PdfApplicationUploaderFactory(dataProvider, apiClientProvider, preferencesProvider,
                converterRegistryProvider, profileDataStoreProvider,
                resourceProvider, applicationRepository2Provider, deepLinkPrefsProvider);
    }

    @Override
    public Object get() {
        // Arguments are passed positionally in constructor order, so they must match
        // PdfApplicationUploader's constructor. Reordering providers of different types would
        // break the build.
        return new PdfApplicationUploader(
                this.dataProvider.get(),
                this.apiClientProvider.get(),
                this.preferencesProvider.get(),
                this.converterRegistryProvider.get(),
                this.profileDataStoreProvider.get(),
                this.resourceProvider.get(),
                this.applicationRepository2Provider.get(),
                this.deepLinkPrefsProvider.get());
    }
}
