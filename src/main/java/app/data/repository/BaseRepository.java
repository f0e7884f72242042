package app.data.repository;

import de.solvitia.talentcube.api.ApiClient;

import app.application.repository.ApplicationRepository2;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileDataStore;

/**
 * Base of the repositories that read the server and keep its answers in the local tables: holds the
 * schedulers, the API client, the preferences, the profile store, the converter registry, the
 * application repository and the deep-link preferences its subclasses share.
 */
public abstract class BaseRepository {

    public final SchedulerConfig schedulers;

    public final ApiClient apiClient;

    public final AppPreferences preferences;

    public final ProfileDataStore dataStore;

    public final ConverterRegistry converters;

    public final ApplicationRepository2 applicationRepository;

    public final DeepLinkPrefs deepLinkPrefs;

    public BaseRepository(SchedulerConfig schedulers, ApiClient apiClient, AppPreferences preferences,
                          ProfileDataStore dataStore, ConverterRegistry converters,
                          ApplicationRepository2 applicationRepository, DeepLinkPrefs deepLinkPrefs) {
        this.schedulers = schedulers;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.dataStore = dataStore;
        this.converters = converters;
        this.applicationRepository = applicationRepository;
        this.deepLinkPrefs = deepLinkPrefs;
    }
}
