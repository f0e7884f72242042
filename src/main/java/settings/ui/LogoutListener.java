/*
 * Click listener that calls ModifySettingsFragment.logout on every click; ModifySettingsFragment
 * attaches it to the logout button.
 */
package settings.ui;

import android.view.View;

public class LogoutListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public LogoutListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.logout();
  }
}
