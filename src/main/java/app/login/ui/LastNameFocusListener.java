/*
 * Moves input focus to the fragment's last-name field when the attached view, the last-name hint,
 * is clicked.
 */
package app.login.ui;

import android.view.View;

public class LastNameFocusListener implements View.OnClickListener {
  public final SignupEnterNameFragment fragment;

  public LastNameFocusListener(SignupEnterNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.focusLastName();
  }
}
