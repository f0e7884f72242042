/*
 * Builds a job search row from the view_job_search_list_item layout on top of the logo job card.
 * The constructor attaches the view to its own notifier. The first onFinishInflate inflates the
 * layout once, guarded by inflated, and fires the notifier, so onViewChanged assigns the job
 * fields, the buttons and the logo. The open button, apply button and logo container then get
 * listeners that call back into this row, and the row takes full width.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobSearchItemView<T extends CompanyJobListingViewModel> extends JobLogoItemView<T> implements HasViews, OnViewChangedListener {
  public boolean inflated = false;
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public JobSearchItemView(Context context) {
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
      inflate(getContext(), R.layout.view_job_search_list_item, this);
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
    logo = finder.internalFindViewById(R.id.companyLogo);
    if (careerPageButton != null) {
      careerPageButton.setOnClickListener(
          new JobSearchOpenClickListener(this));
    }
    if (applyButton != null) {
      applyButton.setOnClickListener(new JobSearchApplyClickListener(this));
    }
    // A click anywhere on the logo container goes to notifyLogoClicked, which reports the bound
    // listing's number.
    if (container != null) {
      container.setOnClickListener(new JobSearchLogoClickListener(this));
    }
    setFullWidthLayout();
  }
}
