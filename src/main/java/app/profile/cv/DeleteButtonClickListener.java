/*
 * Forwards a click on the view it is attached to into the fragment's deletePicture, which requests
 * deletion and pops the screen afterwards.
 */
package app.profile.cv;

import android.view.View;

public class DeleteButtonClickListener implements View.OnClickListener {
    public final ProfileImageFragment fragment;

    public DeleteButtonClickListener(ProfileImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.deletePicture();
    }
}
