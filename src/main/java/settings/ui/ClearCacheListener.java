/*
 * Click listener that calls ModifySettingsFragment.clearCache on every click;
 * ModifySettingsFragment attaches it to the report-a-problem row.
 */
package settings.ui;

import android.view.View;

public class ClearCacheListener implements View.OnClickListener {
  public final ModifySettingsFragment fragment;

  public ClearCacheListener(ModifySettingsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.clearCache();
  }
}
