/*
 * A card view whose layout is inflated into itself the first time onFinishInflate runs; that call
 * then notifies the view's own binder, which calls back onViewChanged to look up the enter button
 * and attach its click listener. The constructor must register the view with its binder before
 * onFinishInflate, or the notify reaches no listener and the button stays unbound.
 */
package de.solvitia.talentcube.main.b2b.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import de.solvitia.talentcube.R;

import app.b2b.company.ui.EnterJobTitleCard;
import app.b2b.company.ui.EnterJobTitleClickListener;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The "enter a job title" card. It inflates its own layout and binds the enter button.
 */
public final class EnterJobTitleViewImpl extends EnterJobTitleCard implements HasViews, OnViewChangedListener {

  /**
   * Holds this view as its only listener, so notifyViewChanged on it runs onViewChanged here.
   */
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  /**
   * Guards against a second inflate.
   */
  public boolean inflated = false;

  public EnterJobTitleViewImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    // This view's binder is current only during registration, and the previous binder is put back
    // afterwards.
    OnViewChangedNotifier requestedViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(requestedViewBinder);
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // The cast is unchecked; a view of the wrong type fails only where the caller casts it.
    return (T) findViewById(id);
  }

  @Override
  public void onFinishInflate() {
    if (!inflated) {
      inflated = true;
      // Passing this as root attaches the layout's children to this view, so findViewById here
      // finds them.
      inflate(getContext(), R.layout.view_enter_job_title, this);
      // Must follow the inflate, or every lookup in onViewChanged returns null.
      viewBinder.notifyViewChanged(this);
    }
    // Runs after binding, so the base class sees the button already assigned.
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
    this.enterButton = (Button) finder.internalFindViewById(R.id.enterButton);
    // Without the button in the layout, no listener is attached.
    if (enterButton != null) {
      enterButton.setOnClickListener(new EnterJobTitleClickListener(this));
    }
  }
}
