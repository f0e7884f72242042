/*
 * Shows one PDF application in detail. The fragment restores a PdfApplicationViewModel from its
 * arguments or saved state, inflates its layout, looks up its views and wires their clicks to the
 * base class's actions. onCreate installs this fragment's OnViewChangedNotifier around the base
 * onCreate and registers the fragment with it. onViewCreated then fires the notifier, which calls
 * onViewChanged. onViewChanged fills the base class's view fields, attaches four click listeners
 * and calls bindDetails, while onDestroyView clears those fields again.
 */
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
import java.util.Map;

public final class PdfApplicationDetailsFragment extends PdfApplicationFragmentBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Holds beans by class for getBean and putBean; a class that was never put gives null.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public PdfApplicationDetailsFragment() {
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

  public static PdfApplicationDetailsFragment.Builder newBuilder() {
    return new PdfApplicationDetailsFragment.Builder();
  }

  @Override
  public <T extends View> T internalFindViewById(int i) {
    // rootView is null until onCreateView sets it and again after onDestroyView, so lookups then
    // return null.
    View view = rootView;
    return view == null ? null : view.findViewById(i);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Make this fragment's notifier the current one while the base class is created
    org.androidannotations.api.view.OnViewChangedNotifier notifier = onViewChangedNotifier;
    // Keeps the notifier that was current so it can be restored once super.onCreate has run with
    // this one in place.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle arguments = getArguments();
    // The model comes from the viewModel argument as a Parceler parcel; a saved state bundle, when
    // present, overrides it.
    if (arguments != null && arguments.containsKey("viewModel")) {
      viewModel = (PdfApplicationViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("viewModel"));
    }
    if (bundle != null) {
      viewModel = (PdfApplicationViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);
    // The base onCreate runs while the notifier is still swapped and resolves the API client,
    // repositories and navigator that the click actions need.
    super.onCreate(bundle);
    org.androidannotations.api.view.OnViewChangedNotifier replacedNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.empty, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // Uses the base class's view if it returns one; otherwise it inflates the PDF details layout
    // without attaching it to group.
    rootView = super.onCreateView(inflater, group, bundle);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_pdf_application_details, group, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears rootView and every view field that onViewChanged sets, so the fragment holds no views
    // of a destroyed layout until onViewChanged assigns them again.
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
    // The up (home) item runs toggleStatus, which either sends a changed status or pops the
    // fragment, and the event counts as handled.
    if (item.getItemId() == android.R.id.home) {
      toggleStatus();
      return true;
    }
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // Saves the model so that onCreate reads it back from the bundle after recreation.
    bundle.putParcelable("viewModel", org.parceler.Parcels.wrap(viewModel));
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Notifies only after the base setup, so onViewChanged works on the finished view.
    onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
    // Any lookup can be null if the layout lacks the id; listeners below are attached only to
    // views that were found.
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    statusSwitch = (SwitchCompat) hasViews.internalFindViewById(R.id.statusSwitch);
    question1View = (QuestionItemView) hasViews.internalFindViewById(R.id.question1);
    question2View = (QuestionItemView) hasViews.internalFindViewById(R.id.question2);
    question3View = (QuestionItemView) hasViews.internalFindViewById(R.id.question3);
    this.resetStatsText = (TextView) hasViews.internalFindViewById(R.id.tvResetStats);
    companyNameText = (TextView) hasViews.internalFindViewById(R.id.companyName);
    positionText = (TextView) hasViews.internalFindViewById(R.id.position);
    totalViewsText = (TextView) hasViews.internalFindViewById(R.id.totalViews);
    questionProgressText = (TextView) hasViews.internalFindViewById(R.id.questionProgress);
    lastViewText = (TextView) hasViews.internalFindViewById(R.id.lastView);
    cvText = (TextView) hasViews.internalFindViewById(R.id.cv);
    container = (ViewGroup) hasViews.internalFindViewById(R.id.container);
    questionSeparator1 = hasViews.internalFindViewById(R.id.questionSeparator1);
    questionSeparator2 = hasViews.internalFindViewById(R.id.questionSeparator2);
    questionSeparator3 = hasViews.internalFindViewById(R.id.questionSeparator3);
    this.deleteButton = hasViews.internalFindViewById(R.id.deleteButton);
    inactiveDescription = hasViews.internalFindViewById(R.id.inactiveDescription);
    documentContainer = hasViews.internalFindViewById(R.id.documentContainer);
    reviewButton = hasViews.internalFindViewById(R.id.reviewButton);
    View editButton = hasViews.internalFindViewById(R.id.editButton);
    View reviewButton = this.reviewButton;
    // Review opens the model's URL, edit shows the document, the reset-stats text resets the
    // counters and delete asks for deletion, each through a listener holding this fragment.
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
    // bindDetails runs last because it dereferences the view fields set above.
    bindDetails();
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<PdfApplicationDetailsFragment.Builder, PdfApplicationFragmentBase> {
    public PdfApplicationFragmentBase build() {
      // Builds a fresh fragment carrying the builder's arguments, which onCreate reads.
      PdfApplicationDetailsFragment fragment = new PdfApplicationDetailsFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
