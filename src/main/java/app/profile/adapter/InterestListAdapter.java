/*
 * Backs an editable list of interest entries: rows are interest edit views bound to models in
 * items, and text typed into a row is stored on the model with the same id before
 * adapterListener.onItemChanged is called. A touch-down on a row's option area goes to
 * touchListener with that row's holder, and the row at selectedPosition takes focus when it is
 * bound. Insertion, removal and moves come from BaseOptionAdapter, which reads getId and getLabel
 * from here.
 */
package app.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.profile.model.InterestViewModel;

import app.profile.callbacks.Refreshable;
import app.profile.cv2.InterestEditView;
import app.profile.cv2.InterestItemView2;
import app.ui.dialog.BaseViewHolder;

public class InterestListAdapter extends BaseOptionAdapter<InterestViewModel, InterestEditView>
{
	public SkillListAdapter.OptionTouchListener touchListener;
	public Refreshable adapterListener;

	public InterestListAdapter( SkillListAdapter.OptionTouchListener touchListener, Refreshable adapterListener )
	{
		this.touchListener = touchListener;
		this.adapterListener = adapterListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( BaseViewHolder holder, int position )
	{
		InterestEditView editView = (InterestEditView) holder.itemView;
		editView.bind( items.get( position ) );
		// Only ACTION_DOWN reaches touchListener; returning false leaves the event unconsumed so
		// the view's own handling still runs.
		editView.setOnOptionTouchListener(
			(v, e) -> {
				int actionMasked = e.getActionMasked();
				if (actionMasked == MotionEvent.ACTION_DOWN) {
					touchListener.onOptionTouch( holder );
				}
				return false;
			} );
		if (selectedPosition == position) {
			editView.focusInput();
		}
	}

	@Override
	public String getLabel( InterestViewModel item )
	{
		return item.getInterest();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
	{
		// Overload for a plain RecyclerView holder; it must be a BaseViewHolder holding an
		// InterestEditView, or the casts throw.
		BaseViewHolder viewHolder = (BaseViewHolder) holder;
		InterestEditView editView = (InterestEditView) viewHolder.itemView;
		editView.bind( getModel( position ) );
		editView.setOnOptionTouchListener(
			(v, e) -> {
				int actionMasked = e.getActionMasked();
				if (actionMasked == MotionEvent.ACTION_DOWN) {
					touchListener.onOptionTouch( viewHolder );
				}
				return false;
			} );
		if (selectedPosition == position) {
			editView.focusInput();
		}
	}

	@Override
	public long getId( InterestViewModel item )
	{
		return item.getId();
	}

	public InterestViewModel getModel( int position )
	{
		return items.get( position );
	}

	@Override
	public InterestViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public InterestEditView createItemView( ViewGroup parent, int viewType )
	{
		Context context = parent.getContext();
		InterestItemView2 itemView = new InterestItemView2( context );
		// onFinishInflate is invoked manually on the view built in code, before the text listener
		// is set.
		itemView.onFinishInflate();
		itemView.setOnTextChangeListener( this::updateInterest );
		return itemView;
	}

	public final void updateInterest( long id, String text )
	{

		// Only the first entry with the matching id is updated; onItemChanged is called whether or
		// not a match was found.
		for (InterestViewModel entry : this.items) {
			if (entry.getId() == id) {
				entry.setInterest( text );
				break;
			}
		}

		adapterListener.onItemChanged();
	}

}
