/*
 * Logo cell that inflates view_company_list_item into itself once, then finds the logo view and
 * squares itself. The instance initializer runs after the superclass constructor and before any
 * constructor body. It registers the cell with its own notifier and reads itemSize from a
 * dimension. So when onFinishInflate later triggers onViewChanged, applySquareSize already sees
 * the real size.
 */
package app.b2b.company.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import de.solvitia.talentcube.R;

import common.view.res.util.ResourceHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompanyListItemView extends CompanyListItem
    implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  {
    OnViewChangedNotifier parentViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Resources resources = ResourceHelper.resourcesOf(this, this);
    // applySquareSize relies on this value; if it were still 0 the cell would be laid out with
    // zero width and height.
    this.itemSize = resources.getDimensionPixelSize(R.dimen.company_list_item_size);
    resources.getDimensionPixelSize(R.dimen.question_category_icon_elevation);
    resources.getDimensionPixelSize(R.dimen.margin_tiny);
    OnViewChangedNotifier.replaceNotifier(parentViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    // The flag stops a second onFinishInflate call from inflating the layout again and duplicating
    // the children.
    if (!inflated) {
      inflated = true;
      FrameLayout.inflate(this.getContext(), R.layout.view_company_list_item, this);
      this.viewBinder.notifyViewChanged((HasViews) this);
    }
    super.onFinishInflate();
  }

  public CompanyListItemView(Context context) {
    super(context);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    this.logoView = (ImageView) finder.internalFindViewById(R.id.companyLogo);
    applySquareSize();
  }
}
