package de.solvitia.talentcube.main.login.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.login.ui.widget.PinCodeView;

import lib.viewbinding.api.view.BindTarget;
import lib.viewbinding.api.view.ViewBinder;
import lib.viewbinding.api.view.ViewFinder;

/**
 * Pin code view with no layout of its own. Binding only creates the input boxes.
 */
public final class LoginCodeViewImpl extends PinCodeView implements ViewFinder, BindTarget {

  public final ViewBinder viewBinder = new ViewBinder();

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
  public <T extends View> T findView(int id) {
    return (T) findViewById(id);
  }

  /**
   * All three constructors call this. It makes this view's binder current for registration only,
   * then restores the previous one.
   */
  public final void attachBinder() {
    ViewBinder requestedViewBinder = ViewBinder.current;
    ViewBinder.current = this.viewBinder;
    ViewBinder.register(this);
    ViewBinder.current = requestedViewBinder;
  }

  @Override
  public void onFinishInflate() {
    // The flag keeps createBoxes from running a second time if onFinishInflate is called again.
    if (!inflated) {
      inflated = true;
      viewBinder.bind(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void bindViews(final ViewFinder finder) {
    // Runs on the first onFinishInflate, before the superclass's onFinishInflate.
    this.createBoxes();
  }
}
