/*
 * Builds a top company card from the view_top_company_list_item layout. The constructor attaches
 * the view to its own notifier and reads the card elevation, width and height from dimension
 * resources. The first onFinishInflate inflates the layout once, guarded by inflated, and fires
 * the notifier, so onViewChanged runs and applies those sizes to the card.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import common.view.res.util.ResourceHelper;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TopCompanyCardView extends TopCompanyCardBase implements HasViews, OnViewChangedListener {
  public boolean inflated = false;
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public TopCompanyCardView(Context context) {
    super(context);
    // Makes this view's notifier current only for the registration, then restores the previous
    // one.
    OnViewChangedNotifier viewBinderBefore = OnViewChangedNotifier.replaceNotifier(viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Resources resources = ResourceHelper.resourcesFor(this, this);
    // These fields must be set here, before inflation, because applySize in onViewChanged reads
    // them.
    cardElevation = resources.getDimensionPixelSize(R.dimen.question_category_icon_elevation);
    cardWidth = resources.getDimensionPixelSize(R.dimen.top_employer_card_width);
    cardHeight = resources.getDimensionPixelSize(R.dimen.top_employer_card_height);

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
      inflate(getContext(), R.layout.view_top_company_list_item, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews finder) {
    ImageView logo = finder.internalFindViewById(R.id.companyLogo);
    ImageView background = finder.internalFindViewById(R.id.background);
    TextView name = finder.internalFindViewById(R.id.companyName);

    applySize();
  }
}
