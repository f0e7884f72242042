/*
 * A Dagger factory for the LoginContract binding: each get pulls a LoginPresenter from its
 * provider, passes it through ProviderModule.bindLoginContract and returns that same presenter.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import app.login.LoginPresenter;

import javax.inject.Provider;

public final class LoginContractProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<LoginPresenter> provider;

    public LoginContractProviderFactory(ProviderModule module, Provider<LoginPresenter> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        LoginPresenter presenter = provider.get();
        // The bind result is discarded, and returning presenter gives the same object because
        // bindLoginContract returns its argument unchanged.
        providerModule.bindLoginContract(presenter);
        O.d(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
