/*
 * Base RecyclerView adapter that holds items in a list and wraps each view from createItemView in
 * a BaseViewHolder; binding is left to subclasses.
 */
package app.ui.base.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.dialog.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, V extends View> extends RecyclerView.Adapter<BaseViewHolder<V>> {

    public List<T> items;

    public BaseListAdapter() {
        items = new ArrayList<>();
    }

    public abstract V createItemView(ViewGroup parent, int viewType);

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public BaseViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(createItemView(parent, viewType));
    }


    /**
     * Shows the given items in place of the current ones.
     */
    public void setItems(List<T> items) {
        // The list is kept by reference, not copied, so the caller's later changes reach the
        // adapter only after another notify; it must not be null, as getItemCount reads its size.
        this.items = items;
        notifyDataSetChanged();
    }
}
