package app.interview.di;

import b.z.O;

import di.provider.c_2;

import app.login.nav.LoginRouter;

import i.a.a_2;

/**
 * Supplies the LoginRouter as a LoginRouteHandler, fetching from the provider on every get().
 */
public final class LoginRouteHandlerProviderFactory implements c_2 {

    public final ProviderModule module;
    public final a_2<LoginRouter> provider;

    public LoginRouteHandlerProviderFactory(ProviderModule module, a_2<LoginRouter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        LoginRouter navigator = provider.get();
        // The returned value is discarded. It is the same object that get() returns below.
        providerModule.bindChildEvent(navigator);
        O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
