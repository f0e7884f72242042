package app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.profile.di.ProfileSettingsRepository;

public final class ListenerRegistrationFactory implements Factory {
  public final PresenterBindingModule module;

  public final Provider<ProfileSettingsRepository> eventTypeProvider;

  public ListenerRegistrationFactory(PresenterBindingModule module,
      Provider<ProfileSettingsRepository> eventTypeProvider) {
    this.module = module;
    this.eventTypeProvider = eventTypeProvider;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNull(module.bindSettings(eventTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
