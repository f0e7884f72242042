/*
 * Click listener that turns any click into a notifyListener call on the CvEducationViewImpl it was
 * built with.
 */
package app.profile.cv2;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.CvEducationViewImpl;

public class EducationViewClickListener implements View.OnClickListener {

    public final CvEducationViewImpl view;

    public EducationViewClickListener(CvEducationViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyListener();
    }
}
