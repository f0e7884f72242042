/*
 * Click listener that turns any click into a notifyListener call on the CvAwardViewImpl it was
 * built with.
 */
package app.profile.cv2;

import android.view.View;

import de.solvitia.talentcube.main.profile.ui.view.CvAwardViewImpl;

public class AwardViewClickListener implements View.OnClickListener {

    public final CvAwardViewImpl view;

    public AwardViewClickListener(CvAwardViewImpl view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.notifyListener();
    }
}
