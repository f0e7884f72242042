/*
 * Click listener that calls ModifySettingsFragment.toggleInAppTutorial on every click;
 * ModifySettingsFragment attaches it to the tutorial row, not the switch.
 */
package settings.ui;

import android.view.View;

public class ToggleTutorialListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public ToggleTutorialListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.toggleInAppTutorial();
  }
}
