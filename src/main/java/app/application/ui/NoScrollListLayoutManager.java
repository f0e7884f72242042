/*
 * A vertical, non-reversed LinearLayoutManager that refuses vertical scrolling, so the interview
 * list lays out its rows but never scrolls them itself.
 */
package app.application.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollListLayoutManager extends LinearLayoutManager {

    public NoScrollListLayoutManager(final InterviewFragment interviewFragment, final Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        // Always return false. We will not allow scrolls
        return false;
    }
}
