/*
 * Click listener that forwards any click, from whatever view, to submitApplication on the
 * SummaryFragment it was given.
 */
package app.application.ui;

import android.view.View;

public class ApplyClickListener implements View.OnClickListener {

    public final SummaryFragment summaryFragment;

    public ApplyClickListener(SummaryFragment fragment){
        summaryFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        summaryFragment.submitApplication();
    }
}
