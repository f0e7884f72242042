/*
 * Moves input focus to the fragment's first-name field when the attached view, the first-name
 * hint, is clicked.
 */
package app.login.ui;

import android.view.View;

public class FirstNameFocusListener implements View.OnClickListener {
  public final SignupEnterNameFragment fragment;

  public FirstNameFocusListener(SignupEnterNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.focusFirstName();
  }
}
