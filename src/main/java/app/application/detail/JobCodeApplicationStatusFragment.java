/*
 * Shows the status details of a job-code application. The fragment takes an ApplicationViewModel
 * from its arguments or saved state, inflates its layout, looks up its views and passes model and
 * views to the base class for binding. onCreate installs this fragment's OnViewChangedNotifier
 * around the base onCreate and registers the fragment with it. Once the view exists, onViewCreated
 * fires that notifier, which calls onViewChanged. onViewChanged fills the view fields, attaches
 * click listeners and calls bindDetails, and onDestroyView clears the same fields again.
 */
package app.application.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.SimpleListView;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.HashMap;
import java.util.Map;

public final class JobCodeApplicationStatusFragment extends ApplicationDetailFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Beans are stored by class through putBean and read back by getBean; a class never put yields
   * null.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public JobCodeApplicationStatusFragment() {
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

  public static JobCodeApplicationStatusFragment.Builder newBuilder() {
    return new JobCodeApplicationStatusFragment.Builder();
  }

  @Override
  public <T extends View> T internalFindViewById(int i) {
    View rootView = this.rootView;
    // Lookups go through the root view, so they return null before onCreateView has run or after
    // onDestroyView has cleared rootView.
    return rootView == null ? null : rootView.findViewById(i);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Make this fragment's notifier the current one while the base class is created
    org.androidannotations.api.view.OnViewChangedNotifier notifier = this.onViewChangedNotifier;
    // replaceNotifier returns the notifier that was current, which is kept for restoring after
    // super.onCreate; the listener registration then goes to the notifier just installed.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle arguments = getArguments();
    if (arguments != null) {
      if (arguments.containsKey("viewModel")) {
        // The model arrives as a Parceler-wrapped parcelable under the key viewModel; without that
        // key the field stays as it was.
        viewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("viewModel"));
      }
      if (arguments.containsKey("profileViewModel")) {
        ProfileViewModel model = (ProfileViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("profileViewModel"));
      }
    }
    // A non-null saved state wins over the arguments, because onSaveInstanceState stores the model
    // under the same key.
    if (bundle != null) {
      viewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("viewModel"));
    }
    // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true);
    super.onCreate(bundle);
    // Puts back the notifier saved above, so later creations see the notifier that was current
    // before this one.
    org.androidannotations.api.view.OnViewChangedNotifier replacedNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.empty, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // A view returned by the base class is kept; only when it returns null is the job-code status
    // layout inflated, unattached, because the container attaches it.
    rootView = super.onCreateView(inflater, group, bundle);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_job_code_application_status, group, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Clears the root and each view field that onViewChanged fills, so they hold views again only
    // after the next view is created.
    super.onDestroyView();
    rootView = null;
    toolbar = null;
    statusList = null;
    submittedPartsList = null;
    companyNameText = null;
    jobTitleText = null;
    smallIconImage = null;
    backgroundHeaderImage = null;
    circledImageContainer = null;
    contactInformationText = null;
    cvRequiredText = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow arrives as android.R.id.home and is handled by onBackPressed; any
    // other item returns false and is left to other handlers.
    if (item.getItemId() == android.R.id.home) {
      return onBackPressed();
    }
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // Stores the current model under viewModel so that onCreate can restore it after recreation.
    bundle.putParcelable("viewModel", org.parceler.Parcels.wrap(viewModel));
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Fires the notifier after the base view setup, which calls onViewChanged with this fragment
    // as the view source.
    onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
    // Each lookup can return null when the layout lacks that id; the two button listeners below
    // are attached only when their view was found.
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    statusList = (SimpleListView) hasViews.internalFindViewById(R.id.statusList);
    ViewGroup buttonContainer = (ViewGroup) hasViews.internalFindViewById(R.id.buttonContainer);
    submittedPartsList = (RecyclerView) hasViews.internalFindViewById(R.id.rvSubmittedParts);
    companyNameText = (TextView) hasViews.internalFindViewById(R.id.tvCompanyName);
    jobTitleText = (TextView) hasViews.internalFindViewById(R.id.tvJobTitle);
    smallIconImage = (ImageView) hasViews.internalFindViewById(R.id.imgSmallIcon);
    backgroundHeaderImage = (ImageView) hasViews.internalFindViewById(R.id.imgBackgroundHeader);
    ViewGroup companyHeader = (ViewGroup) hasViews.internalFindViewById(R.id.llCompanyHeader);
    circledImageContainer = (ViewGroup) hasViews.internalFindViewById(R.id.rlCircledImageView);
    contactInformationText = (TextView) hasViews.internalFindViewById(R.id.tvContactInformation);
    cvRequiredText = (TextView) hasViews.internalFindViewById(R.id.tvCvRequiredOrNot);
    View deleteButton = hasViews.internalFindViewById(R.id.delete);
    View chatButton = hasViews.internalFindViewById(R.id.chatButton);
    // The delete view receives an InterviewDetailClickListener and the chat button a
    // BackClickListener, each built with this fragment.
    if (deleteButton != null) {
      deleteButton.setOnClickListener(new InterviewDetailClickListener(this));
    }
    if (chatButton != null) {
      chatButton.setOnClickListener(new BackClickListener(this));
    }
    bindDetails();
  }

  /** The model and the views under the names this binder gives them; bindDetails hands them to the base. */
  public ApplicationViewModel viewModel;
  public SimpleListView statusList;
  public RecyclerView submittedPartsList;
  public TextView companyNameText;
  public TextView jobTitleText;
  public ImageView smallIconImage;
  public ImageView backgroundHeaderImage;
  public ViewGroup circledImageContainer;
  public TextView contactInformationText;
  public TextView cvRequiredText;

  @Override
  public void bindDetails() {
    // Every base field is set before super.bindDetails runs. The values are whatever onViewChanged
    // last assigned, so they are null if it has not run yet.
    application = viewModel;
    listView = statusList;
    recyclerView = submittedPartsList;
    companyNameView = companyNameText;
    jobNameView = jobTitleText;
    companyLogo = smallIconImage;
    companyHeader = backgroundHeaderImage;
    logoContainer = circledImageContainer;
    contactInfo = contactInformationText;
    cvHint = cvRequiredText;
    super.bindDetails();
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<JobCodeApplicationStatusFragment.Builder, ApplicationDetailFragment> {
    public ApplicationDetailFragment build() {
      // Builds a fresh fragment and gives it the builder's args bundle, which is where onCreate
      // expects viewModel.
      JobCodeApplicationStatusFragment fragment = new JobCodeApplicationStatusFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
