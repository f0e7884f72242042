/*
 * Provides Retrofit by collecting the OkHttpClient, ObjectMapper and SchedulerConfig from their
 * providers, handing them to NetworkModule.provideRetrofit and null-checking the result; a new
 * Retrofit is built on each call.
 */
package app.network;

import app.concurrent.SchedulerConfig;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import support.util.Preconditions;

public final class RetrofitFactory implements Provider {

    public final NetworkModule module;
    public final javax.inject.Provider<OkHttpClient> okHttpProvider;
    public final javax.inject.Provider<ObjectMapper> objectMapperProvider;
    public final javax.inject.Provider<SchedulerConfig> schedulerProvider;

    public RetrofitFactory(NetworkModule module,
                           javax.inject.Provider<OkHttpClient> okHttpProvider,
                           javax.inject.Provider<ObjectMapper> objectMapperProvider,
                           javax.inject.Provider<SchedulerConfig> schedulerProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // The SchedulerConfig supplied here must be a DefaultSchedulerConfig, because
        // provideRetrofit casts it to reach its IO scheduler.
        Retrofit retrofit = module.provideRetrofit(okHttpProvider.get(), objectMapperProvider.get(), schedulerProvider.get());
        Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
        return retrofit;
    }
}
