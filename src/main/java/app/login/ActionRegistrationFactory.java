/*
 * Dagger factory that exposes a LoginRouter as a LoginRouteHandler. Each get() takes a router from
 * the provider and passes it through PresenterBindingModule.bindNavigator.
 * Preconditions.checkNotNull rejects a null result, throwing NullPointerException with the given
 * message.
 */
package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.login.nav.LoginRouter;

public final class ActionRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<LoginRouter> eventTypeProvider;

  public ActionRegistrationFactory(PresenterBindingModule module,
                                   Provider<LoginRouter> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindNavigator(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
