/*
 * Provides the HttpLoggingInterceptor built by NetworkModule after a null check. Each get builds a
 * new interceptor, and NetworkModule sets its level so that it logs nothing.
 */
package app.network;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import support.util.Preconditions;

public final class LoggingInterceptorFactory implements Provider {
  public final NetworkModule module;

  public LoggingInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    HttpLoggingInterceptor interceptor = module.provideLoggingInterceptor();
    Preconditions.checkNotNull(interceptor, "Cannot return null from a non-@Nullable @Provides method");
    return interceptor;
  }
}
