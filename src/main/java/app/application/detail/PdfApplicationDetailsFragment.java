package app.application.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import app.ui.applications.QuestionItemView;

import java.util.HashMap;

/**
 * PDF application detail screen. Views are bound in a(hasViews) after onViewCreated and released
 * in onDestroyView, so the view fields are null outside that window.
 */
public final class PdfApplicationDetailsFragment extends PdfApplicationFragmentBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  public final q.a.a.d.c_2 onViewChangedNotifier = new q.a.a.d.c_2();

  public PdfApplicationDetailsFragment() {
    new HashMap<>();
  }

  public static PdfApplicationDetailsFragment.Builder newBuilder() {
    return new PdfApplicationDetailsFragment.Builder();
  }

  /**
   * Looks up a view under rootView. It returns null before onCreateView and after onDestroyView.
   */
  @Override
  public <T extends View> T a(int i) {
    View view = rootView;
    return view == null ? null : view.findViewById(i);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Make this fragment's notifier the current one while the base class is created
    q.a.a.d.c_2 notifier = onViewChangedNotifier;
    // The previous static value is kept so it can be restored once super.onCreate has returned.
    q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = notifier;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("viewModel")) {
      viewModel = (PdfApplicationViewModel) q.c.E.a(arguments.getParcelable("viewModel"));
    }
    // Saved state is read after the arguments, so a restored viewModel replaces the one from the
    // arguments.
    if (bundle != null) {
      viewModel = (PdfApplicationViewModel) q.c.E.a(bundle.getParcelable("viewModel"));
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
    rootView = super.onCreateView(inflater, group, bundle);
    // This fragment's own layout is inflated only when the base class returns no view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_pdf_application_details, group, false);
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
    statusSwitch = null;
    question1View = null;
    question2View = null;
    question3View = null;
    resetStatsText = null;
    companyNameText = null;
    positionText = null;
    totalViewsText = null;
    questionProgressText = null;
    lastViewText = null;
    cvText = null;
    container = null;
    questionSeparator1 = null;
    questionSeparator2 = null;
    questionSeparator3 = null;
    deleteButton = null;
    inactiveDescription = null;
    documentContainer = null;
    reviewButton = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The home arrow goes through toggleStatus, which either sends a changed status or closes the
    // screen. The event is always consumed.
    if (item.getItemId() == android.R.id.home) {
      toggleStatus();
      return true;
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
    // Every field is assigned before bindDetails, which reads them.
    toolbar = (Toolbar) hasViews.a(R.id.toolbar);
    statusSwitch = (SwitchCompat) hasViews.a(R.id.statusSwitch);
    question1View = (QuestionItemView) hasViews.a(R.id.question1);
    question2View = (QuestionItemView) hasViews.a(R.id.question2);
    question3View = (QuestionItemView) hasViews.a(R.id.question3);
    this.resetStatsText = (TextView) hasViews.a(R.id.tvResetStats);
    companyNameText = (TextView) hasViews.a(R.id.companyName);
    positionText = (TextView) hasViews.a(R.id.position);
    totalViewsText = (TextView) hasViews.a(R.id.totalViews);
    questionProgressText = (TextView) hasViews.a(R.id.questionProgress);
    lastViewText = (TextView) hasViews.a(R.id.lastView);
    cvText = (TextView) hasViews.a(R.id.cv);
    container = (ViewGroup) hasViews.a(R.id.container);
    questionSeparator1 = hasViews.a(R.id.questionSeparator1);
    questionSeparator2 = hasViews.a(R.id.questionSeparator2);
    questionSeparator3 = hasViews.a(R.id.questionSeparator3);
    this.deleteButton = hasViews.a(R.id.deleteButton);
    inactiveDescription = hasViews.a(R.id.inactiveDescription);
    documentContainer = hasViews.a(R.id.documentContainer);
    reviewButton = hasViews.a(R.id.reviewButton);
    // The edit button opens the document through ShowDocumentClickListener.
    View editButton = hasViews.a(R.id.editButton);
    View reviewButton = this.reviewButton;
    // Any of these views may be missing from the layout, so a listener is attached only to a view
    // that was found.
    if (reviewButton != null) {
      reviewButton.setOnClickListener(new OpenUrlClickListener(this));
    }
    if (editButton != null) {
      editButton.setOnClickListener(new ShowDocumentClickListener(this));
    }
    TextView resetStatsText = this.resetStatsText;
    if (resetStatsText != null) {
      resetStatsText.setOnClickListener(new ResetStatsClickListener(this));
    }
    View deleteButton = this.deleteButton;
    if (deleteButton != null) {
      deleteButton.setOnClickListener(new DeleteClickListener(this));
    }
    bindDetails();
  }

  /**
   * Creates the fragment with the builder's arguments. onCreate reads "viewModel" from them.
   */
  public static class Builder extends q.a.a.b.a_2<PdfApplicationDetailsFragment.Builder, PdfApplicationFragmentBase> {
    public PdfApplicationFragmentBase a() {
      PdfApplicationDetailsFragment fragment = new PdfApplicationDetailsFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
