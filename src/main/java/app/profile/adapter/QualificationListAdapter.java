/*
 * Backs an editable list of qualification entries: each row is a qualification edit view bound to
 * one model in items, and text typed into it is stored on the model with the same id, followed by
 * adapterListener.onItemChanged. A touch-down on a row's option area is passed to touchListener
 * with the holder, and the row at selectedPosition takes focus when bound. Insertion, removal and
 * moves come from BaseOptionAdapter using getId and getLabel.
 */
package app.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.profile.model.QualificationViewModel;

import app.profile.callbacks.Refreshable;
import app.profile.cv2.QualificationEditView;
import app.profile.cv2.QualificationItemView2;
import app.ui.dialog.BaseViewHolder;

public class QualificationListAdapter extends BaseOptionAdapter<QualificationViewModel, QualificationEditView>
{

	public SkillListAdapter.OptionTouchListener touchListener;
	public Refreshable adapterListener;

	public QualificationListAdapter( SkillListAdapter.OptionTouchListener touchListener, Refreshable adapterListener )
	{
		this.touchListener = touchListener;
		this.adapterListener = adapterListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( BaseViewHolder holder, int position )
	{
		QualificationEditView editView = (QualificationEditView) holder.itemView;
		editView.bind( items.get( position ) );
		// Only ACTION_DOWN is forwarded, and returning false keeps the event unconsumed so the
		// view still processes it.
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
	public String getLabel( QualificationViewModel item )
	{
		return item.getQualification();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
	{
		// Overload for a plain RecyclerView holder; it must be a BaseViewHolder with a
		// QualificationEditView inside, or the casts throw.
		BaseViewHolder viewHolder = (BaseViewHolder) holder;
		QualificationEditView editView = (QualificationEditView) viewHolder.itemView;
		editView.bind( getModel( position ) );
		editView.setOnOptionTouchListener(
			(v, e) -> {
				int actionMasked = e.getActionMasked();
				if (actionMasked == MotionEvent.ACTION_DOWN) {
					touchListener.onOptionTouch( viewHolder );
				}
				return false;
			} );
		// Focus is applied only during binding, so a change to selectedPosition needs the row to
		// be rebound before it takes effect.
		if (selectedPosition == position) {
			editView.focusInput();
		}
	}

	@Override
	public long getId( QualificationViewModel item )
	{
		return item.getId();
	}

	public QualificationViewModel getModel( int position )
	{
		return items.get( position );
	}

	@Override
	public QualificationViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public QualificationEditView createItemView( ViewGroup parent, int viewType )
	{
		Context context = parent.getContext();
		QualificationItemView2 itemView = new QualificationItemView2( context );
		// onFinishInflate runs manually on the view built in code, before the text listener is
		// attached.
		itemView.onFinishInflate();
		itemView.setOnTextChangeListener( (id, qualification) -> {
			// Updates only the first entry with the matching id; onItemChanged fires even when no
			// entry matched.
			for (QualificationViewModel viewModel : this.items) {
				if (viewModel.getId() == id) {
					viewModel.setQualification( qualification );
					break;
				}
			}
			adapterListener.onItemChanged();
		} );
		return itemView;
	}

}
