/*
 * Forwards a click into the fragment's startCameraCapture, which opens the image dialog for the
 * current image URL and uploads the result.
 */
package app.profile.cv;

import android.view.View;

public class EditButtonClickListener implements View.OnClickListener {
    public final ProfileImageFragment fragment;

    public EditButtonClickListener(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startCameraCapture();
    }
}
