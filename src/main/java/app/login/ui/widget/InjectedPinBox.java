package app.login.ui.widget;

import android.content.Context;
import android.view.View;

import de.solvitia.talentcube.R;

public final class InjectedPinBox extends PinBox implements q.a.a.d.a_2, q.a.a.d.b_2 {
  private final q.a.a.d.c_2 injector = new q.a.a.d.c_2();

  public InjectedPinBox(Context context) {
    super(context);
    // Puts this instance's injector into the static field for the call below, then restores the
    // previous value.
    final q.a.a.d.c_2 original = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = injector;
    // Set in the constructor so setWeight, called later, already uses it.
    margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin_tiny);
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    q.a.a.d.c_2.a = original;
  }

  /**
   * {@inheritDoc}
   */
  @Override @SuppressWarnings("unchecked")
  public <T extends View> T a(final int ID) {
    return (T) findViewById(ID);
  }

  private boolean injected = false;

  /**
   * {@inheritDoc}
   */
  @Override public void onFinishInflate() {
    // The flag keeps injection, and with it init(), to one run even if onFinishInflate is called
    // again.
    if (!injected) {
      injected = true;
      injector.a((q.a.a.d.a_2) this);
    }
    super.onFinishInflate();
  }

  /**
   * {@inheritDoc}
   */
  @Override public void a(final q.a.a.d.a_2 finder) {
    // This callback is the only place in this class that runs init().
    init();
  }
}
