/*
 * Click listener that calls ModifySettingsFragment.onCameraTap on every click;
 * ModifySettingsFragment attaches it to the version text.
 */
package settings.ui;

import android.view.View;

public class CameraTapListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public CameraTapListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onCameraTap();
  }
}
