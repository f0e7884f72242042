/*
 * Behaviour of the settings screen for a subclass that owns the layout. onCreate injects the
 * navigator, logout handler, progress transformer, repository and preferences; the subclass
 * assigns the view fields and then calls setupViews, which fills the toolbar, tutorial switch,
 * logout and camera row visibility and version label. The action methods log analytics events,
 * navigate, share, open external apps or log out. onCameraTap counts quick taps and turns on the
 * hidden camera row after enough of them.
 */
package settings.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;

import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.util.MixpanelTracker;
import app.ui.progress.ProgressDialogTransformer;
import app.common.dialog.DialogUtils;
import app.data.company.CompanyRepository;
import app.data.company.CompanyRepositoryImpl;
import app.home.ui.HomeScreenFragment;
import app.interview.model.InterviewPromptType;
import settings.LogoutHandler;
import settings.LogoutHandlerImpl;
import settings.navigation.SettingsNavigator;
import settings.navigation.SettingsNavigatorImpl;

import rx.android.schedulers.AndroidSchedulers;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Settings screen with invite, tutorial, legal, about and logout actions.
 */
public class SettingsFragment extends SettingsBaseFragment {
	/**
	 * All injected fields are null until onCreate runs the injection.
	 */
	@Inject public SettingsNavigator navigator;
  @Inject public LogoutHandler settingsInteractor;
	@Inject public ProgressDialogTransformer tracker;
	@Inject public CompanyRepository sessionManager;
	@Inject public AppPreferences debugPrefs;

  public Toolbar toolbar;
  public Switch inAppTutorialSwitch;
  public TextView logoutButton;
  public TextView versionText;
  public View cameraButton;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection follows super.onCreate, and every action method relies on the fields it fills.
    getSyncComponent().inject(this);
  }

  public void setupViews() {
    applyWhiteStatusBar();

    getHostActivity().setSupportActionBar(toolbar);
    getHostActivity().setTitle(R.string.settings_title);
    // requireNonNull turns a missing action bar into an immediate NullPointerException here
    // instead of a later one.
    Objects.requireNonNull(getHostActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

    // Checked only when every InterviewPromptType is enabled: with three types and two enabled, 2
    // != 3, so the switch shows off.
    inAppTutorialSwitch.setChecked(((LogoutHandlerImpl) settingsInteractor).preferences
        .enabledTutorialPrompts().get().size() == InterviewPromptType.values().length);
    // Logout is shown only for a logged-in user; GONE also frees its space in the layout.
    logoutButton.setVisibility(((LogoutHandlerImpl) settingsInteractor).preferences
        .isLoggedIn().get() ? View.VISIBLE : View.GONE);
	  // The camera row stays hidden until the preference is true, which onCameraTap sets.
	  cameraButton.setVisibility(debugPrefs.isSettingCameraEnabled().get() ? View.VISIBLE : View.GONE);
    versionText.setText(getString(R.string.version_number, "4.8.6"));
  }

  public void clearCache() {
    DialogUtils.clear();
  }

  public void openPrivacy() {
    // Logs the analytics event first, then opens TermsOfUseFragment through the navigator.
    MixpanelTracker.track("SETTINGS-PRIVACY", null);
	  ((SettingsNavigatorImpl) navigator).showPrivacy();
  }

  public void openTermsOfUse() {
  	MixpanelTracker.track("SETTINGS-TOS", null);
		((SettingsNavigatorImpl) navigator).showTermsOfUse();
  }

  public void openPlayStore() {
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
        "https://play.google.com/store/apps/details?id=de.solvitia.talentcube"));
    // Opens the store listing with ACTION_VIEW; startActivity throws ActivityNotFoundException if
    // no app handles the URI.
    startActivity(intent);
  }

  public void openAbout() {
		((SettingsNavigatorImpl) navigator).showAbout();
  }

  public void toggleInAppTutorial() {
    // The new value is the inverse of what the switch shows, not re-read from preferences; it goes
    // to applyFeatureFlags and then back onto the switch.
    boolean shouldAllow = !inAppTutorialSwitch.isChecked();
    ((LogoutHandlerImpl) settingsInteractor).applyFeatureFlags(shouldAllow);
    inAppTutorialSwitch.setChecked(shouldAllow);
  }

  public void shareApp() {
	  MixpanelTracker.track("SETTINGS-INVITE", null);

    Context context = requireContext();

    Intent intent = new Intent();
    intent.setType("plain/text");
    intent.setAction(Intent.ACTION_SEND);
    intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.settings_invite_text));
    // A chooser titled with the invite string lets the user pick the target app on every share.
    startActivity(Intent.createChooser(intent,
		    context.getString(R.string.settings_invite_friends)));
  }

  public void logout() {
    // After this event, logout runs through the lifecycle and loading transformers; on success the
    // stack is cleared, home is shown, and companies are fetched again with true, and errors at
    // either stage go to ErrorLogger.
    MixpanelTracker.track("SETTINGS-LOGOUT", null);

    ((LogoutHandlerImpl) settingsInteractor).logout()
        .compose(lifecycleTransformer())
        .compose(tracker.loadingTransformer())
        .subscribe(ignored -> {
          // Clears the back stack and returns to the home screen.
          BaseNavigator settingsNavigator = (SettingsNavigatorImpl) this.navigator;
          // The back stack is cleared before home is shown, so the showFragment below works on the
          // emptied stack.
          settingsNavigator.clearBackStack();
          settingsNavigator.showFragment(HomeScreenFragment.builder().build(), false);

	        ((CompanyRepositoryImpl) sessionManager).fetchCompanies(true)
			        .observeOn(AndroidSchedulers.mainThread())
			        .subscribe(companies -> {}, ErrorLogger.INSTANCE);
        }, ErrorLogger.INSTANCE);
  }

  public void openReportProblem() {
  	((SettingsNavigatorImpl) navigator).showReportProblem();
  }

	/**
	 * Counting runs only while the camera row is off. The first tap sets tapCount to 0, because
	 * lastTapTime starts at 0 and the gap is huge; each later tap within 1000 ms of the previous
	 * one adds 1, so six quick taps reach 5 and turn the row on. Any gap over 1000 ms resets the
	 * count to 0.
	 */
	public void onCameraTap() {
  	if (!debugPrefs.isSettingCameraEnabled().get()) {
  		long now = System.currentTimeMillis();
  		long diff = now - lastTapTime;
  		if ( diff <= 1000) { // at most 1 second between taps
			  ++ tapCount;
			  if (tapCount == 5) {
			  	Toast.makeText(getContext(), getString(R.string.camera_settings_active), Toast.LENGTH_SHORT).show();
			  	cameraButton.setVisibility(View.VISIBLE);
			  	// Persisted so that later setupViews calls show the row; once this is true,
			  	// onCameraTap no longer counts.
			  	debugPrefs.isSettingCameraEnabled().put(true);
			  }
		  } else {
			  tapCount = 0;
		  }
		  lastTapTime = now;
	  }
  }

  /**
   * Time of the previous tap in ms, 0 before the first; it lives only in this instance, as does
   * tapCount.
   */
  public long lastTapTime;
  public int tapCount;

  @Override public void onDestroyView() {
    // Detaches the toolbar from the host's action bar before the view is destroyed.
    getHostActivity().setSupportActionBar(null);
    super.onDestroyView();
  }

	@Override public boolean onBackPressed() {
		// Serves both Back and the toolbar Up, returning whether the navigator popped a fragment.
		return ((BaseNavigator) navigator).popFragmentAfterClearingInternalState();
	}
}
