package app.application.ui;

import android.view.View;

import d.t.A;
import d.t.D;
import d.t.F;

/**
 * Transition listener for QuestionSelectionFragment. Only b does any work; the other callbacks are
 * empty.
 */
public class TransitionVisibilityListener implements D.b_2 {

	public final QuestionSelectionFragment fragment;

	public TransitionVisibilityListener(QuestionSelectionFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(D transition) {

	}

	// Starts a delayed follow-up transition on the root layout and hides the hint.
	@Override
	public void b(D transition) {
		D hideTransition = new A(5);
		hideTransition.e = 300L;
		hideTransition.d_4 = 3500L;
		F.a(fragment.rootLayout, hideTransition);
		// fragment.rootLayout and fragment.hintView must be bound when this callback fires.
		fragment.hintView.setVisibility(View.GONE);
	}

	@Override
	public void c(D transition) {

	}

	@Override
	public void d(D transition) {

	}

	@Override
	public void e(D transition) {

	}

}
