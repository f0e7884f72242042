/*
 * Builds DefaultApplicationRepository instances for a dependency injection graph from five
 * providers, one per constructor argument. The instance method get() pulls a fresh value from
 * every provider and constructs a new repository on each call. create builds the factory itself,
 * while newInstance constructs a repository directly from ready values without going through
 * providers.
 */
package app.application.repository;

import de.solvitia.talentcube.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;

public final class DefaultApplicationRepositoryFactory implements Factory {
    public final Provider<ApiClient> apiClientProvider;

    public final Provider<LocalApplicationStore> localStoreProvider;

    public final Provider<ConverterRegistry> mapperProvider;

    public final Provider<SchedulerConfig> transformerProvider;

    public final Provider<AppPreferences> progressStoreProvider;

    public DefaultApplicationRepositoryFactory(Provider<ApiClient> apiClientProvider, Provider<LocalApplicationStore> localStoreProvider, Provider<ConverterRegistry> mapperProvider, Provider<SchedulerConfig> transformerProvider, Provider<AppPreferences> progressStoreProvider) {
        this.apiClientProvider = apiClientProvider;
        this.localStoreProvider = localStoreProvider;
        this.mapperProvider = mapperProvider;
        this.transformerProvider = transformerProvider;
        this.progressStoreProvider = progressStoreProvider;
    }

    /**
     * Returns Object because Factory is used raw. Nothing is cached, so two calls give two
     * different repositories, and each provider is asked once per call.
     */
    @Override
    public Object get() {
        return new DefaultApplicationRepository(
                apiClientProvider.get(),
                localStoreProvider.get(),
                mapperProvider.get(),
                transformerProvider.get(),
                progressStoreProvider.get());
    }

    public static DefaultApplicationRepositoryFactory create(Provider<ApiClient> apiClientProvider, Provider<LocalApplicationStore> localStoreProvider, Provider<ConverterRegistry> mapperProvider, Provider<SchedulerConfig> transformerProvider, Provider<AppPreferences> progressStoreProvider) {
        return new DefaultApplicationRepositoryFactory(apiClientProvider, localStoreProvider, mapperProvider, transformerProvider, progressStoreProvider);
    }

    /**
     * Skips the providers entirely; arguments reach the constructor in the same order get() passes
     * them.
     */
    public static DefaultApplicationRepository newInstance(ApiClient apiClient, LocalApplicationStore localStore, ConverterRegistry mapper, SchedulerConfig transformer, AppPreferences progressStore) {
        return new DefaultApplicationRepository(apiClient, localStore, mapper, transformer, progressStore);
    }
}
