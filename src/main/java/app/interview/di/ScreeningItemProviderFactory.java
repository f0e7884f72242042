/*
 * A Dagger factory for the ScreeningItem binding: get obtains an ApplicationRepository, passes it
 * to ProviderModule.bindScreeningItem, and returns the repository itself.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreeningItemProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<ApplicationRepository> provider;

    public ScreeningItemProviderFactory(ProviderModule module,
                             Provider<ApplicationRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        // The repository comes from a fresh provider call each time, so this factory caches
        // nothing.
        ApplicationRepository presenter = provider.get();
        providerModule.bindScreeningItem(presenter);
        O.d(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
