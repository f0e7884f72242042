/*
 * Backs an editable list of award entries: each row is an award edit view bound to one model from
 * items, and text or date edits made in a row are written back to the model with the same id, then
 * reported through adapterListener.onItemChanged. A touch-down on a row's option area is passed to
 * touchListener together with that row's holder, and the row at selectedPosition takes input focus
 * when it is bound. Inserting, removing and moving entries come from BaseOptionAdapter, which uses
 * getId and getLabel here to tell whether a blank new entry already exists.
 */
package app.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import app.profile.callbacks.Refreshable;
import app.profile.cv2.AwardEditView;
import app.profile.cv2.AwardEditView;
import app.profile.cv2.AwardItemView;
import app.ui.dialog.BaseViewHolder;

import org.threeten.bp.LocalDate;

public class AwardListAdapter extends BaseOptionAdapter<AwardViewModel, AwardEditView>
{
	public SkillListAdapter.OptionTouchListener touchListener;

	public Refreshable adapterListener;

	public AwardListAdapter( SkillListAdapter.OptionTouchListener touchListener, Refreshable adapterListener )
	{
		this.touchListener = touchListener;
		this.adapterListener = adapterListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( BaseViewHolder holder, int position )
	{
		AwardEditView materialCardView = (AwardEditView) holder.itemView;
		materialCardView.bind( items.get( position ) );
		// Only ACTION_DOWN is forwarded, and the listener returns false, so the touch is not
		// consumed and the view still handles it as usual.
		materialCardView.setOnOptionTouchListener(
			(v, e) -> {
				int actionMasked = e.getActionMasked();
				if (actionMasked == MotionEvent.ACTION_DOWN) {
					touchListener.onOptionTouch( holder );
				}
				return false;
			} );
		// Focus is set only while this position is being bound, so a change to selectedPosition
		// has no effect until the row is bound again.
		if (selectedPosition == position) {
			materialCardView.focusInput();
		}
	}

	@Override
	public String getLabel( AwardViewModel item )
	{
		return item.getAward();
	}

	/**
	 * Same binding for a plain RecyclerView holder; the holder must be a BaseViewHolder whose item
	 * view is an AwardEditView, or the casts throw ClassCastException.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
	{
		BaseViewHolder viewHolder = (BaseViewHolder) holder;
		AwardEditView materialCardView = (AwardEditView) viewHolder.itemView;
		materialCardView.bind( getModel( position ) );
		materialCardView.setOnOptionTouchListener(
			(v, e) -> {
				int actionMasked = e.getActionMasked();
				if (actionMasked == MotionEvent.ACTION_DOWN) {
					touchListener.onOptionTouch( viewHolder );
				}
				return false;
			} );
		if (selectedPosition == position) {
			materialCardView.focusInput();
		}
	}

	@Override
	public long getId( AwardViewModel item )
	{
		return item.getId();
	}

	public AwardViewModel getModel( int position )
	{
		return items.get( position );
	}

	@Override
	public AwardViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public boolean hasEmptyEntry()
	{
		// Unlike the base version, this check does not call positionListener, so insertEntry just
		// declines while a new entry (negative id) still has an empty award.
		for (AwardViewModel viewModel : this.items) {
			if (viewModel.getId() < 0) {
				if (TextUtils.isEmpty( viewModel.getAward() )) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public AwardEditView createItemView( ViewGroup parent, int viewType )
	{
		Context parentContext = parent.getContext();
		AwardItemView view = new AwardItemView( parentContext );
		// onFinishInflate is called by hand because the view is built in code, and it runs before
		// the listeners are attached.
		view.onFinishInflate();
		view.setOnTextChangeListener( this::updateAward );
		view.setOnDateChangeListener( this::updateDate );
		return view;
	}

	public final void updateAward( long id, String text )
	{

		// Only the first entry with a matching id is changed, and onItemChanged below runs even
		// when no entry matched.
		for (AwardViewModel entry : this.items) {
			if (entry.getId() == id) {
				entry.setAward( text );
				break;
			}
		}

		adapterListener.onItemChanged();
	}

	public final void updateDate( long id, LocalDate date )
	{
		// Uses the same id lookup as updateAward and stores the picked date on the first matching
		// entry.
		for (AwardViewModel entry : this.items) {
			if (entry.getId() == id) {
				entry.setDate( date );
				break;
			}
		}
		adapterListener.onItemChanged();
	}

}
