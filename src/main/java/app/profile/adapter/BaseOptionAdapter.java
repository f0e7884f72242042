package app.profile.adapter;

import android.text.TextUtils;
import android.view.View;

import app.profile.callbacks.SectionMarker;
import app.ui.base.list.BindingAdapter;

/**
 * Adapter for an editable list where a negative id marks a new entry; at most one new entry
 * without a label is allowed at a time.
 */
public abstract class BaseOptionAdapter<T, V extends View & BindingAdapter.ItemBinder<T>> extends OptionListAdapter<T, V>
	implements SectionMarker
{

	public PositionListener positionListener;

	public int selectedPosition;

	public abstract long getId( T item );

	public abstract String getLabel( T item );

	/**
	 * Does nothing while an empty new entry exists, and then hasEmptyEntry points the listener at
	 * that entry instead.
	 */
	public void insertEntry( T model, int insertPos )
	{
		if (!hasEmptyEntry()) {
			items.add( insertPos, model );
			notifyItemInserted( insertPos );
			positionListener.onPositionAdded( insertPos );
		}
	}

	/**
	 * The same for an entry typed by the models' common base; it must be a T.
	 */
	@SuppressWarnings("unchecked")
	public void insertEntry( app.common.model.ApiModelBase model, int insertPos )
	{
		insertEntry( (T) model, insertPos );
	}

	public boolean hasEmptyEntry()
	{
		int position = 0;
		for (T entry : this.items) {
			// A new entry (negative id) without a label is still empty; point the listener at it.
			if (getId( entry ) < 0) {
				if (TextUtils.isEmpty( getLabel( entry ) )) {
					positionListener.onPositionAdded( position );
					return true;
				}
			}
			position++;
		}
		return false;
	}

	public void removeEntry( int position )
	{
		items.remove( position );
		notifyItemRemoved( position );
	}

	public void moveEntry( int fromPosition, int toPosition )
	{
		java.util.Collections.swap( items, fromPosition, toPosition );
		notifyItemMoved( fromPosition, toPosition );
	}

	public interface PositionListener
	{
		void onPositionAdded( int position );
	}


}
