/*
 * Builds the filter summary card from the view_filter_summary layout. The constructor attaches the
 * view to its own notifier. The first onFinishInflate inflates the layout once, guarded by the
 * inflated flag, and fires that notifier, so onViewChanged assigns the job card fields plus the
 * filter text and reset button. It then connects the open and apply buttons to listener objects
 * that call back into this view and applies the full-width layout.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobFilterSummaryView extends FilterSummaryBaseView implements HasViews, OnViewChangedListener {
  public boolean inflated = false;
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public JobFilterSummaryView(Context context) {
    super(context);
    // The previous notifier is kept and restored, so the registration below only affects this
    // view's notifier.
    OnViewChangedNotifier viewBinderBefore = OnViewChangedNotifier.replaceNotifier(viewBinder);
    Resources resources = getContext().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    resources.getDimensionPixelSize(R.dimen.job_item_card_elevation);

    OnViewChangedNotifier.replaceNotifier(viewBinderBefore);
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int resourceId) {
    return (T) findViewById(resourceId);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_filter_summary, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    titleView = finder.internalFindViewById(R.id.jobTitle);
    container = finder.internalFindViewById(R.id.companyLogoContainer);
    locationView = finder.internalFindViewById(R.id.locationAndJobType);
    jobCodeView = finder.internalFindViewById(R.id.jobcode);

    applyButton = finder.internalFindViewById(R.id.applyButton);
    careerPageButton = finder.internalFindViewById(R.id.openJobListingButton);
    filterText = finder.internalFindViewById(R.id.filterText);
    resetButton= finder.internalFindViewById(R.id.resetButton);

    // Buttons that are missing from the layout come back null and are left without listeners.
    if (careerPageButton != null) {
      careerPageButton.setOnClickListener(
          new FilterSummaryOpenClickListener(this));
    }

    if (applyButton != null) {
      applyButton.setOnClickListener(new FilterSummaryApplyClickListener(this));
    }
    setFullWidthLayout();
  }
}
