/*
 * Forwards each click to the owner fragment's startUpload.
 */
package app.application.ui;

import android.view.View;

public class UploadClickListener implements View.OnClickListener {

  public final ApplicationSummaryFragment3 owner;

  public UploadClickListener(ApplicationSummaryFragment3 owner) {
    this.owner = owner;
  }

  @Override public void onClick(View view) {
    owner.startUpload();
  }

}
