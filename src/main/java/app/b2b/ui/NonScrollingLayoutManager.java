/*
 * Vertical, top-to-bottom linear layout manager that refuses vertical scrolling, so the list is
 * laid out in full and moves only with its scrolling parent.
 */
package app.b2b.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class NonScrollingLayoutManager extends LinearLayoutManager {

    public NonScrollingLayoutManager(LocationFilterFragment filterFragment, Context context) {
        super(context, VERTICAL, false);
    }

    @Override public boolean canScrollVertically() {
        return false;
    }
}
