/*
 * Bottom sheet with a rating bar and a confirm button. setupViews must run after both views are
 * bound: it keeps the rating at one or more and tints the button. A click on the button ends in
 * notifyConfirm, which hands the button to the registered listener, and getRating reports the
 * whole-number rating.
 */
package app.profile.cv;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.RatingBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class RatingDialogBase extends BottomSheetDialogFragment {
  public RatingBar ratingBar;
  public FloatingActionButton fab;

  public int color;
  public boolean lightColor;
  public OnConfirmListener confirmListener;

  public void setupViews() {
    // A change to zero or below is reset to 1, so the lowest value that can stay selected is one.
    // Every change shows the button.
    ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
      if (rating <= 0) {
        ratingBar.setRating(1);
      }
      fab.show();
    });

    ratingBar.setRating(0);

    // A failure to tint is ignored, and the light-color check below still runs.
    try {
      fab.setBackgroundTintList(ColorStateList.valueOf(color));
    } catch (Exception ignored) {}

    if (lightColor) {
      fab.setColorFilter(Color.BLACK);
    }
  }

  public void notifyConfirm() {
    if (confirmListener != null) {
      confirmListener.onConfirm(fab);
    }
  }

  public int getRating() {
    // Rounds the bar's float value to the nearest whole number; for example, 3.5 becomes 4 and 2.4
    // becomes 2.
    return Math.round(ratingBar.getRating());
  }

  public void setConfirmListener(OnConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
  }

  public interface OnConfirmListener {
    void onConfirm(FloatingActionButton button);
  }
}
