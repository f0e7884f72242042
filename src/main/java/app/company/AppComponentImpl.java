/*
 * Builds the dependency graph that yields a company repository and a snackbar-typed provider for
 * the splash screen. Four small providers each fetch one dependency from the parent component on
 * every call. Together with DataQueryFactory.INSTANCE they feed CompanyRepositoryFactory, which
 * builds a new repository per call. SplashCompanyRepositoryProvider wraps that factory and hands
 * each repository to the splash reference, and Dagger's DoubleCheck wraps the result so the graph
 * yields one shared instance. The Builder carries the parent component, data module and splash
 * reference, and the constructor reads all three from it.
 */
package app.company;

import b.z.O;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.splash.SplashActivity;

import app.config.AppComponent;
import app.config.AppComponent2;
import app.application.repository.ApplicationRepositoryModule;
import app.di.PresenterFactory;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.ui.snackbar.SnackbarFactory;
import app.ui.snackbar.SnackbarQueueProvider;
import app.data.query.DataQueryFactory;

public final class AppComponentImpl implements AppComponentContract {
    public AppComponent parentComponent;
    public ApiClientProvider apiClientProvider;
    public MapperProvider mapperProvider;
    public CacheRepositoryProvider cacheRepositoryProvider;
    public SettingsStoreProvider settingsStoreProvider;
    public CompanyRepositoryFactory companyRepositoryFactory;
    /**
     * Memoised by DoubleCheck: the first get builds the repository and passes it to the splash
     * reference, and later calls return that same object.
     */
    public javax.inject.Provider<CompanyRepositoryContract> companyRepositoryProvider;
    /**
     * Also memoised by DoubleCheck, built from the splash reference and the snackbar queue
     * provider.
     */
    public javax.inject.Provider<SnackbarFactory> viewModelProvider;
    public ApplicationRepositoryModule dataModule;

    /**
     * The provider fields are created in dependency order, because CompanyRepositoryFactory takes
     * the four providers built just above it.
     */
    public AppComponentImpl(Builder builder, EmptyModule emptyModule) {
        this.parentComponent = builder.appComponent;
        this.dataModule = builder.dataModule;
        this.apiClientProvider = new ApiClientProvider(builder.appComponent);
        this.mapperProvider = new MapperProvider(builder.appComponent);
        this.cacheRepositoryProvider = new CacheRepositoryProvider(builder.appComponent);
        this.settingsStoreProvider = new SettingsStoreProvider(builder.appComponent);
        this.companyRepositoryFactory = new CompanyRepositoryFactory(this.apiClientProvider, this.mapperProvider, DataQueryFactory.INSTANCE, this.cacheRepositoryProvider, this.settingsStoreProvider);
        this.companyRepositoryProvider = dagger.internal.DoubleCheck.provider(new SplashCompanyRepositoryProvider(Builder.getSplashModule(builder), this.companyRepositoryFactory));

        javax.inject.Provider snackbarQueue = SnackbarQueueProvider.getInstance();
        this.viewModelProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(Builder.getSplashModule(builder), snackbarQueue));
    }

    /**
     * Each of the four nested providers reads one dependency from the parent component and does
     * not cache it. The parent must be an AppComponent2, or get throws ClassCastException.
     */
    private static class SettingsStoreProvider implements javax.inject.Provider {
        public final AppComponent appComponent;

        public SettingsStoreProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            DeepLinkPrefs settingsStore = ((AppComponent2) appComponent).getImportService();
            O.d(settingsStore, "Cannot return null from a non-@Nullable component method");
            return settingsStore;
        }
    }

    private static class CacheRepositoryProvider implements javax.inject.Provider {
        public final AppComponent appComponent;

        public CacheRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            AppPreferences companyCache = ((AppComponent2) appComponent).getTokenStore();
            O.d(companyCache, "Cannot return null from a non-@Nullable component method");
            return companyCache;
        }
    }

    private static class MapperProvider implements javax.inject.Provider {
        public final AppComponent appComponent;

        public MapperProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            ConverterRegistry mapper = ((AppComponent2) appComponent).createViewModelFactory();
            O.d(mapper, "Cannot return null from a non-@Nullable component method");
            return mapper;
        }
    }

    private static class ApiClientProvider implements javax.inject.Provider {
        public final AppComponent appComponent;

        public ApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Object get() {
            ApiClient client = ((AppComponent2) appComponent).getApiClient();
            O.d(client, "Cannot return null from a non-@Nullable component method");
            return client;
        }
    }

    /**
     * The splash reference reaches both wrapped providers, and SplashCompanyRepositoryProvider
     * calls a method on it at its first get, so it must be set before the component is built.
     */
    public static final class Builder {
        public SplashActivity.ActivityRef splashModule;
        public ApplicationRepositoryModule dataModule;
        public AppComponent appComponent;

        public Builder(EmptyModule emptyModule) {
        }

        public static SplashActivity.ActivityRef getSplashModule(Builder builder) {
            return builder.splashModule;
        }
    }
}
