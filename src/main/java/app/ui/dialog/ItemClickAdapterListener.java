/*
 * Shared click listener for RecyclerView rows. It finds the clicked row's holder and reports its
 * adapter position to the listener registered on ItemClickSupport, and does nothing while none is
 * set.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClickAdapterListener implements View.OnClickListener {

    public final ItemClickSupport support;

    public ItemClickAdapterListener(ItemClickSupport support) {
        this.support = support;
    }

    @Override
    public void onClick(View v) {
        if (support.onItemClickListener != null) {
            RecyclerView.ViewHolder holder = support.recyclerView.getChildViewHolder(v);
            support.onItemClickListener.onItemClicked(support.recyclerView, holder.getAdapterPosition(), v);
        }
    }
}
