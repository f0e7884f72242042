/*
 * Builds the HTTP stack: an OkHttpClient with auth, logging and optional host rewriting, a
 * snake_case Jackson ObjectMapper, and a Retrofit that combines them and creates the ApiClient.
 * The factories in this package call these methods, so objects flow from the interceptors and the
 * authenticator into the client, from the client and the mapper into Retrofit, and from Retrofit
 * into the ApiClient. The two bind methods return their argument unchanged and only expose
 * concrete types under their interfaces.
 */
package app.network;

import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import settings.LogoutHandler;
import settings.LogoutHandlerImpl;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.threetenbp.ThreeTenModule;

import de.solvitia.talentcube.api.ApiClient;

import java.util.concurrent.TimeUnit;


import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import support.util.Preconditions;

public class NetworkModule {
    public ApiClient provideApiClient(Retrofit retrofit) {
        return retrofit.create(ApiClient.class);
    }

    /**
     * Property names map camelCase to snake_case, null and empty values are left out of written
     * JSON, dates are written as text rather than timestamps, unknown incoming fields are ignored,
     * and ThreeTenModule handles threetenbp date types.
     */
    public ObjectMapper provideObjectMapper() {
        return new ObjectMapper()
                .setPropertyNamingStrategy(PropertyNamingStrategy.SNAKE_CASE)
                .setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
                .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, Boolean.FALSE)
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, Boolean.FALSE)
                .registerModule(new ThreeTenModule());

    }

    /**
     * schedulerConfig must be a DefaultSchedulerConfig, because its ioScheduler is read through a
     * cast. Retrofit tries converters in the order they were added, so strings and primitives go
     * through the scalars converter before Jackson sees them.
     */
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, ObjectMapper objectMapper, SchedulerConfig schedulerConfig) {
        return new Retrofit.Builder()
                .baseUrl("https://mobile.example")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(((DefaultSchedulerConfig) schedulerConfig).ioScheduler))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .client(okHttpClient)
                .build();
    }

    public OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
                                            Authenticator authenticator,
                                            AuthInterceptor authInterceptor) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Interceptors run in the order they are added: auth first, then logging, then the
        // optional host rewrite.
        okHttpClientBuilder.addInterceptor(authInterceptor);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        okHttpClientBuilder.hostnameVerifier(Preconditions::verifyHostname);
        okHttpClientBuilder.authenticator(authenticator);
        okHttpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        // The system property talentcube.server (a base URL) sends the requests for the API and company-data hosts (*.example) there.
        final okhttp3.HttpUrl server = okhttp3.HttpUrl.parse(System.getProperty("talentcube.server", ""));
        // HttpUrl.parse returns null for the empty default, so without the property no rewrite
        // interceptor is added. Only scheme, host and port are replaced while path and query stay,
        // so a request for /v1/jobs on a host ending in .example goes to /v1/jobs on the
        // configured server.
        if (server != null) okHttpClientBuilder.addInterceptor(chain -> chain.proceed(!chain.request().url().host().endsWith(".example") ? chain.request() : chain.request().newBuilder().url(chain.request().url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build()).build()));
        return okHttpClientBuilder.build();
    }

    public HttpLoggingInterceptor provideLoggingInterceptor() {

        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        logInterceptor.setLevel(level);

        return logInterceptor;
    }

    public LogoutHandler bindSource(LogoutHandlerImpl impl) {
        return impl;
    }

    public Authenticator bindAuthenticator(TokenAuthenticator tokenAuthenticator) {
        return tokenAuthenticator;
    }
}
