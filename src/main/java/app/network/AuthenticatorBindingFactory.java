/*
 * Provides the TokenAuthenticator as the OkHttp Authenticator binding. bindAuthenticator returns
 * its argument unchanged, so get passes the authenticator through the module and returns that same
 * object after a null check.
 */
package app.network;

import javax.inject.Provider;

import support.util.Preconditions;

public final class AuthenticatorBindingFactory implements Provider {
  public final NetworkModule module;
  public final javax.inject.Provider<TokenAuthenticator> authenticatorProvider;

  public AuthenticatorBindingFactory(NetworkModule module,
      javax.inject.Provider<TokenAuthenticator> authenticatorProvider) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public Object get() {
    TokenAuthenticator authenticator = authenticatorProvider.get();
    module.bindAuthenticator(authenticator);
    Preconditions.checkNotNull(authenticator, "Cannot return null from a non-@Nullable @Provides method");
    return authenticator;
  }
}
