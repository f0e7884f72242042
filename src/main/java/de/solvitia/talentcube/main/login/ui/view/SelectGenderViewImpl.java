/*
 * Selectable gender card. The first onFinishInflate inflates view_select_gender_single into this
 * ChoiceCardView, then the view's own notifier calls onViewChanged. That method fills the
 * inherited title, icon and card fields and routes clicks on the card to a GenderClickListener
 * built on this view. Registering with the notifier in the constructor is what lets that callback
 * reach onViewChanged.
 */
package de.solvitia.talentcube.main.login.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import de.solvitia.talentcube.R;

import app.login.ui.widget.ChoiceCardView;
import app.login.ui.widget.GenderClickListener;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class SelectGenderViewImpl extends ChoiceCardView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  public SelectGenderViewImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // viewBinder becomes the current notifier only while this view registers; the earlier notifier
    // is restored afterwards.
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
    // Guards against inflating and binding the layout a second time.
    if (!inflated) {
      inflated = true;
      inflate(getContext(), R.layout.view_select_gender_single, this);
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
    this.titleView = (TextView) finder.internalFindViewById(R.id.title);
    this.iconView = (ImageView) finder.internalFindViewById(R.id.genderImage);
    this.cardView = (CardView) finder.internalFindViewById(R.id.genderCardView);

    // CardView extends FrameLayout, so the card can be held under that type to attach the
    // listener.
    FrameLayout card = this.cardView;
    // The card is null when the inflated layout has no genderCardView, and then no click handling
    // is set up.
    if (card != null) {
      card.setOnClickListener(new GenderClickListener(this));
    }
  }
}
