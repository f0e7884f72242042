/*
 * Builds a company list row from the view_branch_company_item layout and connects its child views
 * to the fields that CompanyItemView's bind fills. The constructor registers the view with its own
 * notifier. Inflation, through either create or onFinishInflate, fires that notifier, so
 * onViewChanged looks up the logo, texts, containers and color bar and then calls
 * setMatchParentWidth. The inflated flag keeps the layout from being added twice.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BranchCompanyItemView extends CompanyItemView implements HasViews, OnViewChangedListener {
  public boolean inflated = false;
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public BranchCompanyItemView(Context context) {
    super(context);
    // Installs this view's notifier as the current one, so the registration below attaches to it,
    // and keeps the previous notifier to restore at the end.
    OnViewChangedNotifier viewBinderBefore = OnViewChangedNotifier.replaceNotifier(viewBinder);
    Resources resources = getContext().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    resources.getDimensionPixelSize(R.dimen.cardview_default_elevation);

    OnViewChangedNotifier.replaceNotifier(viewBinderBefore);
  }

  public static CompanyItemView create(Context context) {
    BranchCompanyItemView result = new BranchCompanyItemView(context);
    if (!result.inflated) {
      result.inflated = true;
      inflate(result.getContext(), R.layout.view_branch_company_item, result);
      result.viewBinder.notifyViewChanged(result);
    }

    // This still runs the parent's finish step; because the flag is already set here,
    // onFinishInflate skips a second inflate.
    result.onFinishInflate();
    return result;
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_branch_company_item, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int resourceId) {
    return (T) findViewById(resourceId);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    logo = finder.internalFindViewById(R.id.companyLogo);
    name = finder.internalFindViewById(R.id.companyName);
    size = finder.internalFindViewById(R.id.companySize);
    totalJobs = finder.internalFindViewById(R.id.totalJobs);
    location = finder.internalFindViewById(R.id.location);

    sizeContainer = finder.internalFindViewById(R.id.companySizeContainer);
    jobsContainer = finder.internalFindViewById(R.id.totalJobsContainer);
    colorBar = finder.internalFindViewById(R.id.companyColor);

    setMatchParentWidth();
  }
}
