/*
 * Forwards a click on the view it is attached to into the name fragment's onContinueClicked, where
 * validation and saving happen.
 */
package app.login.ui;

import android.view.View;

public class ContinueClickListener2 implements View.OnClickListener {
  public final SignupEnterNameFragment fragment;

  public ContinueClickListener2(SignupEnterNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onContinueClicked();
  }
}
