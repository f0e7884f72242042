/*
 * Forwards a click on whatever view it is attached to into the crop step of the edit image
 * fragment it was built with.
 */
package app.profile.cv;

import android.view.View;

public class CropButtonClickListener implements View.OnClickListener {

  /**
   * Held for the listener's whole life, so the fragment stays referenced as long as the clicked
   * view keeps this listener.
   */
  public final EditImageFragment editImageFragment;

  public CropButtonClickListener(EditImageFragment editImageFragment) {
    this.editImageFragment = editImageFragment;
  }

  @Override public void onClick(View view) {
    this.editImageFragment.cropImage();
  }
}
