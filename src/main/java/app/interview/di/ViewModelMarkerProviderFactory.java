/*
 * A Dagger factory for the ViewModelMarker binding: get obtains an InterviewFragmentProvider,
 * passes it through ProviderModule.bindViewModelMarker, and returns that provider object.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import app.interview.provider.InterviewFragmentProvider;

import javax.inject.Provider;

public final class ViewModelMarkerProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<InterviewFragmentProvider> provider;

    public ViewModelMarkerProviderFactory(ProviderModule module,
                            Provider<InterviewFragmentProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        // This object is obtained afresh from the injected provider on each get, so any sharing of
        // it depends on that provider, not on this factory.
        InterviewFragmentProvider fragmentProvider = provider.get();
        providerModule.bindViewModelMarker(fragmentProvider);
        O.d(fragmentProvider, "Cannot return null from a non-@Nullable @Provides method");
        return fragmentProvider;
    }
}
