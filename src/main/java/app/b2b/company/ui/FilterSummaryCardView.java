/*
 * Filter summary card that inflates view_filter_summary into itself once, then looks up its child
 * views: the company-card fields plus filterText and resetButton. The instance initializer
 * registers the card with a private OnViewChangedNotifier, so the notifyViewChanged call after
 * inflation reaches onViewChanged. inflated keeps a repeated onFinishInflate from inflating the
 * layout a second time.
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

public final class FilterSummaryCardView extends FilterSummaryCard
    implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  {
    // Saving the global notifier and restoring it afterwards ties this card's listener only to its
    // own viewBinder.
    OnViewChangedNotifier parentViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
    Resources resources = getContext().getResources();
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    resources.getDimensionPixelSize(R.dimen.cardview_default_elevation);
    OnViewChangedNotifier.replaceNotifier(parentViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // Nothing is inflated in the constructor, so the child views and fields exist only after
    // onFinishInflate has run.
    if (!inflated) {
      inflated = true;
      FrameLayout.inflate(this.getContext(), R.layout.view_filter_summary, this);
      this.viewBinder.notifyViewChanged((HasViews) this);
    }
    super.onFinishInflate();
  }

  public FilterSummaryCardView(Context context) {
    super(context);
  }

  /**
   * An id absent from view_filter_summary leaves its field null. resetButton must be found here
   * before setOnResetButtonClickedListener is called.
   */
  @Override
  public void onViewChanged(HasViews finder) {
    this.logo = (ImageView) finder.internalFindViewById(R.id.companyLogo);
    this.name = (TextView) finder.internalFindViewById(R.id.companyName);
    this.size = (TextView) finder.internalFindViewById(R.id.companySize);
    this.totalJobs = (TextView) finder.internalFindViewById(R.id.totalJobs);
    this.location = (TextView) finder.internalFindViewById(R.id.location);
    this.sizeContainer = finder.internalFindViewById(R.id.companySizeContainer);
    this.jobsContainer = finder.internalFindViewById(R.id.totalJobsContainer);
    this.colorBar = finder.internalFindViewById(R.id.companyColor);
    this.filterText = (TextView) finder.internalFindViewById(R.id.filterText);
    this.resetButton = finder.internalFindViewById(R.id.resetButton);
    setMatchParentWidth();
  }
}
