package app.component;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.config.AppComponent;
import app.config.AppComponent2;
import app.config.MainApplication;
import app.ui.base.WeakReferenceActivity;
import app.di.ModuleProvider;
import app.common.dialog.DialogUtils;
import app.data.preferences.AppPreferences;
import app.common.util.MixpanelTracker;
import app.login.ui.LinkLoginFragment;

import b.z.O;

import com.intercom.composer.R;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MainActivity extends WeakReferenceActivity {

  public Component daggerComponent;

  public Presenter presenter;

  public Router router;

  public CoordinatorLayout coordinatorLayout;
  public AppPreferences viewModel;

  @Override
  public void attachBaseContext(Context newBase) {
    // API 29 and newer wrap the base context differently from older releases.
    if (Build.VERSION.SDK_INT >= 29) {
      super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.Companion.wrap(newBase));
    } else {
      super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
  }

  /**
   * Builds the activity component on first call and caches it, so later calls return the same
   * instance. It needs the application component to exist already, or it throws
   * NullPointerException.
   */
  public Component getDaggerComponent() {
    if (daggerComponent == null) {
      app.component.AppComponent.AppComponentBuilder builder = new app.component.AppComponent.AppComponentBuilder(null);
      AppComponent appComponent = MainApplication.instance.getComponent();
      if (appComponent == null) {
        throw new NullPointerException();
      }
      builder.componentDependency = appComponent;
      builder.activityModule = new ActivityModule(this);
      if (builder.activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (builder.componentDependency == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      daggerComponent = new app.component.AppComponent(builder, null);
    }
    return daggerComponent;
  }

  // Other names the screens call getDaggerComponent() by.

  public Component getComponent() {
    return getDaggerComponent();
  }

  public Component getAppComponent() {
    return getDaggerComponent();
  }

  public CoordinatorLayout getCoordinatorLayout() {
    return coordinatorLayout;
  }

  /** The activity's content root, the coordinator layout the screens are shown in. */
  public CoordinatorLayout getContentView() {
    return coordinatorLayout;
  }

  /** The view the screens are shown in (getContainerId); a screen may add views of its own. */
  public android.view.ViewGroup getContainer() {
    return (android.view.ViewGroup) findViewById(getContainerId());
  }

  /**
   * The dialog of the given class, or of a subclass of it such as its bound class, that the
   * activity holds now; null when there is none.
   */
  public <T extends androidx.fragment.app.Fragment> T findDialog(Class<T> dialogClass) {
    for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (dialogClass.isInstance(fragment)) {
        return dialogClass.cast(fragment);
      }
    }
    return null;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The screens set their toolbar as the action bar when their view is made and clear it when
    // their view goes; that holds only while a leaving screen's view goes before the next screen's
    // is made, the order of the fragment library the app was written for.
    androidx.fragment.app.FragmentManager.enableNewStateManager(false);
    super.onCreate(savedInstanceState);

    // The component must be initialized before its providers are read.
    app.component.AppComponent component = (app.component.AppComponent) getDaggerComponent();
    presenter = component.mainPresenterProvider.get();
    router = component.routerProvider.get();
    AppPreferences preferences = ((AppComponent2) component.componentDependency).getTokenStore();
    O.d(preferences, "Cannot return null from a non-@Nullable component method");
    viewModel = preferences;
    // The deep-link flag is stored before routing, so screens opened next can read it.
    boolean isFromDeeplink = getIntent().getBooleanExtra("ISFROMDEEPLINK", false);
    viewModel.isDlComeFromDeepLink().put(Boolean.valueOf(isFromDeeplink));

    // Deep-link launches always go home and skip the first-launch check.
    if(isFromDeeplink){
      runWhenBackStackEmpty(new ShowHomeAction(router));
    }else {
      // The first-launch flag is read here before it is cleared just below, so the detail screen
      // shows only once.
      if ((Boolean) ((MainPresenter) presenter).appPreferences.isFirstStart().get()) {
        runWhenBackStackEmpty(new ShowDetailAction(router));
      } else {
        runWhenBackStackEmpty(new ShowHomeAction(router));
      }
    }
    ((MainPresenter) presenter).appPreferences.isFirstStart().put(Boolean.valueOf(false));
    // Counts up and wraps modulo 20, staying in 0..19; for example 5 becomes 6 and 19 becomes 0.
    viewModel.getRotator().put(Integer.valueOf((((Integer) viewModel.getRotator().get()).intValue() + 1) % 20));
    viewModel.isShouldUpdateB2b().put(Boolean.valueOf(true));
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    Uri data = intent.getData();
    // Only hierarchical URIs are handed to the login fragment. A link that arrives while no
    // LinkLoginFragment is found is dropped.
    if (data != null && data.isHierarchical()) {
      LinkLoginFragment linkLoginFragment = (LinkLoginFragment) DialogUtils.findFragment(this, DialogUtils.tagFor(LinkLoginFragment.class));
      if (linkLoginFragment != null) {
        linkLoginFragment.loginWithUri(data);
      }
    }
  }

  @Override public int getContainerId() {
    return R.id.content;
  }

  @Override public void onStop() {
    super.onStop();
    // onStop runs every time the activity leaves the screen, so this event is sent on each stop.
    MixpanelTracker.track("APP-TERMINATED", null);
  }

  /**
   * Holds this activity and binds the concrete presenter and router to their interfaces by
   * returning them unchanged.
   */
  static class ActivityModule extends ModuleProvider<MainActivity> {

    public ActivityModule(MainActivity module) {
      super(module);
    }

    public Presenter bindPresenter(MainPresenter presenter) {
      return presenter;
    }

    public Router bindRouter(ScreenRouter router) {
      return router;
    }
  }
}
