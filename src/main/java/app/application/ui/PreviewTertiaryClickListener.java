/*
 * Click listener that forwards any tap to the held JobInfoFragment's onTertiaryClick, whichever
 * view was clicked.
 */
package app.application.ui;

import android.view.View;

public class PreviewTertiaryClickListener implements View.OnClickListener {
    public final JobInfoFragment target;

    public PreviewTertiaryClickListener(JobInfoFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        this.target.onTertiaryClick();
    }
}
