/*
 * Click listener for the noJobcodeButton view; a tap calls LaunchFragment.skipJobcode, which
 * records the jobcode as submitted and opens the home screen.
 */
package app.launch.view;

import android.view.View;

public class NoJobcodeClickListener implements View.OnClickListener {
  public final LaunchFragment fragment;

  public NoJobcodeClickListener(LaunchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.skipJobcode();
  }
}
