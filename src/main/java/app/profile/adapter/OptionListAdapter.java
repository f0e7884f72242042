package app.profile.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.list.BindingAdapter;
import app.ui.dialog.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the editable option lists. Their rows are bound through two overloads that do the same
 * work: the one RecyclerView calls (any holder) and the typed one taking the BaseViewHolder that
 * onCreateViewHolder makes. Holding plain RecyclerView.ViewHolders lets both stand side by side.
 */
public abstract class OptionListAdapter<T, V extends View & BindingAdapter.ItemBinder<T>>
	extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public List<T> items = new ArrayList<>();

	public abstract V createItemView( ViewGroup parent, int viewType );

	/**
	 * Throws IndexOutOfBoundsException for a position outside 0 to size-1.
	 */
	public T getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType )
	{
		return new BaseViewHolder<>( createItemView( parent, viewType ) );
	}

	public void onBindViewHolder( BaseViewHolder<V> holder, int position )
	{
		holder.itemView.bind( getItem( position ) );
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
	{
		onBindViewHolder( (BaseViewHolder<V>) holder, position );
	}
}
