/*
 * Provides the ApiClient by letting the Retrofit instance from retrofitProvider create its
 * implementation of the interface, then checking it against null. Each get obtains Retrofit from
 * the provider again and calls create anew.
 */
package app.network;

import de.solvitia.talentcube.api.ApiClient;

import javax.inject.Provider;

import retrofit2.Retrofit;

import support.util.Preconditions;

public final class ApiClientFactory implements Provider {
  public final NetworkModule module;
  public final javax.inject.Provider<Retrofit> retrofitProvider;

  public ApiClientFactory(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Object get() {
    ApiClient client = module.provideApiClient(retrofitProvider.get());
    Preconditions.checkNotNull(client, "Cannot return null from a non-@Nullable @Provides method");
    return client;
  }
}
