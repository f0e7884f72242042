/*
 * PinCodeView subclass that hooks into AndroidAnnotations view binding without inflating a layout
 * of its own. Each of the three constructors calls attachBinder, which registers the view on its
 * own OnViewChangedNotifier. On the first onFinishInflate, that notifier calls onViewChanged,
 * which runs createBoxes before the superclass's onFinishInflate.
 */
package de.solvitia.talentcube.main.login.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.login.ui.widget.PinCodeView;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.HasViews;

public final class LoginCodeViewImpl extends PinCodeView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  public boolean inflated = false;

  public LoginCodeViewImpl(Context context) {
    super(context);
    attachBinder();
  }

  public LoginCodeViewImpl(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    attachBinder();
  }

  public LoginCodeViewImpl(Context context, AttributeSet attributeSet,
      int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    attachBinder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) findViewById(id);
  }

  public final void attachBinder() {
    // replaceNotifier swaps in viewBinder and returns the notifier that was current. That notifier
    // is put back right after registering, so the swap has no effect beyond this call.
    OnViewChangedNotifier requestedViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(requestedViewBinder);
  }

  @Override
  public void onFinishInflate() {
    // The flag makes createBoxes run on the first onFinishInflate only.
    if (!inflated) {
      inflated = true;
      viewBinder.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(final HasViews finder) {
    this.createBoxes();
  }
}
