/*
 * Dagger factory that exposes LoginPresenter as LoginContract. Each get() passes the provider's
 * presenter through PresenterBindingModule.bindLoginContract, and checkNotNull throws
 * NullPointerException if the result is null.
 */
package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPresenterRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<LoginPresenter> eventTypeProvider;

  public LoginPresenterRegistrationFactory(PresenterBindingModule module,
                                           Provider<LoginPresenter> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindLoginContract(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
