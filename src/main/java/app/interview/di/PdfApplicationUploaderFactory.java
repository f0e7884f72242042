/*
 * A Dagger factory that builds a new PdfApplicationUploader on each get from eight injected
 * dependencies, each fetched from its own Provider at call time. The static create and the
 * constructor take the providers in the same order. get passes their results to the
 * PdfApplicationUploader constructor in that order as well.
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

public final class PdfApplicationUploaderFactory implements Factory {

    /**
     * Fields are declared in a different order from the constructor parameters; create and get
     * follow the parameter order, not this one.
     */
    public final Provider<PracticeQuestionFactory> resourceProvider;
    public final Provider<ApplicationRepository2> applicationRepository2Provider;
    public final Provider<DeepLinkPrefs> deepLinkPrefsProvider;
    public final Provider<SchedulerConfig> dataProvider;
    public final Provider<ApiClient> apiClientProvider;
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<ConverterRegistry> converterRegistryProvider;
    public final Provider<ProfileDataStore> profileDataStoreProvider;

    public PdfApplicationUploaderFactory(Provider<SchedulerConfig> dataProvider,
                     Provider<ApiClient> apiClientProvider,
                     Provider<AppPreferences> preferencesProvider,
                     Provider<ConverterRegistry> converterRegistryProvider,
                     Provider<ProfileDataStore> profileDataStoreProvider,
                     Provider<PracticeQuestionFactory> resourceProvider,
                     Provider<ApplicationRepository2> applicationRepository2Provider,
                     Provider<DeepLinkPrefs> deepLinkPrefsProvider) {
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
     * Static entry point that only forwards to the constructor; keep its parameter list identical
     * to the constructor's when adding a dependency.
     */
    public static PdfApplicationUploaderFactory create(
            Provider<SchedulerConfig> dataProvider,
            Provider<ApiClient> apiClientProvider,
            Provider<AppPreferences> preferencesProvider,
            Provider<ConverterRegistry> converterRegistryProvider,
            Provider<ProfileDataStore> profileDataStoreProvider,
            Provider<PracticeQuestionFactory> resourceProvider,
            Provider<ApplicationRepository2> applicationRepository2Provider,
            Provider<DeepLinkPrefs> deepLinkPrefsProvider
    ) {
        return new PdfApplicationUploaderFactory(dataProvider, apiClientProvider, preferencesProvider,
                converterRegistryProvider, profileDataStoreProvider,
                resourceProvider, applicationRepository2Provider, deepLinkPrefsProvider);
    }

    @Override
    public Object get() {
        // Each provider is queried once per get and a new uploader is created every time, so this
        // factory keeps no instance between calls. The eight arguments have distinct types, so a
        // reordering that no longer matches the PdfApplicationUploader constructor fails to
        // compile.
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
