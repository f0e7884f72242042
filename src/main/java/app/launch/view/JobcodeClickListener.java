/*
 * Click listener for the jobcodeButton view; a tap calls LaunchFragment.openJobcodeScreen, which
 * shows the application options screen.
 */
package app.launch.view;

import android.view.View;

public class JobcodeClickListener implements View.OnClickListener {
  public final LaunchFragment fragment;

  public JobcodeClickListener(LaunchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.openJobcodeScreen();
  }
}
