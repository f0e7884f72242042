/*
 * A vertical, non-reversed LinearLayoutManager that refuses vertical scrolling, so a RecyclerView
 * using it never scrolls by itself; the fragment argument is ignored.
 */
package app.application.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLayoutManager extends LinearLayoutManager {
    public NonScrollingLayoutManager(ApplicationHomeFragment applicationHomeFragment, Context cxt) {
        super(cxt, 1, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
