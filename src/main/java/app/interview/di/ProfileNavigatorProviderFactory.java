/*
 * A Dagger factory for the ProfileNavigator binding: get fetches a ProfileNavigationController,
 * routes it through ProviderModule.bindProfileNavigator and returns that controller unchanged.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import app.profile.navigation.ProfileNavigationController;

import javax.inject.Provider;

public final class ProfileNavigatorProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<ProfileNavigationController> provider;

    public ProfileNavigatorProviderFactory(ProviderModule module,
                                 Provider<ProfileNavigationController> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        // The controller comes from a new provider call on every get; this factory stores nothing
        // between calls.
        ProfileNavigationController navigator = provider.get();
        providerModule.bindProfileNavigator(navigator);
        O.d(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
