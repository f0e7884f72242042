/*
 * Dagger factory that exposes a ProfileRepository as a ProfileTarget. Each get() passes the
 * provider's repository through PresenterBindingModule.bindSettings, and checkNotNull throws
 * NullPointerException if the result is null.
 */
package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.profile.di.ProfileRepository;

public final class ListenerRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<ProfileRepository> eventTypeProvider;

  public ListenerRegistrationFactory(PresenterBindingModule module,
      Provider<ProfileRepository> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindSettings(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
