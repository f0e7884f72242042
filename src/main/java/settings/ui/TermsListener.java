/*
 * Click listener that calls ModifySettingsFragment.openTermsOfUse on every click;
 * ModifySettingsFragment attaches it to the terms-of-use row.
 */
package settings.ui;

import android.view.View;

public class TermsListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public TermsListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.openTermsOfUse();
  }
}
