/*
 * Vertical, non-reversed LinearLayoutManager that never scrolls vertically. The fragment passed to
 * its constructor is not used.
 */
package app.application.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class NonScrollingLayoutManager4 extends LinearLayoutManager {

    public NonScrollingLayoutManager4(ApplicationQuestionFragment mcqQuestionsFragment, Context context) {
        super(context, RecyclerView.VERTICAL, false);
    }

    /**
     * Returning false stops the RecyclerView from scrolling vertically.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
