/*
 * Backs an editable list of skill entries: rows are skill edit views bound to models in items, and
 * text typed into a row is stored on the model with the same id, then reported through
 * adapterListener.onItemChanged. A touch-down on a row's option area goes to touchListener with
 * the holder, and the row at selectedPosition takes focus when bound. It also declares
 * OptionTouchListener, which the other list adapters in this package use.
 */
package app.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.profile.model.SkillViewModel;

import app.profile.callbacks.Refreshable;
import app.profile.cv2.SkillEditView;
import app.profile.cv2.SkillItemView2;
import app.ui.dialog.BaseViewHolder;

public class SkillListAdapter extends BaseOptionAdapter<SkillViewModel, SkillEditView>
{

	public OptionTouchListener touchListener;
	public Refreshable adapterListener;

	public SkillListAdapter( OptionTouchListener touchListener, Refreshable adapterListener )
	{
		this.touchListener = touchListener;
		this.adapterListener = adapterListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( BaseViewHolder holder, int position )
	{
		SkillEditView editView = (SkillEditView) holder.itemView;
		editView.bind( items.get( position ) );
		// Only ACTION_DOWN is passed on; returning false leaves the touch unconsumed for the
		// view's normal handling.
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
	public String getLabel( SkillViewModel item )
	{
		return item.getSkill();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
	{
		// Overload for a plain RecyclerView holder; the holder must be a BaseViewHolder holding a
		// SkillEditView, or the casts throw.
		BaseViewHolder viewHolder = (BaseViewHolder) holder;
		SkillEditView editView = (SkillEditView) viewHolder.itemView;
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
	public long getId( SkillViewModel item )
	{
		return item.getId();
	}

	public SkillViewModel getModel( int position )
	{
		return items.get( position );
	}

	@Override
	public SkillViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public SkillEditView createItemView( ViewGroup parent, int viewType )
	{
		Context context = parent.getContext();
		SkillItemView2 itemView = new SkillItemView2( context );
		// onFinishInflate is called by hand on the code-built view, before its text listener is
		// set.
		itemView.onFinishInflate();
		itemView.setOnTextChangeListener( (id, skill) -> {
			// Only the first entry with a matching id is updated, and onItemChanged is called even
			// without a match.
			for (SkillViewModel viewModel : this.items) {
				if (viewModel.getId() == id) {
					viewModel.setSkill( skill );
					break;
				}
			}
			adapterListener.onItemChanged();

		} );
		return itemView;
	}

	/**
	 * Receives the holder of the row whose option area was touched down on; every list adapter in
	 * this package forwards ACTION_DOWN here.
	 */
	public interface OptionTouchListener
	{
		void onOptionTouch( RecyclerView.ViewHolder holder );
	}

}
