/*
 * Click listener that calls ModifySettingsFragment.openAbout on every click;
 * ModifySettingsFragment attaches it to the about row.
 */
package settings.ui;

import android.view.View;

public class OpenAboutListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public OpenAboutListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openAbout();
  }
}
