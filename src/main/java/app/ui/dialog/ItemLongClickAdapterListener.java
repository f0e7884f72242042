/*
 * Long-click listener that always returns false, so a long click is never consumed and goes on to
 * other handling.
 */
package app.ui.dialog;

import android.view.View;

public class ItemLongClickAdapterListener implements View.OnLongClickListener {

    public final ItemClickSupport support;

    public ItemLongClickAdapterListener(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
