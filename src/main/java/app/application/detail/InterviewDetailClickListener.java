package app.application.detail;

import android.view.View;

/**
 * Forwards clicks to the fragment's interview detail handler, with no other work.
 */
public class InterviewDetailClickListener implements View.OnClickListener {

	public final JobCodeApplicationStatusFragment fragment;

	public InterviewDetailClickListener(JobCodeApplicationStatusFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onClick(View view) {
        this.fragment.onInterviewDetailClicked();
    }
}
