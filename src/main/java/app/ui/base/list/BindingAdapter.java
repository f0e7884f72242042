/*
 * Adapter whose row views bind themselves: each view implements ItemBinder and gets the item at
 * its position in onBindViewHolder.
 */
package app.ui.base.list;

import android.view.View;

import app.ui.dialog.BaseViewHolder;

public abstract class BindingAdapter<T, V extends View & BindingAdapter.ItemBinder> extends BaseListAdapter<T, V> {

    public interface ItemBinder<T> {
        void bind(T item);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<V> holder, int position) {
        ((ItemBinder<T>) holder.itemView).bind(getItem(position));
    }

}
