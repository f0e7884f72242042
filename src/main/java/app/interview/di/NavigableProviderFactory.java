package app.interview.di;

import b.z.O;

import di.provider.c_2;

import app.interview.provider.ApplicationNavigator;

import i.a.a_2;

/**
 * Supplies the ApplicationNavigator as a Navigable. The provider is consulted on every get(), and
 * its instance is returned without wrapping.
 */
public final class NavigableProviderFactory implements c_2 {

    public final ProviderModule module;
    public final a_2<ApplicationNavigator> provider;

    public NavigableProviderFactory(ProviderModule module,
                                 a_2<ApplicationNavigator> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        ApplicationNavigator navigator = provider.get();
        // The return value is discarded. The module returns navigator unchanged.
        providerModule.bindApplicationNavigator(navigator);
        O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
