/*
 * A click handler for a FAQ row: it rotates the indicator and shows or hides the answer with an
 * animated layout transition.
 */
package app.interview.views;

import android.view.View;

import com.transitionseverywhere.TransitionManager;

public class FaqQuestionClickListener implements View.OnClickListener {
    public final FaqItemView owner;

    public FaqQuestionClickListener(FaqItemView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // isShown is true while the answer is visible, so this tap collapses it and rotates the
        // indicator from 180 back to 0.
        if (owner.answerContainer.isShown()) {
            owner.animateIndicator(owner.indicatorView, 180f, 0f).start();
        } else {
            owner.animateIndicator(owner.indicatorView, 0f, 180f).start();
        }
        // This must come before setVisibility so the change is captured; a null transition selects
        // the library's default.
        TransitionManager.beginDelayedTransition(owner, null);
        owner.answerContainer.setVisibility(owner.answerContainer.isShown()
                ?
                View.GONE
                :
                View.VISIBLE);
    }
}
