/*
 * Vertical, non-reversed LinearLayoutManager whose canScrollVertically always returns false, so
 * RecyclerView does not scroll its items vertically.
 */
package app.common.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class NonScrollingLayoutManager extends LinearLayoutManager {

    /**
     * Creates a vertical LinearLayoutManager
     *
     * @param context Current context.
     */
    public NonScrollingLayoutManager(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override public boolean canScrollVertically() {
        return false;
    }

}
