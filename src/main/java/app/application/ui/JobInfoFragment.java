/*
 * Job-details screen built on PartnerSearchFragment, which follows the AndroidAnnotations
 * view-binding pattern. onCreate makes this fragment's notifier current, registers itself and
 * reads the parcelled view model from the arguments. onCreateView uses the superclass's view or
 * inflates the job-info layout. onViewCreated then triggers onViewChanged, which looks up the
 * views, attaches the three click listeners and calls setupViews. onDestroyView drops the view
 * references.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import com.trello.rxlifecycle.android.FragmentEvent;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;
import org.parceler.Parcels;

import java.util.HashMap;

public final class JobInfoFragment extends PartnerSearchFragment implements BeanHolder, HasViews, OnViewChangedListener {

  public View rootView;
  /**
   * Notifier that calls onViewChanged once the view exists.
   */
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public JobInfoFragment() {
    new HashMap<>();
  }

  public static JobInfoFragment.Builder builder() {
    return new JobInfoFragment.Builder();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, which the null checks in
    // onViewChanged handle.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewBinder.notifyViewChanged(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // This fragment's binder is the current one while the superclass is created; the previous one is restored afterwards.
    OnViewChangedNotifier viewBinder = this.viewBinder;
    // replaceNotifier returns the notifier that was current before, so it can be restored at the
    // end of onCreate.
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = getArguments();
    // The view model is present only if the fragment was built with a "viewModel" argument;
    // otherwise the field keeps its existing value.
    if (args != null && args.containsKey("viewModel")) {
      this.viewModel = (PdfApplicationUploadViewModel) Parcels.unwrap(args.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view supplied by the superclass takes precedence over the job-info layout.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_job_info, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the references keeps the fragment from holding on to a destroyed view hierarchy.
    rootView = null;
    jobPostingButton = null;
    continueButton = null;
    partnerSearchButton = null;
    partnerLogo = null;
    toolbar = null;
    jobDetailCard = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    final int itemId = item.getItemId();
    // The chat item opens help; the Up button behaves like a back press and returns its result.
    if (itemId == R.id.chat) {
      openHelp();
      return true;
    } else if (itemId == android.R.id.home) {
      return onBackPressed();
    } else if (itemId == R.id.chat) {
      openAppHelp();
      return true;
    }
    return false;
  }

  public static class Builder extends FragmentBuilder<JobInfoFragment.Builder, PartnerSearchFragment> {
    public PartnerSearchFragment build() {
      // Creates the concrete fragment with the arguments collected by the builder.
      PartnerSearchFragment fragment = new JobInfoFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

  @Override
  public void onViewChanged(HasViews finder) {
    this.jobPostingButton = finder.internalFindViewById(R.id.btnOriginalJobPosting);
    ViewGroup llOpenJobPartnerUrl = finder.internalFindViewById(R.id.llOpenJobPartnerUrl);
    this.continueButton = finder.internalFindViewById(R.id.btnContinue);
    this.partnerSearchButton = finder.internalFindViewById(R.id.btnActionJobs);
    this.partnerLogo = finder.internalFindViewById(R.id.imgPartnerLogo);
    this.toolbar = finder.internalFindViewById(R.id.toolbar);
    this.jobDetailCard = finder.internalFindViewById(R.id.viewJobDetailCard);
    // Each listener is attached only if its view exists in the layout.
    if (continueButton != null) {
      continueButton.setOnClickListener(new PreviewPrimaryClickListener(this));
    }
    if (this.partnerSearchButton != null) {
      this.partnerSearchButton.setOnClickListener(new PreviewSecondaryClickListener(this));
    }
    if (jobPostingButton != null) {
      jobPostingButton.setOnClickListener(new PreviewTertiaryClickListener(this));
    }

    // Runs after every view field is assigned, so setupViews sees the current views.
    setupViews();
  }

  private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    // Returns null for a class that was never registered.
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }
}
