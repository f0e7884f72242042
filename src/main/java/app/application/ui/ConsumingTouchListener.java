/*
 * A single shared touch listener that hands every touch to QuestionSelectionFragment.consumeTouch
 * and then reports it as handled.
 */
package app.application.ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener INSTANCE= new ConsumingTouchListener();

    private ConsumingTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        QuestionSelectionFragment.consumeTouch(view, event);
        // Returning true consumes the event, so the touched view's own touch handling does not
        // receive it.
        return true;
    }
}
