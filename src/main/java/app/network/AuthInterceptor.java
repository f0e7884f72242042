/*
 * Adds authorization headers to outgoing OkHttp requests, based on the access token stored in
 * AppPreferences.
 */
package app.network;

import java.io.IOException;

import app.data.preferences.AppPreferences;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.androidannotations.api.sharedpreferences.StringPrefField;

public class AuthInterceptor implements Interceptor {

    public final AppPreferences preferences;

    public AuthInterceptor(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        StringPrefField accessToken = preferences.getAccessToken();
        // With no stored access token, the request goes out unchanged and carries neither header.
        boolean bypass = !accessToken.exists();
        if (bypass) {
            final Request request = chain.request();
            return chain.proceed(request);
        } else {
            final Request.Builder builder = chain.request().newBuilder();
            // addHeader appends, so an Authorization header already on the request stays and a
            // second one is added; the fixed build header is sent only together with the token.
            builder.addHeader("Authorization", "Bearer " + (String) preferences.getAccessToken().get());
            builder.addHeader("build", "11");
            final Request request = builder.build();
            return chain.proceed(request);
        }
    }
}
