package app.home.di;

import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileTarget;
import app.upload.ui.UploadScreen;

import i.a.a_2;

/**
 * Builds a new HomeRepository on every get(), reading each dependency from its provider at that
 * moment. Nothing is cached here.
 */
public final class HomeRepositoryFactory implements e.a.c_2 {
  public final a_2<AppPreferences> settingsProvider;

  public final a_2<ProfileTarget> profileSourceProvider;

  public final a_2<UploadScreen> jobCodeStoreProvider;

  public final a_2<DeepLinkPrefs> cacheProvider;

  public HomeRepositoryFactory(
      a_2<AppPreferences> settingsProvider,
      a_2<ProfileTarget> profileSourceProvider,
      a_2<UploadScreen> jobCodeStoreProvider,
      a_2<DeepLinkPrefs> cacheProvider) {
    this.settingsProvider = settingsProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.jobCodeStoreProvider = jobCodeStoreProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    // The argument order must match the HomeRepository constructor: settings, profile source, job
    // code store, cache.
    return new HomeRepository(
        settingsProvider.get(),
        profileSourceProvider.get(),
        jobCodeStoreProvider.get(),
        cacheProvider.get());
  }
}
