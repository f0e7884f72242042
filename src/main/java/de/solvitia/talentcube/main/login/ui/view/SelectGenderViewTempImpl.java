/*
 * Alternate gender choice view built on GenderSelectView. Its first onFinishInflate inflates
 * view_select_gender_single_temp into itself and lets its own OnViewChangedNotifier call
 * onViewChanged. That callback stores the rlGenderView container in the container field. It also
 * sends clicks on that container to a GenderTempClickListener made with this view, so taps
 * anywhere in the container count as the selection click.
 */
package de.solvitia.talentcube.main.login.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import app.login.ui.widget.GenderSelectView;
import app.login.ui.widget.GenderTempClickListener;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class SelectGenderViewTempImpl extends GenderSelectView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  /** The layout's container (rlGenderView), the view clicks are taken on. */
  public RelativeLayout container;

  public SelectGenderViewTempImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // Registration must go to this view's own viewBinder, so it is made current just for that call
    // and the prior notifier is put back.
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
    // Inflation and binding happen once; later calls only reach the superclass.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_select_gender_single_temp, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
     TextView titleView = (TextView) finder.internalFindViewById(R.id.title);
     ImageView iconView = (ImageView) finder.internalFindViewById(R.id.genderImage);
    this.container = (RelativeLayout) finder.internalFindViewById(R.id.rlGenderView);

    RelativeLayout container = this.container;
    // findViewById returns null if the layout has no rlGenderView, in which case no click listener
    // is attached.
    if (container != null) {
      container.setOnClickListener(new GenderTempClickListener(this));
    }
  }
}
