/*
 * Transition listener for CvFragmentHost that acts only when a transition ends. It then schedules
 * a 300 ms slide on the host's rootLayout that starts 3.5 s later, and sets hintView to GONE, so
 * the hint leaves after a pause. All other callbacks do nothing.
 */
package app.application.ui;

import android.view.View;

import com.transitionseverywhere.Slide;
import com.transitionseverywhere.Transition;
import com.transitionseverywhere.TransitionManager;

public class TransitionVisibilityListener implements Transition.TransitionListener {

	public final CvFragmentHost fragment;

	public TransitionVisibilityListener(CvFragmentHost fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTransitionCancel(Transition transition) {

	}

	// Starts a delayed follow-up transition on the root layout and hides the hint.
	@Override
	public void onTransitionEnd(Transition transition) {
		Transition hideTransition = new Slide(5);
		hideTransition.setDuration(300L);
		hideTransition.setStartDelay(3500L);
		// Must be called before the visibility change so that the change is animated by
		// hideTransition.
		TransitionManager.beginDelayedTransition(fragment.rootLayout, hideTransition);
		fragment.hintView.setVisibility(View.GONE);
	}

	@Override
	public void onTransitionPause(Transition transition) {

	}

	@Override
	public void onTransitionResume(Transition transition) {

	}

	@Override
	public void onTransitionStart(Transition transition) {

	}

}
