/*
 * Click listener that forwards any click to chooseVideoProfile on the CvSelectorFragment it was
 * given.
 */
package app.application.ui;

import android.view.View;

public class VideoProfileClickListener implements View.OnClickListener {

    public final CvSelectorFragment cvFragment;

    public VideoProfileClickListener(CvSelectorFragment fragment){
        cvFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        cvFragment.chooseVideoProfile();
    }
}
