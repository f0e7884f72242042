/*
 * Click listener that passes any click to a profile-choosing method on the CvSelectorFragment
 * given to its constructor.
 */
package app.application.ui;

import android.view.View;

public class TalentcubeProfileClickListener implements View.OnClickListener {

    public final CvSelectorFragment cvFragment;

    public TalentcubeProfileClickListener(CvSelectorFragment fragment){
        cvFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        cvFragment.chooseTalentcubeProfile();
    }
}
