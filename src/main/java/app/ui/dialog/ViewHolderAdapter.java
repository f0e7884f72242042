package app.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose item views bind their own data. V must be both a View and a ViewBinder of T.
 */
public abstract class ViewHolderAdapter<T, V extends View & ViewHolderAdapter.ViewBinder> extends BaseAdapter {

    public final List<T> items = new ArrayList<>();

    public abstract ViewHolder<V> createViewHolder(ViewGroup parent);

    public void bindItem(ViewHolder<V> holder, T item) {
        holder.itemView.bind(item);
    }

    /**
     * The same binding as bindItem, under the name the document adapter overrides.
     */
    public void bindViewHolder(ViewHolder<V> holder, T item) {
        bindItem(holder, item);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        // An out-of-range position gives null instead of throwing.
        return position >= 0 && items.size() > position ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new holder is made on every call. Unlike getItem, an
        // out-of-range position throws here.
        T item = items.get(position);
        ViewHolder<V> holder = createViewHolder(parent);
        bindItem(holder, item);
        return holder.itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        T item = items.get(position);
        ViewHolder<V> holder = createViewHolder(parent);
        bindItem(holder, item);
        return holder.itemView;
    }

    public static class ViewHolder<V extends View> {

        public final V itemView;

        /** The same view as itemView. */
        public final V view;

        public ViewHolder(V itemView) {
            this.itemView = itemView;
            this.view = itemView;
        }

    }

    public interface ViewBinder<T> {

        void bind(T item);
    }

    /** A view that binds its own item: the ViewBinder contract under the name the rows use. */
    public interface BindableView<T> extends ViewBinder<T> {
    }

    /** The document rows' name for the same contract. */
    public interface ItemBinder<T> extends BindableView<T> {
    }
}
