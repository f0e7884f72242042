/*
 * Launch screen behaviour. onCreate injects the router and preferences and logs a new-install
 * event on first creation. onResume hides the system bars and keeps them hidden, and onStop shows
 * them again. Its public actions are called by the click listeners and navigate through
 * LaunchRouterImpl.
 */
package app.launch.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import de.solvitia.talentcube.R;

import app.common.util.MixpanelTracker;
import app.data.preferences.AppPreferences;
import app.component.BaseScreenFragment;
import app.component.AppComponent;
import app.launch.LaunchView;
import app.launch.router.LaunchRouter;
import app.launch.router.LaunchRouterImpl;
import app.common.dialog.DialogUtils;

public class LaunchFragmentBase extends BaseScreenFragment<LaunchView> {

  @Inject
  public LaunchRouter router;
  @Inject
  public AppPreferences preferences;


  /**
   * The flag value 0 clears every visibility flag, which brings back the status and navigation
   * bars.
   */
  public void showSystemUi(Activity fragmentActivity) {
    fragmentActivity.getWindow().getDecorView().setSystemUiVisibility(0);
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection happens after super.onCreate, so router and preferences are null until this method
    // has run.
    super.onCreate(savedInstanceState);

    ((AppComponent.SettingsComponentImpl) getModel()).inject(this);
    // A screen recreated from saved state (rotation, process restore) is no new install.
    if (savedInstanceState == null) {
      MixpanelTracker.track("NEW-INSTALL",null);
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    applyImmersiveMode();
    final View decorView = requireActivity().getWindow().getDecorView();
    // Revealing the bars, for example with a swipe, clears FULLSCREEN, and this listener hides
    // them again; onStop removes it.
    decorView.setOnSystemUiVisibilityChangeListener(flags -> {
      if ((flags & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
        applyImmersiveMode();
      }
    });
  }

  @Override
  public void onStop() {
    super.onStop();
    requireActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
    showSystemUi(getActivity());
  }

  public void startChat() {
    DialogUtils.dismissAll();
  }

  /**
   * router is declared as LaunchRouter, which has no methods, so the injected object must be a
   * LaunchRouterImpl or this cast throws ClassCastException.
   */
  public void openJobcodeScreen() {
     ((LaunchRouterImpl)router).showJobcodeScreen();
  }

  /**
   * Stores hasJobcodeSubmitted as true first, then opens the home screen.
   */
  public void skipJobcode() {
    preferences.getBoolean("hasJobcodeSubmitted", false).put(Boolean.TRUE);
    ((LaunchRouterImpl)router).showHomeScreen();
  }


  public void applyImmersiveMode(){
    getHostActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
            View.SYSTEM_UI_FLAG_FULLSCREEN);
  }

  /**
   * Fetches the LaunchView from the host activity's Dagger component, which must be an
   * AppComponent.
   */
  @Override
  public LaunchView value() {
    return ((AppComponent) getHostActivity().getDaggerComponent()).launchView();
  }

  @Override
  public int getModelId() {
    return R.id.component_id_launch;
  }
}
