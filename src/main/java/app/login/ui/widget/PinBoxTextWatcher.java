package app.login.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for a {@link PinBox PinBoxes}. It implements the interface method
 * {@link TextWatcher#onTextChanged(CharSequence, int, int, int)} method only and notifies the
 * registered listener for input through {@link PinBox.OnPinInputListener#onPinInput(char, int)}.
 *
 */
public class PinBoxTextWatcher implements TextWatcher {

  /**
   * Each watcher is bound to one box and reads that box's listener and index on every change.
   */
  private final PinBox pinBox;

  public PinBoxTextWatcher(PinBox pinBox) {
    this.pinBox = pinBox;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // With no listener registered, text changes are ignored.
    if (PinBox.getPinInputListener(pinBox) != null) {
      if (s.length() != 0) {
        // PinBox limits input to one character, so the first character is the whole entry.
        PinBox.getPinInputListener(pinBox).onPinInput(s.charAt(0), PinBox.getIndex(pinBox));
      } else {
        // An emptied box reports a space, which is not a digit, so the code counts as incomplete
        // again.
        PinBox.getPinInputListener(pinBox).onPinInput(' ', PinBox.getIndex(pinBox));
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
