package app.config;

import android.content.Context;

import de.solvitia.talentcube.api.ApiClient;

import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;

/**
 * The application graph as the application and the activity and splash graphs hold it; AppComponent2
 * implements it.
 */
public interface AppComponent extends app.ComponentDependency {

    DeepLinkPrefs getImportService();

    ApiClient getApiClient();

    Context getContext();

    ConverterRegistry createViewModelFactory();

    SchedulerConfig getDatabase();

    AppPreferences getTokenStore();

    // The same six objects under the names the fragments and the activity graph call them by.

    SchedulerConfig schedulerConfig();

    SchedulerConfig schedulersConfig();

    SchedulerConfig schedulerProvider();

    SchedulerConfig getSchedulerConfig();

    AppPreferences preferences();

    AppPreferences appPreferences();

    AppPreferences getPreferences();

    AppPreferences getAppPreferences();

    AppPreferences provideSession();

    AppPreferences settingsStore();

    ApiClient apiClient();

    ConverterRegistry converterRegistry();

    ConverterRegistry getConverter();

    Context context();

    Context application();

    Context provideApplication();

    DeepLinkPrefs deepLinkPrefs();

    AppPreferences tokenStore();

    AppPreferences provideSessionManager();

    AppPreferences dependency();

    app.client.core.common.config.FeatureConfig getFeatureConfig();

    android.content.res.Configuration configuration();
}
