/*
 * Wires a PinBox through the AndroidAnnotations view notifier so that init runs once, when
 * onFinishInflate is first called. PinCodeView calls onFinishInflate by hand right after creating
 * each box, which is what sets the box up.
 */
package app.login.ui.widget;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

public final class InjectedPinBox extends PinBox implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  private final org.androidannotations.api.view.OnViewChangedNotifier injector = new org.androidannotations.api.view.OnViewChangedNotifier();

  public InjectedPinBox(Context context) {
    super(context);
    // The global notifier is swapped for this box's own one only while registering, so the
    // listener is recorded on this box's notifier and the previous notifier is restored
    // afterwards.
    final org.androidannotations.api.view.OnViewChangedNotifier original = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(injector);
    margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(original);
  }

  /**
   * {@inheritDoc}
   */
  @Override @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(final int ID) {
    return (T) findViewById(ID);
  }

  private boolean injected = false;

  /**
   * {@inheritDoc}
   */
  @Override public void onFinishInflate() {
    // The flag stops init, which adds another text watcher each time it runs, from running again
    // on repeated calls.
    if (!injected) {
      injected = true;
      injector.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }
    super.onFinishInflate();
  }

  /**
   * {@inheritDoc}
   */
  @Override public void onViewChanged(final org.androidannotations.api.view.HasViews finder) {
    init();
  }
}
