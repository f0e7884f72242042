package app.interview.di;

import b.z.O;

import di.provider.c_2;

import app.profile.di.ProfileRepository;

import i.a.a_2;

/**
 * Supplies the ProfileRepository as a ProfileTarget. The provider is consulted on every get(), and
 * its instance is returned unchanged.
 */
public final class ProfileTargetProviderFactory implements c_2 {

    public final ProviderModule module;
    public final a_2<ProfileRepository> provider;

    public ProfileTargetProviderFactory(ProviderModule module,
                             a_2<ProfileRepository> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public Object get() {
        ProviderModule providerModule = this.module;
        ProfileRepository profileTarget = provider.get();
        // The return value is discarded. It equals profileTarget.
        providerModule.bindProfileTarget(profileTarget);
        O.d(profileTarget, "Cannot return null from a non-@Nullable @Provides method");
        return profileTarget;
    }
}
