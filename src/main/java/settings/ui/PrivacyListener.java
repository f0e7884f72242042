/*
 * Click listener that calls ModifySettingsFragment.openPrivacy on every click;
 * ModifySettingsFragment attaches it to the privacy row.
 */
package settings.ui;

import android.view.View;

public class PrivacyListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public PrivacyListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openPrivacy();
  }
}
