package app.application.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLinearLayoutManager extends LinearLayoutManager {

	/**
	 * The fragment argument is ignored. Only the context is passed on, with a vertical,
	 * non-reversed layout.
	 */
	public NonScrollingLinearLayoutManager(QuestionSelectionFragment fragment, Context context) {
		super(context, LinearLayoutManager.VERTICAL, false);
	}

	/**
	 * The same for the question-selection screen as CvFragmentHost builds it: the host is ignored.
	 */
	public NonScrollingLinearLayoutManager(CvFragmentHost fragment, Context context) {
		super(context, LinearLayoutManager.VERTICAL, false);
	}

	// Always reports that this layout manager cannot scroll.
	@Override public boolean canScrollVertically() {
		return false;
	}

}
