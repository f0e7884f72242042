package app.application.ui;

import android.view.View;

/**
 * Serves two screens. On the CV choice it forwards a click to chooseTalentcubeProfile; on the
 * upload screen it forwards a click to onCancelUpload. Exactly one of the two fields is set.
 */
public class ProfileClickListener implements View.OnClickListener {
    public final CvUploadFragment cvFragment;
    public final ApplicationUploadFragment2 uploadFragment;

    public ProfileClickListener(CvUploadFragment fragment) {
        this.cvFragment = fragment;
        this.uploadFragment = null;
    }

    public ProfileClickListener(ApplicationUploadFragment2 fragment) {
        this.cvFragment = null;
        this.uploadFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (cvFragment != null) {
            cvFragment.chooseTalentcubeProfile();
        } else {
            uploadFragment.onCancelUpload();
        }
    }
}
