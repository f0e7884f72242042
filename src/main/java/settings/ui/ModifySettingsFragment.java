/*
 * Concrete settings screen built on SettingsFragment: it inflates the settings layout unless a
 * base class returns a view, then, when onViewCreated fires its notifier, stores five views in the
 * parent's fields, attaches one listener to each clickable row it finds and calls setupViews. As
 * coded, the version text calls onCameraTap, the camera row calls openReportProblem, the
 * report-a-problem row calls clearCache, and the tutorial row, not the switch, calls
 * toggleInAppTutorial. Toolbar Up goes through onBackPressed, and onDestroyView nulls every stored
 * view.
 */
package settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

/**
 * Inflates the settings screen and binds its views and click listeners.
 */
public final class ModifySettingsFragment extends SettingsFragment
    implements org.androidannotations.api.bean.BeanHolder, HasViews, OnViewChangedListener {
  public View rootView;
  /**
   * Holds this fragment as its listener; fired from onViewCreated each time a view is created.
   */
  public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public ModifySettingsFragment() {
    new HashMap<>();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public <T extends View> T internalFindViewById(int id) {
    View rootView = this.rootView;
    // Returns null while no view exists, before onCreateView and after onDestroyView.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Installs this fragment's notifier while the base classes are created.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    // Must follow replaceNotifier so that the registration lands on viewNotifier rather than the
    // previous notifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Needed for the toolbar Up arrow to reach onOptionsItemSelected.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    // The settings layout is inflated only when no base class returned a view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_settings_modify, container, false);
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged; it must come after super and after rootView is set, or every lookup
    // returns null.
    viewNotifier.notifyViewChanged(this);
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflates an empty menu; only the Up arrow is handled, in onOptionsItemSelected.
    inflater.inflate(R.menu.empty, menu);
  }

  @Override public void onViewChanged(HasViews hasViews) {
    // These five views go into SettingsFragment's fields for setupViews, toggleInAppTutorial and
    // onCameraTap; the other rows are only wired to listeners and not kept.
    toolbar = hasViews.internalFindViewById(R.id.toolbar);
    inAppTutorialSwitch = hasViews.internalFindViewById(R.id.inAppTutorialSwitch);
    this.logoutButton = hasViews.internalFindViewById(R.id.logout);
    this.versionText = hasViews.internalFindViewById(R.id.version);
    this.cameraButton = hasViews.internalFindViewById(R.id.camera);
    View inviteFriendsButton = hasViews.internalFindViewById(R.id.inviteFriends);
    View inAppTutorialButton = hasViews.internalFindViewById(R.id.inAppTutorial);
    View reportAProblemButton = hasViews.internalFindViewById(R.id.reportAProblem);
    View rateTheAppButton = hasViews.internalFindViewById(R.id.rateTheApp);
    View privacyButton = hasViews.internalFindViewById(R.id.privacy);
    View termsOfUseButton = hasViews.internalFindViewById(R.id.termsOfUse);
    View aboutButton = hasViews.internalFindViewById(R.id.about);
    if (inviteFriendsButton != null) {
      inviteFriendsButton.setOnClickListener(new ShareAppListener(this));
    }
    if (inAppTutorialButton != null) {
      inAppTutorialButton.setOnClickListener(new ToggleTutorialListener(this));
    }
    // The field is copied into a local so that the null check and the listener call use the same
    // reference.
    TextView logoutButton = this.logoutButton;
    if (logoutButton != null) {
      logoutButton.setOnClickListener(new LogoutListener(this));
    }
    TextView versionText = this.versionText;
    if (versionText != null) {
      // Taps on the version text feed the tap counter in onCameraTap, which can reveal the camera
      // row.
      versionText.setOnClickListener(new CameraTapListener(this));
    }
    View cameraButton = this.cameraButton;
    if (cameraButton != null) {
      // The camera row, shown only once the camera preference is set, opens the report-problem
      // destination, CameraSettingFragment.
      cameraButton.setOnClickListener(new ReportProblemListener(this));
    }
    if (reportAProblemButton != null) {
      // This row runs clearCache, which calls DialogUtils.clear.
      reportAProblemButton.setOnClickListener(new ClearCacheListener(this));
    }
    if (rateTheAppButton != null) {
      rateTheAppButton.setOnClickListener(new RateAppListener(this));
    }
    if (privacyButton != null) {
      privacyButton.setOnClickListener(new PrivacyListener(this));
    }
    if (termsOfUseButton != null) {
      termsOfUseButton.setOnClickListener(new TermsListener(this));
    }
    if (aboutButton != null) {
      aboutButton.setOnClickListener(new OpenAboutListener(this));
    }
    // setupViews dereferences inAppTutorialSwitch, logoutButton, cameraButton and versionText
    // without null checks, so it must run after they are assigned above and needs all of them in
    // the layout.
    setupViews();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up is handled exactly like Back: it returns whether the navigator popped a fragment.
      return onBackPressed();
    }
    return false;
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Every view this fragment stored is cleared after super, so nothing keeps the destroyed view
    // tree.
    rootView = null;
    toolbar = null;
    inAppTutorialSwitch = null;
    this.logoutButton = null;
    this.versionText = null;
    this.cameraButton = null;
  }

  /**
   * Builder whose args bundle becomes the fragment's arguments; build returns a concrete
   * ModifySettingsFragment typed as SettingsFragment.
   */
  public static class Builder extends FragmentBuilder<Builder, SettingsFragment> {
    @Override public SettingsFragment build() {
      ModifySettingsFragment fragment = new ModifySettingsFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Per-instance bean store keyed by class: getBean returns null for an absent class, and
     * putBean overwrites any earlier value for the same class.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
