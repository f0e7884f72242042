/*
 * A RecyclerView holder that keeps its item view under its own type V, so callers need no cast.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<V extends View> extends RecyclerView.ViewHolder {

    public final V itemView;

    public BaseViewHolder(V itemView) {
        super(itemView);
        this.itemView = itemView;
    }
}
