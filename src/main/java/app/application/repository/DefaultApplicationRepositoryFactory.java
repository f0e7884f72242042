package app.application.repository;

import de.solvitia.talentcube.api.ApiClient;

import di.provider.c_2;

import i.a.a_2;

import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;

/**
 * Builds a new DefaultApplicationRepository on every get call; nothing is cached here.
 */
public final class DefaultApplicationRepositoryFactory implements c_2 {
    public final a_2<ApiClient> apiClientProvider;

    public final a_2<LocalApplicationStore> localStoreProvider;

    public final a_2<ConverterRegistry> mapperProvider;

    public final a_2<SchedulerConfig> transformerProvider;

    public final a_2<AppPreferences> progressStoreProvider;

    public DefaultApplicationRepositoryFactory(a_2<ApiClient> apiClientProvider, a_2<LocalApplicationStore> localStoreProvider, a_2<ConverterRegistry> mapperProvider, a_2<SchedulerConfig> transformerProvider, a_2<AppPreferences> progressStoreProvider) {
        this.apiClientProvider = apiClientProvider;
        this.localStoreProvider = localStoreProvider;
        this.mapperProvider = mapperProvider;
        this.transformerProvider = transformerProvider;
        this.progressStoreProvider = progressStoreProvider;
    }

    @Override
    public Object get() {
        // Each provider is asked at call time. The argument order must match the constructor,
        // since several parameters are passed by position.
        return new DefaultApplicationRepository(
                apiClientProvider.get(),
                localStoreProvider.get(),
                mapperProvider.get(),
                transformerProvider.get(),
                progressStoreProvider.get());
    }

    /**
     * Static shortcut taking the same arguments as the constructor.
     */
    public static DefaultApplicationRepositoryFactory create(a_2<ApiClient> apiClientProvider, a_2<LocalApplicationStore> localStoreProvider, a_2<ConverterRegistry> mapperProvider, a_2<SchedulerConfig> transformerProvider, a_2<AppPreferences> progressStoreProvider) {
        return new DefaultApplicationRepositoryFactory(apiClientProvider, localStoreProvider, mapperProvider, transformerProvider, progressStoreProvider);
    }
}
