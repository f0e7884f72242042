/*
 * Arranges RecyclerView items top to bottom, in order, with a vertical LinearLayoutManager whose
 * list never scrolls itself, leaving scrolling to enclosing views.
 */
package app.interview.live;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLayoutManager extends LinearLayoutManager{

    public NonScrollingLayoutManager(LiveWelcomeBaseFragment fragment, Context context){
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    // turns off vertical scrolling
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
