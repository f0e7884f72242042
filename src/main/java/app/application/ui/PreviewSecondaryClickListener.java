/*
 * Click listener that forwards any tap to the held JobInfoFragment's onSecondaryClick, whichever
 * view was clicked.
 */
package app.application.ui;

import android.view.View;

public class PreviewSecondaryClickListener implements View.OnClickListener {
    public final JobInfoFragment target;

    public PreviewSecondaryClickListener(JobInfoFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onSecondaryClick();
    }
}
