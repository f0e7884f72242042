/*
 * Builds a new TokenAuthenticator on each get, using the preferences and logout handler supplied
 * at that moment. The ApiClient is handed over as a provider rather than an instance. ApiClient is
 * built from Retrofit, Retrofit needs the OkHttpClient, and the client needs this authenticator,
 * so looking the ApiClient up later avoids a construction cycle.
 */
package app.network;

import app.data.preferences.AppPreferences;
import settings.LogoutHandler;

import de.solvitia.talentcube.api.ApiClient;

import javax.inject.Provider;

public final class AuthenticatorFactory implements Provider {
    public final javax.inject.Provider<ApiClient> apiClientProvider;
    public final javax.inject.Provider<AppPreferences> preferencesProvider;
    public final javax.inject.Provider<LogoutHandler> sourceProvider;

    public AuthenticatorFactory(
            javax.inject.Provider<ApiClient> apiClientProvider,
            javax.inject.Provider<AppPreferences> preferencesProvider,
            javax.inject.Provider<LogoutHandler> sourceProvider) {
        this.apiClientProvider = apiClientProvider;
        this.preferencesProvider = preferencesProvider;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public Object get() {
        return new TokenAuthenticator(
                apiClientProvider, preferencesProvider.get(), sourceProvider.get());
    }
}
