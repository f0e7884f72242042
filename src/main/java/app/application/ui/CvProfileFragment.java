/*
 * Binds the CV choice screen for CvUploadFragment. onCreate reads the application from the
 * "viewModel" argument or saved state and makes this fragment's notifier current, so view binding
 * reports back here. onCreateView keeps the superclass view or inflates the selector layout.
 * onViewCreated triggers onViewChanged, which looks up the toolbar, texts and two buttons, then
 * calls setupViews to move them into the base fields. A map of beans by class serves the
 * BeanHolder calls, and CvSelectorBuilder creates the fragment with its arguments.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.util.HashMap;
import java.util.Map;

public final class CvProfileFragment extends CvUploadFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  public final org.androidannotations.api.view.OnViewChangedNotifier mvpDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Keyed by class; getBean casts the stored value unchecked, so a value stored under the wrong
   * class fails at the caller's use.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  // The application and the description views under the names this binder assigns (the argument
  // key and the layout's ids); setupViews hands them to the fields CvUploadFragment and
  // QuestionScreenBase read.
  public ApplicationViewModel application;
  public TextView yesDescription;
  public TextView noDescription;

  /**
   * Runs once the views are bound. As on the other CV chooser (ApplicationCvSelectorScreen), the
   * subtitle view is the title text, the yes description the subtitle text and the no description
   * the description text.
   */
  public void setupViews() {
    applicationViewModel = application;
    // Order matters: titleText must take the bound subtitle view before subtitleText is
    // overwritten with yesDescription.
    titleText = subtitleText;
    subtitleText = yesDescription;
    descriptionText = noDescription;
    setupToolbar();
  }

  public CvProfileFragment() {
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  public static CvProfileFragment.CvSelectorBuilder newBuilder() {
    return new CvProfileFragment.CvSelectorBuilder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, so lookups in those windows find
    // nothing.
    View rootView = this.rootView;
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // this fragment's notifier is current while it initialises
    org.androidannotations.api.view.OnViewChangedNotifier notifier = this.mvpDelegate;
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
    // Registers this fragment on the notifier just made current, so the later notifyViewChanged
    // reaches onViewChanged.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle arguments = this.getArguments();
    if(arguments != null && arguments.containsKey("viewModel")) {
      application = (ApplicationViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("viewModel"));
    }

    // On recreation the saved state wins over the argument, since it is read second.
    if(savedInstanceState != null) {
      application = (ApplicationViewModel) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    // The previous notifier is restored only after super.onCreate, so anything set up during super
    // also uses this fragment's notifier.
    org.androidannotations.api.view.OnViewChangedNotifier replacedNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat_blue, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated only when the superclass returns no view.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.fragment_new_application_cv_selector, container, false);
    }

    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The view references are dropped so nothing outlives the destroyed view hierarchy; they are
    // bound again on the next onViewChanged.
    this.rootView = null;
    this.toolbar = null;
    this.subtitleText = null;
    this.yesDescription = null;
    this.noDescription = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();

    // The chat item opens help; ids not matched here return false.
    if(id == R.id.chat) {
      this.openHelp();
      return true;
    } else if(id == 16908332) {
      return this.onBackPressed();
    } else if(id == 16908332) {
      return this.onBackPressed();
    } else {
      return false;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Saved under the same key that onCreate reads back from savedInstanceState.
    outState.putParcelable("viewModel", org.parceler.Parcels.wrap(this.application));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding calls onViewChanged(finder), which wires the views and then calls setupViews. rootView must
    // already be set, or every lookup returns null.
    this.mvpDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
    this.subtitleText = (TextView) finder.internalFindViewById(R.id.subtitle);
    this.yesDescription = (TextView) finder.internalFindViewById(R.id.yesDescription);
    this.noDescription = (TextView) finder.internalFindViewById(R.id.noDescription);
    // Either button may be missing from the layout, in which case it gets no listener; the
    // positive one starts a CV upload and the negative one uses the profile.
    View positiveButton = finder.internalFindViewById(R.id.positiveButton);
    View negativeButton = finder.internalFindViewById(R.id.negativeButton);
    if(positiveButton != null) {
      positiveButton.setOnClickListener(new UploadCvClickListener(this));
    }

    if(negativeButton != null) {
      negativeButton.setOnClickListener(new ProfileClickListener(this));
    }

    this.setupViews();
  }

  public static class CvSelectorBuilder extends org.androidannotations.api.builder.FragmentBuilder<CvProfileFragment.CvSelectorBuilder, CvUploadFragment> {
    public final Bundle args = super.args;
    /**
     * Always creates a CvProfileFragment, typed as CvUploadFragment, carrying the builder's
     * arguments.
     */
    public CvUploadFragment build() {
      CvProfileFragment fragment = new CvProfileFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
