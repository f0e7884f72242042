/*
 * Lays items out in a vertical, non-reversed list and reports vertical scrolling as impossible, so
 * the list never scrolls itself.
 */
package app.application.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLayoutManager2 extends LinearLayoutManager {
    public NonScrollingLayoutManager2(FaqBaseActivity activity, Context context) {
        super(context,VERTICAL,false);
    }
    @Override
    public boolean canScrollVertically(){
        return false;
    }
}
