/*
 * Fragment built with AndroidAnnotations on top of ApplicationSummaryFragment2. onCreate restores
 * the application, and also the summary documents after a restart, then installs its own notifier
 * around super.onCreate. onCreateView takes the base view or inflates the summary layout.
 * onViewCreated triggers onViewChanged, which binds views by id, wires the apply and back-home
 * buttons and then calls setupViews. onDestroyView drops all view references again.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;

import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationSummaryFragment3 extends ApplicationSummaryFragment2 implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * Collects the listeners registered during onCreate; notifyViewChanged in onViewCreated calls
   * them back with this fragment as the view finder.
   */
  public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
  public View rootView;

  /**
   * Beans are stored by class, and getBean returns null for a class never put.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public ApplicationSummaryFragment3() {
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

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView has run or after onDestroyView has cleared rootView.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  public static ApplicationSummaryFragmentBuilder builder() {
    return new ApplicationSummaryFragmentBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Route view-change notifications to this fragment's notifier while the base class is created.
    org.androidannotations.api.view.OnViewChangedNotifier original = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
    // Registers this fragment, so onViewChanged runs once the binder is notified.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle args = getArguments();
    // Arguments only set the application when a "viewModel" entry is present.
    if (args != null) {
      if (args.containsKey("viewModel")) {
        application = Parcels.unwrap(args.getParcelable("viewModel"));
      }
    }

    // Saved state is read after the arguments, so on a restart it replaces the argument value and
    // also restores the documents.
    if (savedInstanceState != null) {
      application = Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
      documents = Parcels.unwrap(savedInstanceState.getParcelable("summaryDocuments"));
    }

    setHasOptionsMenu(true);

    super.onCreate(savedInstanceState);
    // The previous notifier is put back so later registrations no longer go to this fragment's
    // binder.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(original);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.empty,menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The base class may supply the view. Otherwise the summary layout is inflated without
    // attaching it to the container, because the fragment manager attaches it.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_new_application_summary, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Every bound view is cleared, so the fragment holds none of the destroyed hierarchy.
    rootView = null;
        appBar = null;
        flBackground = null;
        toolbar = null;
        description = null;
        companyName = null;
        applicantName = null;
        jobTitle = null;
        companyLogo = null;
        companyLogoContainer = null;
    applyButton = null;
    backHomeButton = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();
    // The chat item is handled before the switch. Home goes to onBackClicked, and any other id
    // returns false so it can be handled elsewhere.
    if(id==R.id.chat){
      openHelp();
      return true;
    }

    switch(id){
      case android.R.id.home:
        onBackClicked();
        return true;
      default:
        return false;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Written under the same keys that onCreate reads back.
    outState.putParcelable("viewModel", Parcels.wrap(application));
    outState.putParcelable("summaryDocuments", Parcels.wrap(documents));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // Any id missing from the layout leaves its field null, and click listeners are only attached
    // to buttons that were found.
    appBar = (AppBarLayout)finder.internalFindViewById(R.id.appBar);
    flBackground = (View)finder.internalFindViewById(R.id.flBackground);
    toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
    description = (TextView)finder.internalFindViewById(R.id.description);
    companyName = (TextView)finder.internalFindViewById(R.id.companyName);
    applicantName = (TextView)finder.internalFindViewById(R.id.applicantName);
    jobTitle = (TextView)finder.internalFindViewById(R.id.jobTitle);
    companyLogo = (ImageView)finder.internalFindViewById(R.id.companyLogo);
    companyLogoContainer = (View)finder.internalFindViewById(R.id.companyLogoContainer);
    applyButton = (Button)finder.internalFindViewById(R.id.applyButton);
    backHomeButton = (Button)finder.internalFindViewById(R.id.backHomeButton);
    if (applyButton != null) {
      applyButton.setOnClickListener(new UploadClickListener(this));
    }
    if (backHomeButton != null) {
      backHomeButton.setOnClickListener(new BackHomeClickListener3(this));
    }
    // Called last, after every view field has been bound.
    setupViews();
  }

  /**
   * build returns a new ApplicationSummaryFragment3 carrying the builder's arguments, which
   * onCreate reads under "viewModel".
   */
  public static class ApplicationSummaryFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<ApplicationSummaryFragmentBuilder, ApplicationSummaryFragment2> {
    public final Bundle args = super.args;
    public ApplicationSummaryFragment2 build() {
      ApplicationSummaryFragment3 fragment = new ApplicationSummaryFragment3();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
