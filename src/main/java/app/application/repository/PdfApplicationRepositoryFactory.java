package app.application.repository;

import de.solvitia.talentcube.api.ApiClient;

import di.provider.c_2;

import i.a.a_2;

import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;

/**
 * Produces ApplicationSync instances from the same five dependencies the default repository takes.
 */
public final class PdfApplicationRepositoryFactory implements c_2 {

    public final a_2<ApiClient> apiClientProvider;

    public final a_2<LocalApplicationStore> localStoreProvider;

    public final a_2<ConverterRegistry> mapperProvider;

    public final a_2<SchedulerConfig> transformerProvider;

    public final a_2<AppPreferences> progressStoreProvider;

    public PdfApplicationRepositoryFactory(a_2<ApiClient> apiClientProvider, a_2<LocalApplicationStore> localStoreProvider, a_2<ConverterRegistry> mapperProvider, a_2<SchedulerConfig> transformerProvider, a_2<AppPreferences> progressStoreProvider) {
        this.apiClientProvider = apiClientProvider;
        this.localStoreProvider = localStoreProvider;
        this.mapperProvider = mapperProvider;
        this.transformerProvider = transformerProvider;
        this.progressStoreProvider = progressStoreProvider;
    }

    public static PdfApplicationRepositoryFactory create(a_2<ApiClient> apiClientProvider, a_2<LocalApplicationStore> localStoreProvider, a_2<ConverterRegistry> mapperProvider, a_2<SchedulerConfig> transformerProvider, a_2<AppPreferences> progressStoreProvider) {
        return new PdfApplicationRepositoryFactory(apiClientProvider, localStoreProvider, mapperProvider, transformerProvider, progressStoreProvider);
    }

    @Override
    public Object get() {
        // A fresh ApplicationSync on every call, with each provider read anew.
        return new ApplicationSync(
                apiClientProvider.get(),
                localStoreProvider.get(),
                mapperProvider.get(),
                transformerProvider.get(),
                progressStoreProvider.get());
    }

    /**
     * Builds from ready instances without going through the providers.
     */
    public static ApplicationSync newPdfRepository(ApiClient apiClient, LocalApplicationStore localStore, ConverterRegistry mapper, SchedulerConfig transformer, AppPreferences progressStore) {
        return new ApplicationSync(apiClient, localStore, mapper, transformer, progressStore);
    }
}
