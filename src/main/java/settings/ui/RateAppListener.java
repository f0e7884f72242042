/*
 * Click listener that calls ModifySettingsFragment.openPlayStore on every click;
 * ModifySettingsFragment attaches it to the rate-the-app row.
 */
package settings.ui;

import android.view.View;

public class RateAppListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public RateAppListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openPlayStore();
  }
}
