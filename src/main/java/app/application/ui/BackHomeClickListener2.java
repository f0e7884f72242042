/*
 * Click listener that forwards any click to openNextScreen on the SummaryFragment it holds;
 * SummaryFragment attaches it to the back-home button.
 */
package app.application.ui;

import android.view.View;

public class BackHomeClickListener2 implements View.OnClickListener {

    public final SummaryFragment summaryFragment;

    public BackHomeClickListener2(SummaryFragment fragment){
        summaryFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        summaryFragment.openNextScreen();
    }
}
