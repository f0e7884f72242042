/*
 * Recovers from authentication challenges on OkHttp requests by obtaining a new access token and
 * retrying. authenticate counts the chain of prior responses. It then either refreshes a logged-in
 * session with the stored client credentials and refresh token, or fetches a guest token, and
 * resends the original request with the stored access token. Both token methods synchronize on
 * this object, so concurrent challenges make their token calls one at a time, and each challenge
 * still makes its own call.
 */
package app.network;

import app.data.preferences.AppPreferences;
import app.common.util.MixpanelTracker;
import settings.LogoutHandler;
import settings.LogoutHandlerImpl;

import de.solvitia.talentcube.api.ApiClient;
import de.solvitia.talentcube.api.request.RefreshTokenRequest;
import de.solvitia.talentcube.api.response.NoLoginTokenResponse;
import de.solvitia.talentcube.api.response.RefreshTokenResponse;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Route;

import retrofit2.Response;


public class TokenAuthenticator implements Authenticator {


    /**
     * Kept as a provider so the ApiClient is looked up only when a token call is made.
     */
    public final javax.inject.Provider<ApiClient> apiClientProvider;
    public final AppPreferences preferences;
    public final LogoutHandler source;

    public TokenAuthenticator(javax.inject.Provider<ApiClient> apiClientProvider,
                              AppPreferences preferences,
                              LogoutHandler source) {

        this.apiClientProvider = apiClientProvider;
        this.preferences = preferences;
        this.source = source;
    }

    /**
     * On success, both new tokens are written in one editor. Any non-success other than 403 throws
     * IOException, which OkHttp passes on to the caller.
     */
    public final synchronized void refreshSession() throws IOException {

        Map<String, Object> trackMap = new HashMap<>();
        // Token values are not passed on to tracking
        trackMap.put("access_token", "[redacted]");
        trackMap.put("refresh_token", "[redacted]");

        MixpanelTracker.track("REFRESH-LOGIN-TOKEN", trackMap);

        final RefreshTokenRequest request = new RefreshTokenRequest();
        request.setClientId((String) preferences.getPreference("clientId", "").get());
        request.setClientSecret((String) preferences.getPreference("clientSecret", "").get());
        request.setRefreshToken((String) preferences.getPreference("refreshToken", "").get());

        Response<RefreshTokenResponse> refreshToken = apiClientProvider.get().refreshToken(request).execute();
        // A 403 logs the user out and blocks until the logout emits, with false as the default if
        // nothing is emitted; the stored tokens stay as they were. source must be a
        // LogoutHandlerImpl, because logout is reached through a cast.
        if (refreshToken.code() == 403) {
            ((LogoutHandlerImpl) source).logout().toBlocking().firstOrDefault(false);
        } else {
            if (!refreshToken.isSuccessful()) throw new IOException("Token refresh failed: " + refreshToken.code());
            RefreshTokenResponse refreshTokenResponse = refreshToken.body();
                    ((AppPreferences.Editor) ((AppPreferences.Editor) preferences.edit().accessToken()
                            .put(refreshTokenResponse.getAccessToken())).refreshToken()
                            .put(refreshTokenResponse.getRefreshToken())).apply();
        }
    }

    /**
     * Stores the token only after a successful response; a non-success status throws IOException
     * before anything is written.
     */
    public final synchronized void fetchGuestToken() throws IOException {
        final Response<NoLoginTokenResponse> loginTokenResponse = apiClientProvider.get().getNoLoginToken().execute();
        if (!loginTokenResponse.isSuccessful()) throw new IOException("Guest token request failed: " + loginTokenResponse.code());
        final NoLoginTokenResponse body = loginTokenResponse.body();
        preferences.getAccessToken().put(body.getToken());
    }

    @Override
    public Request authenticate(Route route, okhttp3.Response response) throws IOException {
        okhttp3.Response mResponse = response;
        // Counts this response plus each prior one. A first 401 gives 1; once two retries have
        // also failed the chain holds 3, so null is returned and OkHttp stops retrying.
        int responseCount = 1;

        do {
            mResponse = mResponse.priorResponse();
            if (mResponse != null) ++responseCount;
        } while (mResponse != null);


        // Give up after the third attempt
        if (responseCount >= 3) return null;

        if ((Boolean) preferences.isLoggedIn().get()) {
            refreshSession();
        } else {
            fetchGuestToken();
        }

        // header replaces any existing Authorization value instead of adding another one, and uses
        // the token just stored by the call above.
        final Request.Builder builder = response.request().newBuilder();
        builder.header("Authorization", "Bearer " + (String) preferences.getAccessToken().get());
        return builder.build();
    }
}
