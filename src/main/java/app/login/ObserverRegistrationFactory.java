/*
 * Dagger factory that exposes a ProfileNavigationController as a ProfileNavigator. Each get()
 * passes the provider's controller through PresenterBindingModule.bindProfileNavigator, and
 * checkNotNull throws NullPointerException if the result is null.
 */
package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.profile.navigation.ProfileNavigationController;

public final class ObserverRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<ProfileNavigationController> eventTypeProvider;

  public ObserverRegistrationFactory(PresenterBindingModule module,
                                     Provider<ProfileNavigationController> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindProfileNavigator(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
