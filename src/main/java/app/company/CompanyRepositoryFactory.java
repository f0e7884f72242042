package app.company;

import de.solvitia.talentcube.api.ApiClient;

import di.provider.c_2;

import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.data.query.DataQuery;

/**
 * Creates a new CompanyRepository on every get(), taking each dependency from its provider at that
 * moment.
 */
public final class CompanyRepositoryFactory implements c_2 {
    public final i.a.a_2<ApiClient> apiClientProvider;
    public final i.a.a_2<ConverterRegistry> mapperProvider;
    public final i.a.a_2<DataQuery> storeProvider;
    public final i.a.a_2<AppPreferences> cacheRepositoryProvider;
    public final i.a.a_2<DeepLinkPrefs> settingsStoreProvider;

    /**
     * The fifth provider is stored as settingsStoreProvider, and the argument order must match the
     * CompanyRepository constructor.
     */
    public CompanyRepositoryFactory(
            i.a.a_2<ApiClient> apiClientProvider,
            i.a.a_2<ConverterRegistry> mapperProvider,
            i.a.a_2<DataQuery> storeProvider,
            i.a.a_2<AppPreferences> cacheRepositoryProvider,
            i.a.a_2<DeepLinkPrefs> deepLinkPrefsProvider
    ) {
        this.apiClientProvider = apiClientProvider;
        this.mapperProvider = mapperProvider;
        this.storeProvider = storeProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
        this.settingsStoreProvider = deepLinkPrefsProvider;
    }

    @Override
    public Object get() {
        return new CompanyRepository(apiClientProvider.get(), mapperProvider.get(), storeProvider.get(),
                cacheRepositoryProvider.get(), settingsStoreProvider.get());
    }
}
