/*
 * A vertical, non-reversed LinearLayoutManager that refuses vertical scrolling, so the FAQ list
 * lays out its rows but never scrolls them itself.
 */
package app.application.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollFaqLayoutManager extends LinearLayoutManager {

    public NoScrollFaqLayoutManager(final TutorialFragment tutorialFragment, final Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        // Always return false. We will not allow scrolls
        return false;
    }
}
