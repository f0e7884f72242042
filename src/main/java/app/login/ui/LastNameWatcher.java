/*
 * Forwards every text change in the last-name field to the fragment's onNameChanged, so the
 * Continue button follows edits in either field; the before and after callbacks are empty.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class LastNameWatcher implements TextWatcher {
  public final SignupEnterNameFragment fragment;

  public LastNameWatcher(SignupEnterNameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    fragment.onNameChanged();
  }

  @Override
  public void afterTextChanged(Editable editable) {
  }
}
