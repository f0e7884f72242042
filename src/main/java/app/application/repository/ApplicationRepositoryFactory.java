/*
 * Builds a new ApplicationRepository on every get() call, pulling each of its four dependencies
 * from its provider at that moment. The factory keeps no instance, so each call yields a separate
 * repository.
 */
package app.application.repository;

import de.solvitia.talentcube.api.ApiClient;

import app.converter.ConverterRegistry;
import app.data.preferences.AppPreferences;

import dagger.internal.Factory;

public final class ApplicationRepositoryFactory implements Factory {
  public final javax.inject.Provider<ApplicationRepository2> applicationRepository2Provider;
  public final javax.inject.Provider<ConverterRegistry> converterProvider;
  public final javax.inject.Provider<ApiClient> apiClientProvider;
  public final javax.inject.Provider<AppPreferences> preferencesProvider;

  public ApplicationRepositoryFactory(
      javax.inject.Provider<ApplicationRepository2> applicationRepository2Provider,
      javax.inject.Provider<ConverterRegistry> converterProvider,
      javax.inject.Provider<ApiClient> apiClientProvider,
      javax.inject.Provider<AppPreferences> preferencesProvider) {
    this.applicationRepository2Provider = applicationRepository2Provider;
    this.converterProvider = converterProvider;
    this.apiClientProvider = apiClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The arguments must follow the ApplicationRepository constructor's order: local data source,
   * converter, API client, then preferences.
   */
  @Override
  public Object get() {
    return new ApplicationRepository(
        applicationRepository2Provider.get(), converterProvider.get(),
        apiClientProvider.get(),preferencesProvider.get()
    );
  }

}
