/*
 * Creates a CompanyRepository from five providers and asks each one for a value on every get.
 * Nothing is cached here, so each call builds a new repository; AppComponentImpl wraps this
 * factory in DoubleCheck to share one instance.
 */
package app.company;

import de.solvitia.talentcube.api.ApiClient;

import dagger.internal.Factory;

import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.query.DataQuery;

public final class CompanyRepositoryFactory implements Factory {
    public final javax.inject.Provider<ApiClient> apiClientProvider;
    public final javax.inject.Provider<ConverterRegistry> mapperProvider;
    public final javax.inject.Provider<DataQuery> storeProvider;
    public final javax.inject.Provider<AppPreferences> cacheRepositoryProvider;
    public final javax.inject.Provider<DeepLinkPrefs> settingsStoreProvider;

    public CompanyRepositoryFactory(
            javax.inject.Provider<ApiClient> apiClientProvider,
            javax.inject.Provider<ConverterRegistry> mapperProvider,
            javax.inject.Provider<DataQuery> storeProvider,
            javax.inject.Provider<AppPreferences> cacheRepositoryProvider,
            javax.inject.Provider<DeepLinkPrefs> deepLinkPrefsProvider
    ) {
        this.apiClientProvider = apiClientProvider;
        this.mapperProvider = mapperProvider;
        this.storeProvider = storeProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        // The deep-link preferences provider is kept under the settingsStoreProvider name and
        // becomes the repository's settingsStore.
        this.settingsStoreProvider = deepLinkPrefsProvider;
    }

    @Override
    public Object get() {
        // Arguments are passed in the order the repository constructor declares them.
        return new CompanyRepository(apiClientProvider.get(), mapperProvider.get(), storeProvider.get(),
                cacheRepositoryProvider.get(), settingsStoreProvider.get());
    }
}
