/*
 * Builds a ProfileRepository from nine injected dependencies: the constructor or create stores one
 * provider per dependency, and each get() pulls a value from every provider and passes them by
 * position to the ProfileRepository constructor. Nothing is cached, so every call creates a new
 * repository. Because a Dagger Factory is also a Provider, this class matches the
 * Provider<ProfileRepository> that ProfileViewModelProvider takes.
 */
package app.profile.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.solvitia.talentcube.api.ApiClient;

import app.application.repository.ApplicationRepository2;
import app.component.MainActivity;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;

import dagger.internal.Factory;

public final class UploadPresenterFactory implements Factory<ProfileRepository> {
    /**
     * The fields are public and final, and their order matches both the constructor parameters and
     * the argument order used in get().
     */
    public final javax.inject.Provider<MainActivity> repository;

    public final javax.inject.Provider<SchedulerConfig> cache;

    public final javax.inject.Provider<ApiClient> apiClient;

    public final javax.inject.Provider<AppPreferences> sessionStore;

    public final javax.inject.Provider<ConverterRegistry> profileCache;

    public final javax.inject.Provider<ProfileDataStore> dataStore;

    public final javax.inject.Provider<ObjectMapper> profileMapper;

    public final javax.inject.Provider<ApplicationRepository2> helper;

    public final javax.inject.Provider<DeepLinkPrefs> storage;

    public UploadPresenterFactory(javax.inject.Provider<MainActivity> repository, javax.inject.Provider<SchedulerConfig> cache, javax.inject.Provider<ApiClient> apiClient, javax.inject.Provider<AppPreferences> sessionStore, javax.inject.Provider<ConverterRegistry> profileCache, javax.inject.Provider<ProfileDataStore> dataStore, javax.inject.Provider<ObjectMapper> profileMapper, javax.inject.Provider<ApplicationRepository2> helper, javax.inject.Provider<DeepLinkPrefs> storage) {
        this.repository = repository;
        this.cache = cache;
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;
        this.profileCache = profileCache;
        this.dataStore = dataStore;
        this.profileMapper = profileMapper;
        this.helper = helper;
        this.storage = storage;
    }

    /**
     * Static entry point equivalent to the constructor, taking its parameters in the same order.
     */
    public static UploadPresenterFactory create(javax.inject.Provider<MainActivity> repository, javax.inject.Provider<SchedulerConfig> cache, javax.inject.Provider<ApiClient> apiClient, javax.inject.Provider<AppPreferences> sessionStore, javax.inject.Provider<ConverterRegistry> profileCache, javax.inject.Provider<ProfileDataStore> dataStore, javax.inject.Provider<ObjectMapper> profileMapper, javax.inject.Provider<ApplicationRepository2> helper, javax.inject.Provider<DeepLinkPrefs> storage) {
        return new UploadPresenterFactory(repository, cache, apiClient, sessionStore, profileCache, dataStore, profileMapper, helper, storage);
    }

    /**
     * @see ProfileModule#provideProfile(ProfileRepository)
     */
    @Override
    public ProfileRepository get() {
        // Each call queries all nine providers from left to right and constructs a new
        // ProfileRepository; if any provider throws, construction stops at that point.
        return new ProfileRepository(repository.get(), cache.get(), apiClient.get(), sessionStore.get(), profileCache.get(), dataStore.get(), profileMapper.get(), helper.get(), storage.get());
    }
}
