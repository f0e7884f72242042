/*
 * Forwards a click to the rating dialog's notifyConfirm, which reaches the confirm listener only
 * when one is set.
 */
package app.profile.cv;

import android.view.View;

public class RatingConfirmClickListener implements View.OnClickListener {
  public final RatingDialogFragment dialog;

  public RatingConfirmClickListener(RatingDialogFragment dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.notifyConfirm();
  }
}
