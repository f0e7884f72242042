/*
 * Routes a click on the view it is set on to the container's onCardClick, which reports the card
 * to its listener.
 */
package app.interview.views;

import android.view.View;

public class TutorialCardClickListener implements View.OnClickListener {
    public final TutorialCardContainer container;

    public TutorialCardClickListener(TutorialCardContainer container) {
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        container.onCardClick();
    }
}
