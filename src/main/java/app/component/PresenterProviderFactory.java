/*
 * Supplies the Presenter binding for the activity. get() fetches a MainPresenter, passes it
 * through ActivityModule.bindPresenter, and returns that same presenter. MainActivity later casts
 * it back to MainPresenter, so the binding must stay a MainPresenter.
 */
package app.component;

import b.z.O;

public final class PresenterProviderFactory implements dagger.internal.Factory {
  public final MainActivity.ActivityModule activityModule;
  public final javax.inject.Provider<MainPresenter> mainPresenterProvider;

  public PresenterProviderFactory(MainActivity.ActivityModule activityModule,
      javax.inject.Provider<MainPresenter> mainPresenterProvider) {
    this.activityModule = activityModule;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public Object get() {
    MainActivity.ActivityModule module = this.activityModule;
    MainPresenter presenter = this.mainPresenterProvider.get();
    module.bindPresenter(presenter);
    O.d(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
