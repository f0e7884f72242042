/*
 * Company card that inflates view_branch_company_item into itself on first use, then looks up its
 * child views so the fields CompanyCard binds are filled. The instance initializer registers the
 * card with its own OnViewChangedNotifier. Inflation then calls notifyViewChanged, which reaches
 * onViewChanged, where each field is assigned from its id. The inflated flag makes the layout
 * inflate once, whether create or onFinishInflate runs first.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class BranchCompanyCardView extends CompanyCard
    implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  {
    // The global notifier in effect is saved here and restored at the end of the block, so this
    // card's registration goes only to its own viewBinder and not to views built around it.
    OnViewChangedNotifier parentViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
    Resources resources = getContext().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    resources.getDimensionPixelSize(R.dimen.cardview_default_elevation);
    OnViewChangedNotifier.replaceNotifier(parentViewBinder);
  }

  public BranchCompanyCardView(Context context) {
    super(context);
  }

  /**
   * Builds the card in code, where no XML inflater calls onFinishInflate. It inflates the layout
   * itself, then calls onFinishInflate by hand so the superclass hook still runs.
   */
  public static CompanyCard create(Context context) {
    BranchCompanyCardView branchCompanyCardView = new BranchCompanyCardView(context);
    if (!branchCompanyCardView.inflated) {
      branchCompanyCardView.inflated = true;
      FrameLayout.inflate(branchCompanyCardView.getContext(), R.layout.view_branch_company_item, branchCompanyCardView);
      branchCompanyCardView.viewBinder.notifyViewChanged((HasViews) branchCompanyCardView);
    }
    // inflated is already true here, so this call skips the second inflate and only runs
    // super.onFinishInflate.
    branchCompanyCardView.onFinishInflate();
    return branchCompanyCardView;
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      FrameLayout.inflate(this.getContext(), R.layout.view_branch_company_item, this);
      this.viewBinder.notifyViewChanged((HasViews) this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // Runs once, right after inflation. An id absent from the layout leaves its field null, and
    // CompanyCard.bind then fails on it.
    this.logo = (ImageView) finder.internalFindViewById(R.id.companyLogo);
    this.name = (TextView) finder.internalFindViewById(R.id.companyName);
    this.size = (TextView) finder.internalFindViewById(R.id.companySize);
    this.totalJobs = (TextView) finder.internalFindViewById(R.id.totalJobs);
    this.location = (TextView) finder.internalFindViewById(R.id.location);
    this.sizeContainer = finder.internalFindViewById(R.id.companySizeContainer);
    this.jobsContainer = finder.internalFindViewById(R.id.totalJobsContainer);
    this.colorBar = finder.internalFindViewById(R.id.companyColor);
    setMatchParentWidth();
  }
}
