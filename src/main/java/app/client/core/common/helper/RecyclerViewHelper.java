/*
 * Gives a list a vertical LinearLayoutManager built from the list's own context, and then the
 * adapter.
 */
package app.client.core.common.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up a vertical list.
 */
public final class RecyclerViewHelper {

    private RecyclerViewHelper() {
    }

    public static void setup(RecyclerView list, RecyclerView.Adapter<?> adapter) {
        // This replaces any layout manager the list already had.
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }
}
