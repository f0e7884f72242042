package de.solvitia.talentcube.main.b2b.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

import app.b2b.company.ui.TopCompaniesView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The top companies strip. It inflates the branch list layout, binds its title, list and footer,
 * then runs init, which hides the title and footer and sets up the list.
 */
public final class TopCompaniesViewImpl extends TopCompaniesView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  public TopCompaniesViewImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // This view's binder is current only during registration, and the previous binder is put back
    // afterwards.
    OnViewChangedNotifier requestedViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(requestedViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      gutter = getResources().getDimensionPixelSize(R.dimen.company_list_spacing);
      inflate(getContext(), R.layout.view_branch_company_list, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
    this.titleView = (TextView) finder.internalFindViewById(R.id.title);
    this.footerView = (TextView) finder.internalFindViewById(R.id.moreButton);
    this.recyclerView = (RecyclerView) finder.internalFindViewById(R.id.companyList);
    // init needs the title, footer and list assigned above.
    init();
  }
}
