/*
 * Holds five providers and turns them into ApplicationSync objects in one of two ways: get reads
 * each provider at call time, and newInstance takes instances that are already built. create is a
 * static shortcut for the constructor.
 */
package app.application.repository;

import de.solvitia.talentcube.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;

/**
 * Produces ApplicationSync instances from the same five dependencies the default repository takes.
 */
public final class ApplicationRepositoryImplFactory implements Factory {

    public final Provider<ApiClient> apiClientProvider;

    public final Provider<LocalApplicationStore> localStoreProvider;

    public final Provider<ConverterRegistry> mapperProvider;

    public final Provider<SchedulerConfig> transformerProvider;

    public final Provider<AppPreferences> progressStoreProvider;

    /**
     * All five providers are of different types, so mixing up the arguments fails to compile.
     * Their order must still match what get and newInstance pass to ApplicationSync.
     */
    public ApplicationRepositoryImplFactory(Provider<ApiClient> apiClientProvider, Provider<LocalApplicationStore> localStoreProvider, Provider<ConverterRegistry> mapperProvider, Provider<SchedulerConfig> transformerProvider, Provider<AppPreferences> progressStoreProvider) {
        this.apiClientProvider = apiClientProvider;
        this.localStoreProvider = localStoreProvider;
        this.mapperProvider = mapperProvider;
        this.transformerProvider = transformerProvider;
        this.progressStoreProvider = progressStoreProvider;
    }

    /**
     * Keeps no state of its own and returns a new factory on each call, so two factories built
     * from the same providers are separate objects.
     */
    public static ApplicationRepositoryImplFactory create(Provider<ApiClient> apiClientProvider, Provider<LocalApplicationStore> localStoreProvider, Provider<ConverterRegistry> mapperProvider, Provider<SchedulerConfig> transformerProvider, Provider<AppPreferences> progressStoreProvider) {
        return new ApplicationRepositoryImplFactory(apiClientProvider, localStoreProvider, mapperProvider, transformerProvider, progressStoreProvider);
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
    public static ApplicationSync newInstance(ApiClient apiClient, LocalApplicationStore localStore, ConverterRegistry mapper, SchedulerConfig transformer, AppPreferences progressStore) {
        // Uses the same argument order as get, so both paths call the one ApplicationSync
        // constructor with the same kinds of input.
        return new ApplicationSync(apiClient, localStore, mapper, transformer, progressStore);
    }
}
