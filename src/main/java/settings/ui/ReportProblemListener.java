/*
 * Click listener that calls ModifySettingsFragment.openReportProblem on every click;
 * ModifySettingsFragment attaches it to the camera row, cameraButton.
 */
package settings.ui;

import android.view.View;

public class ReportProblemListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public ReportProblemListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openReportProblem();
  }
}
