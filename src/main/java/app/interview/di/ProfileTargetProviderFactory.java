/*
 * A Dagger factory for the ProfileTarget binding: get takes a ProfileRepository from its provider,
 * passes it to ProviderModule.bindProfileTarget and returns the repository.
 */
package app.interview.di;

import b.z.O;

import dagger.internal.Factory;

import app.profile.di.ProfileRepository;

import javax.inject.Provider;

public final class ProfileTargetProviderFactory implements Factory {

    public final ProviderModule module;
    public final Provider<ProfileRepository> provider;

    public ProfileTargetProviderFactory(ProviderModule module,
                             Provider<ProfileRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        ProfileRepository profileTarget = provider.get();
        // The widened ProfileTarget reference is dropped; since the bind method returns its
        // argument, the returned repository is the same object.
        providerModule.bindProfileTarget(profileTarget);
        O.d(profileTarget, "Cannot return null from a non-@Nullable @Provides method");
        return profileTarget;
    }
}
