/*
 * Click listener that forwards any tap to the held JobInfoFragment's onPrimaryClick, whichever
 * view was clicked.
 */
package app.application.ui;

import android.view.View;

public class PreviewPrimaryClickListener implements View.OnClickListener {
    public final JobInfoFragment target;

    public PreviewPrimaryClickListener(JobInfoFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onPrimaryClick();
    }
}
