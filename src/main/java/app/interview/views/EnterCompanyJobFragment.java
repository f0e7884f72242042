/*
 * A fragment where the user enters a company and a job title. onCreate installs this fragment's
 * notifier, registers itself and reads its arguments. onCreateView supplies the root view, and
 * onViewCreated then fires onViewChanged. That method looks up the child views, attaches the
 * continue click listener and the two text watchers, and calls updateState. onDestroyView drops
 * every view reference so the next view creation binds fresh ones.
 */
package app.interview.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class EnterCompanyJobFragment extends BaseFragment implements BeanHolder, HasViews, OnViewChangedListener {
  public View rootView;

  public final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();

  public EnterCompanyJobFragment() {
    new HashMap<>();
  }

  /**
   * The builder's build creates the fragment and hands it the builder's argument bundle, which
   * onCreate reads later.
   */
  public static EnterCompanyJobFragmentBuilder newBuilder() {
    return new EnterCompanyJobFragmentBuilder();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, so lookups made then yield null
    // and the null checks in onViewChanged skip the listener setup.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // this fragment's notifier is the current one while the arguments are injected
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
    // This registration goes to lifecycleDelegate, because it is the current notifier; that is why
    // the later notifyViewChanged reaches onViewChanged.
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    Bundle arguments = getArguments();
    if (arguments != null) {
      // Each key is checked first, so a missing key leaves the field at its previous value instead
      // of overwriting it with a default.
      if (arguments.containsKey("isFromWelcomeFragment")) {
        isFromWelcomeFragment = arguments.getBoolean("isFromWelcomeFragment");
      }
      if (arguments.containsKey("viewModel")) {
        // Parcels.unwrap turns the Parcelable wrapper stored in the bundle back into the view
        // model object.
        viewModel = (PdfApplicationUploadViewModel) Parcels.unwrap(arguments.getParcelable("viewModel"));
      }
    }
    setHasOptionsMenu(true);
    // super.onCreate runs before the previous notifier is restored, so anything the base class
    // registers also attaches to this fragment's notifier.
    super.onCreate(bundle);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    menuInflater.inflate(R.menu.empty, menu);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // A view from the base class takes priority; inflation uses attachToRoot false because the
    // fragment manager attaches the returned view itself.
    rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
    if (rootView == null) {
      rootView = layoutInflater.inflate(R.layout.fragment_enter_company_and_job_name, viewGroup, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing these stops the fragment from holding a destroyed view tree; onViewChanged assigns
    // them again when a new view is created.
    rootView = null;
    continueButton = null;
    companyEdit = null;
    toolbar = null;
    jobTitleEdit = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int id = menuItem.getItemId();
    if (id == R.id.chat) {
      openChat();
      return true;
    } else if (id == android.R.id.home) {
      // The up arrow is treated as back, and onBackPressed's result tells the caller whether the
      // event was consumed.
      return onBackPressed();
    }

    // Returning false leaves unknown menu items to other handlers.
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Binding needs rootView, which onCreateView has already set, so internalFindViewById(id) can find the child
    // views.
    lifecycleDelegate.notifyViewChanged((HasViews) this);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    continueButton = finder.internalFindViewById(R.id.continueButton);
    companyEdit = finder.internalFindViewById(R.id.edit);
    toolbar = finder.internalFindViewById(R.id.toolbar);
    jobTitleEdit = finder.internalFindViewById(R.id.editJobTitle);

    Button continueButton = this.continueButton;
    if (continueButton != null) {
      continueButton.setOnClickListener(new ContinueClickListener(this));
    }

    TextView companyEdit = finder.internalFindViewById(R.id.edit);
    if (companyEdit != null) {
      companyEdit.addTextChangedListener(new EditCompanyTextWatcher(this));
    }

    TextView jobTitleEdit = finder.internalFindViewById(R.id.editJobTitle);
    if (jobTitleEdit != null) {
      jobTitleEdit.addTextChangedListener(new EditJobTitleTextWatcher(this));
    }

    // Runs last, after every lookup and listener is in place, so it sees the newly bound views.
    updateState();
  }

  public static class EnterCompanyJobFragmentBuilder extends FragmentBuilder<EnterCompanyJobFragmentBuilder, BaseFragment> {
    /**
     * The keys onCreate reads from this bundle are isFromWelcomeFragment (a boolean) and viewModel
     * (a Parceler-wrapped model).
     */
    public final Bundle args = super.args;
    @Override
    public BaseFragment build() {
      EnterCompanyJobFragment fragment = new EnterCompanyJobFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Beans are held per fragment instance and keyed by class. putBean replaces any earlier value
     * for the same class, and getBean returns null for a class that was never stored.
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
