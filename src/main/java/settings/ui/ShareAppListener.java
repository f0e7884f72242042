/*
 * Click listener that calls ModifySettingsFragment.shareApp on every click; ModifySettingsFragment
 * attaches it to the invite-friends row.
 */
package settings.ui;

import android.view.View;

public class ShareAppListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public ShareAppListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.shareApp();
  }
}
