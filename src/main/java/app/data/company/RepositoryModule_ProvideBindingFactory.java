/*
 * Supplies the ScreenMarker binding: it fetches a FragmentScreen from its provider and passes it
 * through RepositoryModule.provideBinding.
 */
package app.data.company;

import b.z.O;

import app.ui.router.FragmentScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepositoryModule_ProvideBindingFactory implements Factory {
  public final RepositoryModule module;

  public final Provider<FragmentScreen> screenProvider;

  public RepositoryModule_ProvideBindingFactory(
      RepositoryModule module, Provider<FragmentScreen> screenProvider) {
    this.module = module;
    this.screenProvider = screenProvider;
  }

  @Override
  public Object get() {
    RepositoryModule module = this.module;
    FragmentScreen screen = screenProvider.get();
    // provideBinding returns its argument unchanged, so returning screen gives the same object the
    // module would.
    module.provideBinding(screen);
    O.d(screen, "Cannot return null from a non-@Nullable @Provides method");
    return screen;
  }
}
