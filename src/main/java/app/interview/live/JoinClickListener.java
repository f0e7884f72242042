/*
 * Click listener that forwards every click, whatever view was clicked, to onJoinClicked on the
 * LiveInterviewDetailsViewImpl it holds.
 */
package app.interview.live;

import android.view.View;

import de.solvitia.talentcube.main.interviewlive.LiveInterviewDetailsViewImpl;

public class JoinClickListener
        implements View.OnClickListener {
    public final LiveInterviewDetailsViewImpl details;

    public JoinClickListener(LiveInterviewDetailsViewImpl details) {
        this.details = details;
    }

    @Override
    public void onClick(View v) {
        details.onJoinClicked();
    }
}
