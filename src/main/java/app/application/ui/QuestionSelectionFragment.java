package app.application.ui;

/**
 * The question-selection screen (CvFragmentHost) under the name its list helpers use:
 * ConsumingTouchListener reaches consumeTouch through it, and NonScrollingLinearLayoutManager
 * takes the screen as its host.
 */
public abstract class QuestionSelectionFragment extends CvFragmentHost {
}
