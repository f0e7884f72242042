package app.interview.di;

import b.z.O;

import di.provider.c_2;

import app.login.LoginPresenter;

import i.a.a_2;

/**
 * Supplies the LoginPresenter as a LoginContract. A new value is fetched from the provider on
 * every get().
 */
public final class LoginContractProviderFactory implements c_2 {

    public final ProviderModule module;
    public final a_2<LoginPresenter> provider;

    public LoginContractProviderFactory(ProviderModule module, a_2<LoginPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        LoginPresenter presenter = provider.get();
        // The return value is discarded. get() returns the provider's instance, which is the same
        // object.
        providerModule.bindLoginContract(presenter);
        // Receives the instance together with a message that this provider must not yield null.
        O.d(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
