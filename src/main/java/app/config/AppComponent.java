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
}
