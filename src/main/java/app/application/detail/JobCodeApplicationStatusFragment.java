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

/**
 * Detail screen for a job-code application. Views are bound in a(hasViews) after onViewCreated and
 * released in onDestroyView, so the view fields are null outside that window.
 */
public final class JobCodeApplicationStatusFragment extends ApplicationDetailFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  public final q.a.a.d.c_2 onViewChangedNotifier = new q.a.a.d.c_2();

  public JobCodeApplicationStatusFragment() {
    new HashMap<>();
  }

  public static JobCodeApplicationStatusFragment.Builder newBuilder() {
    return new JobCodeApplicationStatusFragment.Builder();
  }

  /**
   * Looks up a view under rootView. It returns null before onCreateView and after onDestroyView.
   */
  @Override
  public <T extends View> T a(int i) {
    View rootView = this.rootView;
    return rootView == null ? null : rootView.findViewById(i);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Make this fragment's notifier the current one while the base class is created
    q.a.a.d.c_2 notifier = this.onViewChangedNotifier;
    // The previous static value is kept so it can be restored once super.onCreate has returned.
    q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = notifier;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    Bundle arguments = getArguments();
    if (arguments != null) {
      if (arguments.containsKey("viewModel")) {
        viewModel = (ApplicationViewModel) q.c.E.a(arguments.getParcelable("viewModel"));
      }
      if (arguments.containsKey("profileViewModel")) {
        ProfileViewModel model = (ProfileViewModel) q.c.E.a(arguments.getParcelable("profileViewModel"));
      }
    }
    // Saved state is read after the arguments, so a restored viewModel replaces the one from the
    // arguments.
    if (bundle != null) {
      viewModel = (ApplicationViewModel) q.c.E.a(bundle.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);
    super.onCreate(bundle);
    q.a.a.d.c_2 replacedNotifier = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = previousNotifier;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.empty, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // This fragment's own layout is inflated only when the base class returns no view.
    rootView = super.onCreateView(inflater, group, bundle);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_job_code_application_status, group, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The view fields are cleared after the view is destroyed so the fragment keeps no reference
    // to the old hierarchy.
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
    // The toolbar's home arrow behaves like back. Every other item is left unhandled.
    if (item.getItemId() == android.R.id.home) {
      return onBackPressed();
    }
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    bundle.putParcelable("viewModel", q.c.E.a(viewModel));
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    onViewChangedNotifier.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 hasViews) {
    toolbar = (Toolbar) hasViews.a(R.id.toolbar);
    statusList = (SimpleListView) hasViews.a(R.id.statusList);
    ViewGroup buttonContainer = (ViewGroup) hasViews.a(R.id.buttonContainer);
    submittedPartsList = (RecyclerView) hasViews.a(R.id.rvSubmittedParts);
    companyNameText = (TextView) hasViews.a(R.id.tvCompanyName);
    jobTitleText = (TextView) hasViews.a(R.id.tvJobTitle);
    smallIconImage = (ImageView) hasViews.a(R.id.imgSmallIcon);
    backgroundHeaderImage = (ImageView) hasViews.a(R.id.imgBackgroundHeader);
    ViewGroup companyHeader = (ViewGroup) hasViews.a(R.id.llCompanyHeader);
    circledImageContainer = (ViewGroup) hasViews.a(R.id.rlCircledImageView);
    contactInformationText = (TextView) hasViews.a(R.id.tvContactInformation);
    cvRequiredText = (TextView) hasViews.a(R.id.tvCvRequiredOrNot);
    View deleteButton = hasViews.a(R.id.delete);
    View chatButton = hasViews.a(R.id.chatButton);
    // Either button may be missing from the layout, so a listener is attached only to a view that
    // was found.
    if (deleteButton != null) {
      deleteButton.setOnClickListener(new InterviewDetailClickListener(this));
    }
    if (chatButton != null) {
      chatButton.setOnClickListener(new BackClickListener(this));
    }
    // Binding runs last, after every view field above has been assigned.
    bindDetails();
  }

  /**
   * Creates the fragment with the builder's arguments. onCreate reads "viewModel" and
   * "profileViewModel" from them.
   */
  public static class Builder extends q.a.a.b.a_2<JobCodeApplicationStatusFragment.Builder, ApplicationDetailFragment> {
    public ApplicationDetailFragment a() {
      JobCodeApplicationStatusFragment fragment = new JobCodeApplicationStatusFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
