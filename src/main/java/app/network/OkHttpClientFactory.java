/*
 * Provides the OkHttpClient by fetching the logging interceptor, the authenticator and the auth
 * interceptor from their providers, passing them to NetworkModule.provideOkHttpClient in its
 * parameter order, and checking the result against null. Each get calls all three providers and
 * builds a new client.
 */
package app.network;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import support.util.Preconditions;

public final class OkHttpClientFactory implements Provider {
  public final NetworkModule module;
  public final javax.inject.Provider<HttpLoggingInterceptor> loggingProvider;
  public final javax.inject.Provider<Authenticator> authenticatorProvider;
  public final javax.inject.Provider<AuthInterceptor> interceptorProvider;

  public OkHttpClientFactory(NetworkModule module,
      javax.inject.Provider<HttpLoggingInterceptor> loggingProvider,
      javax.inject.Provider<Authenticator> authenticatorProvider,
      javax.inject.Provider<AuthInterceptor> interceptorProvider) {
    this.module = module;
    this.loggingProvider = loggingProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Object get() {
    OkHttpClient client = module.provideOkHttpClient(loggingProvider.get(), authenticatorProvider.get(),
        interceptorProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
