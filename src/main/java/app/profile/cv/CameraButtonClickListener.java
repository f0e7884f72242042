/*
 * Forwards a click on the view it is attached to into the fragment's showImagePicker, which opens
 * the image upload dialog.
 */
package app.profile.cv;

import android.view.View;

public class CameraButtonClickListener implements View.OnClickListener {
    public final ProfileImageFragment fragment;

    public CameraButtonClickListener(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showImagePicker();
    }
}
