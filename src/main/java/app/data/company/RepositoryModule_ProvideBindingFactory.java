package app.data.company;

import b.z.O;

import app.ui.router.FragmentScreen;

import di.provider.c_2;

import i.a.a_2;

public final class RepositoryModule_ProvideBindingFactory implements c_2 {
  public final RepositoryModule module;

  public final a_2<FragmentScreen> screenProvider;

  public RepositoryModule_ProvideBindingFactory(
      RepositoryModule module, a_2<FragmentScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public Object get() {
    RepositoryModule module = this.module;
    FragmentScreen screen = screenProvider.get();
    // The return value is ignored and the provider's screen is returned directly. This matches
    // only while provideBinding returns its argument unchanged.
    module.provideBinding(screen);
    O.d(screen, "Cannot return null from a non-@Nullable @Provides method");
    return screen;
  }
}
