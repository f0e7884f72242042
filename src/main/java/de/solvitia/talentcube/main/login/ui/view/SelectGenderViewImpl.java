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

import lib.viewbinding.api.view.BindTarget;
import lib.viewbinding.api.view.ViewBinder;
import lib.viewbinding.api.view.ViewFinder;

/**
 * Gender choice card. It inflates its own layout, binds the title, icon and card, and makes the
 * card clickable.
 */
public final class SelectGenderViewImpl extends ChoiceCardView implements ViewFinder, BindTarget {

  public final ViewBinder viewBinder = new ViewBinder();

  public boolean inflated = false;

  public SelectGenderViewImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // This view's binder is current only during registration, and the previous binder is put back
    // afterwards.
    ViewBinder requestedViewBinder = ViewBinder.current;
    ViewBinder.current = this.viewBinder;
    ViewBinder.register(this);
    ViewBinder.current = requestedViewBinder;
  }

  @Override
  public <T extends View> T findView(int id) {
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // The layout must be inflated into this view before binding, or findView finds none of the
      // ids.
      inflate(getContext(), R.layout.view_select_gender_single, this);
      viewBinder.bind(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void bindViews(final ViewFinder finder) {
    this.titleView = (TextView) finder.findView(R.id.title);
    this.iconView = (ImageView) finder.findView(R.id.genderImage);
    this.cardView = (CardView) finder.findView(R.id.genderCardView);

    FrameLayout card = this.cardView;
    // With no card in the layout no click listener is set, so the choice cannot be made by
    // tapping.
    if (card != null) {
      card.setOnClickListener(new GenderClickListener(this));
    }
  }
}
