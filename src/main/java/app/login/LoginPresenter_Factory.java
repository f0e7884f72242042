/*
 * Dagger factory for LoginPresenter that holds one provider per constructor argument. On each
 * get(), it pulls a value from all eight providers and builds a new presenter. No instance is
 * cached here, so each get() returns a distinct LoginPresenter. Whether the injected dependencies
 * are shared depends on the providers themselves. The provider fields follow the order of the
 * constructor parameters.
 */
package app.login;

import de.solvitia.talentcube.api.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.application.repository.ApplicationRepository2;
import app.component.MainActivity;
import app.concurrent.SchedulerConfig;
import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.profile.di.ProfileDataStore;

public final class LoginPresenter_Factory implements Factory {
  /**
   * Supplies the MainActivity that the presenter keeps in its component field.
   */
  public final Provider<MainActivity> componentProvider;

  public final Provider<SchedulerConfig> schedulerProvider;

  public final Provider<ApiClient> apiClientProvider;

  /**
   * The LoginPresenter constructor uses this value twice: it passes it to the superclass as store
   * and keeps it as accountPrefs.
   */
  public final Provider<AppPreferences> storeProvider;

  public final Provider<ProfileDataStore> repositoryProvider;

  public final Provider<ConverterRegistry> sessionProvider;

  public final Provider<ApplicationRepository2> navigatorProvider;

  public final Provider<DeepLinkPrefs> preferencesProvider;

  public LoginPresenter_Factory(Provider<MainActivity> componentProvider,
      Provider<SchedulerConfig> schedulerProvider, Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> storeProvider, Provider<ProfileDataStore> repositoryProvider,
      Provider<ConverterRegistry> sessionProvider, Provider<ApplicationRepository2> navigatorProvider,
      Provider<DeepLinkPrefs> preferencesProvider) {
    this.componentProvider = componentProvider;
    this.schedulerProvider = schedulerProvider;
    this.apiClientProvider = apiClientProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static equivalent of the constructor; it stores the providers and calls none of them until
   * get().
   */
  public static LoginPresenter_Factory create(Provider<MainActivity> componentProvider,
      Provider<SchedulerConfig> schedulerProvider, Provider<ApiClient> apiClientProvider,
      Provider<AppPreferences> storeProvider, Provider<ProfileDataStore> repositoryProvider,
      Provider<ConverterRegistry> sessionProvider, Provider<ApplicationRepository2> navigatorProvider,
      Provider<DeepLinkPrefs> preferencesProvider) {
    return new LoginPresenter_Factory(componentProvider, schedulerProvider, apiClientProvider, storeProvider, repositoryProvider, sessionProvider, navigatorProvider, preferencesProvider);
  }

  @Override
  public Object get() {
    // Each provider's get() runs once per call, in parameter order, and a provider that throws
    // stops the presenter from being built.
    return new LoginPresenter(componentProvider.get(), schedulerProvider.get(), apiClientProvider.get(), storeProvider.get(), repositoryProvider.get(), sessionProvider.get(), navigatorProvider.get(), preferencesProvider.get());
  }
}
