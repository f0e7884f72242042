/*
 * Dagger factory that builds a HomeRepository from four providers: preferences, the profile
 * source, the job-code store and the deep-link preferences. Unlike the HomeModule factories, it
 * calls the constructor itself. Each get asks every provider again and returns a new
 * HomeRepository, so this factory on its own never reuses an instance.
 */
package app.home.di;

import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileTarget;
import app.upload.ui.UploadScreen;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements dagger.internal.Factory {
  public final Provider<AppPreferences> settingsProvider;

  public final Provider<ProfileTarget> profileSourceProvider;

  public final Provider<UploadScreen> jobCodeStoreProvider;

  public final Provider<DeepLinkPrefs> cacheProvider;

  public HomeRepositoryFactory(
      Provider<AppPreferences> settingsProvider,
      Provider<ProfileTarget> profileSourceProvider,
      Provider<UploadScreen> jobCodeStoreProvider,
      Provider<DeepLinkPrefs> cacheProvider) {
    this.settingsProvider = settingsProvider;
    this.profileSourceProvider = profileSourceProvider;
    this.jobCodeStoreProvider = jobCodeStoreProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object get() {
    return new HomeRepository(
        settingsProvider.get(),
        profileSourceProvider.get(),
        jobCodeStoreProvider.get(),
        cacheProvider.get());
  }
}
