/*
 * Linear layout manager laid out vertically and not reversed, whose canScrollVertically returns
 * false, so the RecyclerView using it never scrolls its own rows vertically.
 */
package app.application.detail;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NoScrollLayoutManager extends LinearLayoutManager {

    public NoScrollLayoutManager(ApplicationDetailFragment applicationDetailFragment, Context context) {
        super(context, 1, false);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
