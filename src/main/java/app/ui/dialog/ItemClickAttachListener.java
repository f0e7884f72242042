/*
 * Installs the shared click listener on each row as it attaches, but only while an item listener
 * is registered. Rows attached before registration keep no click listener, and detaching leaves
 * the listener on the row.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickAttachListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final ItemClickSupport support;

    public ItemClickAttachListener(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (support.onItemClickListener != null) {
            view.setOnClickListener(support.clickListener);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
