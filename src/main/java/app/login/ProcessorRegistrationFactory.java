/*
 * Dagger factory that exposes an ApplicationNavigator as a Navigable. Each get() passes the
 * provider's navigator through PresenterBindingModule.bindNavigable, and checkNotNull throws
 * NullPointerException if the result is null.
 */
package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.interview.provider.ApplicationNavigator;

public final class ProcessorRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<ApplicationNavigator> eventTypeProvider;

  public ProcessorRegistrationFactory(PresenterBindingModule module,
                                      Provider<ApplicationNavigator> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindNavigable(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
