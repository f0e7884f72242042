/*
 * Dagger factory that exposes an EmailLoginRouter as a LoginRouteTarget. Each get() passes the
 * provider's router through PresenterBindingModule.bindObserver, and checkNotNull throws
 * NullPointerException if the result is null.
 */
package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.login.nav.EmailLoginRouter;

public final class RouterRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<EmailLoginRouter> eventTypeProvider;

  public RouterRegistrationFactory(PresenterBindingModule module,
                                   Provider<EmailLoginRouter> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindObserver(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
