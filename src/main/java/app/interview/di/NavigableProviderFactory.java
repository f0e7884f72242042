/*
 * A Dagger factory for the Navigable binding: get asks its provider for an ApplicationNavigator,
 * hands it to ProviderModule.bindApplicationNavigator, and returns the navigator as an Object.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import app.interview.provider.ApplicationNavigator;

import javax.inject.Provider;

public final class NavigableProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<ApplicationNavigator> provider;

    public NavigableProviderFactory(ProviderModule module,
                                 Provider<ApplicationNavigator> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        ApplicationNavigator navigator = provider.get();
        // bindApplicationNavigator only widens the type to Navigable and returns its argument, so
        // ignoring its result and returning navigator yields the same instance.
        providerModule.bindApplicationNavigator(navigator);
        O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
