/*
 * Subclass that ties HomeFragment to its layout. onCreate copies two boolean arguments into the
 * one-shot flags, and onCreateView inflates fragment_home when the base returns no view.
 * onViewCreated triggers onViewChanged, which looks up the toolbar and containers, attaches the
 * click listener classes and finally calls setupViews. onDestroyView clears every view reference
 * so late callbacks see null. It also adds the home options menu, routes the settings and chat
 * items, and offers a builder that creates instances with an argument bundle.
 */
package app.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class HomeScreenFragment extends HomeFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  public View rootView;
  public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

  public HomeScreenFragment() {
    new HashMap<>();
  }

  public static HomeScreenBuilder builder() {
    return new HomeScreenBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // make this fragment's notifier current while the base class is created
    org.androidannotations.api.view.OnViewChangedNotifier previousBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    // Registering while viewBinder is current ties this fragment to it, and onViewCreated later
    // notifies that binder.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle newArguments = this.getArguments();
    // A missing key leaves the field unchanged, which is false by default.
    if (newArguments != null) {
      if (newArguments.containsKey("comingFromDeleteApplication")) {
        this.fromDeleteApplication = newArguments.getBoolean("comingFromDeleteApplication");
      }

      if (newArguments.containsKey("goDirectlyToApplicationHistory")) {
        this.goToApplicationHistory = newArguments.getBoolean("goDirectlyToApplicationHistory");
      }
    }

    // Without this, onCreateOptionsMenu and onPrepareOptionsMenu are not called for this fragment.
    this.setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    // Puts the previous notifier back so fragments created afterwards do not register with this
    // one.
    org.androidannotations.api.view.OnViewChangedNotifier replacedBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, so every lookup in onViewChanged
    // may yield null.
    return this.rootView == null ? (T) null : (T) this.rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      // Inflated without attaching to the container, as a fragment root view must be.
      this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
    }

    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the references to the destroyed view tree; HomeFragment's async history callback
    // checks historyContainer for null because of this.
    this.rootView = (View) null;
    this.toolbar = (Toolbar) null;
    this.buttonContainer = (ViewGroup) null;
    this.loginCodeContainer = (View) null;
    this.historyContainer = (View) null;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.home, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // true marks the item as handled, and any other id returns false.
    switch (item.getItemId()) {
      case R.id.settings:
        this.openSettings();
        return true;
      case R.id.chat:
        this.openChat();
        return true;
      default:
        return false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged, and so setupViews, on each view creation, after the base class has
    // handled the new view.
    this.viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    this.toolbar = finder.internalFindViewById(R.id.toolbar);
    this.buttonContainer = finder.internalFindViewById(R.id.buttonContainer);
    this.loginCodeContainer = finder.internalFindViewById(R.id.loginCodeContainer);
    this.historyContainer = finder.internalFindViewById(R.id.historyContainer);
    // These views are only looked up locally; only the four fields above are kept.
    View profileContainer = finder.internalFindViewById(R.id.profileContainer);
    View hiringBtn = finder.internalFindViewById(R.id.hiringButton);
    View helpBtn = finder.internalFindViewById(R.id.helpCenterButton);

    // Each listener is attached only if its view exists in the current layout.
    if (profileContainer != null) {
      profileContainer.setOnClickListener(new OnProfileClickListener(this));
    }

    if (this.historyContainer != null) {
      this.historyContainer.setOnClickListener(new OnHistoryClickListener(this));
    }

    if (this.loginCodeContainer != null) {
      this.loginCodeContainer.setOnClickListener(new OnLoginCodeClickListener(this));
    }

    if (hiringBtn != null) {
      hiringBtn.setOnClickListener(new OnHiringClickListener(this));
    }

    if (helpBtn != null) {
      helpBtn.setOnClickListener(new OnHelpClickListener(this));
    }

    // Runs last so every field it reads is already assigned.
    this.setupViews();
  }

  /**
   * build always creates a HomeScreenFragment, typed as HomeFragment, with the collected
   * arguments; the comingFromDeleteApplication and goDirectlyToApplicationHistory keys put here
   * are what onCreate reads.
   */
  public static class HomeScreenBuilder extends org.androidannotations.api.builder.FragmentBuilder<HomeScreenBuilder, HomeFragment> {
    public final Bundle args = super.args;
    public HomeFragment build() {
      HomeFragment fragment = new HomeScreenFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Bean store keyed by class: getBean returns null for a class never put, and a second put for
     * the same class replaces the first.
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
