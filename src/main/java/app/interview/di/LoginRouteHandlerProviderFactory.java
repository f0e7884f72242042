/*
 * A Dagger factory for the LoginRouteHandler binding: get obtains a LoginRouter, routes it through
 * ProviderModule.bindChildEvent, and returns the router itself.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import app.login.nav.LoginRouter;

import javax.inject.Provider;

public final class LoginRouteHandlerProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<LoginRouter> provider;

    public LoginRouteHandlerProviderFactory(ProviderModule module, Provider<LoginRouter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        // The provider is called on every get, so whether the router is shared depends on that
        // provider's scope.
        LoginRouter navigator = provider.get();
        providerModule.bindChildEvent(navigator);
        O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
