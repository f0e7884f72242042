/*
 * Adds item-click reporting to a RecyclerView. One instance is stored in the view's tag and owns
 * three listeners that all read its onItemClickListener field. The attach listener sets the click
 * listener on rows as they attach, and that click listener maps a row to its adapter position
 * before calling the registered listener.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;

/**
 * Click-Support for {@link RecyclerView}
 */
public final class ItemClickSupport {

    public final RecyclerView recyclerView;
    public final View.OnClickListener clickListener;
    public final View.OnLongClickListener longClickListener;
    public final RecyclerView.OnChildAttachStateChangeListener attachListener;
    public OnItemClickListener onItemClickListener;

    public ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        clickListener = new ItemClickAdapterListener(this);
        longClickListener = new ItemLongClickAdapterListener(this);
        attachListener = new ItemClickAttachListener(this);
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    /**
     * Reuses the instance found in the tag, so repeated calls on one RecyclerView share a single
     * support and register the attach listener only once. Calling the constructor again would add
     * a second attach listener.
     */
    public static ItemClickSupport get(RecyclerView recyclerView) {
        ItemClickSupport support = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (support == null) {
            support = new ItemClickSupport(recyclerView);
        }
        return support;
    }

    public interface OnItemClickListener {

        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    /**
     * Returns this for chaining. A null listener stops both click handling and the setting of
     * click listeners on rows attached later.
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
