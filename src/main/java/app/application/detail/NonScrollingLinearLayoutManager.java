/*
 * Vertical, non-reversed linear layout manager that refuses vertical scrolling, so a list using it
 * never scrolls within itself.
 */
package app.application.detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLinearLayoutManager extends LinearLayoutManager {

    public NonScrollingLinearLayoutManager(ApplicationListFragment listFragment, Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

}
