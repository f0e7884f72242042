/*
 * Dagger factory that exposes an ApplicationRepository as a ScreeningItem. Each get() passes the
 * provider's repository through PresenterBindingModule.bindPresenter, and checkNotNull throws
 * NullPointerException if the result is null.
 */
package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.interview.di.ApplicationRepository;

public final class PresenterRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<ApplicationRepository> eventTypeProvider;

  public PresenterRegistrationFactory(PresenterBindingModule module,
                                      Provider<ApplicationRepository> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindPresenter(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
