/*
 * Backs an editable list of language entries, where each row edits a language name and a knowledge
 * level for one model in items. The name and the spinner's knowledge value are written back to the
 * model with the same id, followed by adapterListener.onItemChanged. New entries start at
 * knowledge "1" and are refused while a new (negative id) entry still has no language. Touch-downs
 * on a row's option area go to touchListener, and the row at selectedPosition takes focus when it
 * is bound.
 */
package app.profile.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

import app.profile.callbacks.Refreshable;
import app.profile.cv2.LanguageEditView;
import app.profile.cv2.LanguageItemView2;
import app.ui.dialog.BaseViewHolder;

public class LanguageListAdapter extends BaseOptionAdapter<LanguageViewModel, LanguageEditView>
{

	public SkillListAdapter.OptionTouchListener touchListener;
	public Refreshable adapterListener;

	public LanguageListAdapter( SkillListAdapter.OptionTouchListener touchListener, Refreshable adapterListener )
	{
		this.touchListener = touchListener;
		this.adapterListener = adapterListener;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( BaseViewHolder holder, int position )
	{
		LanguageEditView editView = (LanguageEditView) holder.itemView;
		editView.bind( items.get( position ) );
		// The listener forwards only ACTION_DOWN and returns false, so the touch still reaches the
		// view.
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
	public String getLabel( LanguageViewModel item )
	{
		return item.getLanguage();
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public void onBindViewHolder( RecyclerView.ViewHolder holder, int position )
	{
		// Overload for a plain RecyclerView holder; the holder must be a BaseViewHolder holding a
		// LanguageEditView, or the casts throw.
		BaseViewHolder viewHolder = (BaseViewHolder) holder;
		LanguageEditView editView = (LanguageEditView) viewHolder.itemView;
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
	public long getId( LanguageViewModel item )
	{
		return item.getId();
	}

	public LanguageViewModel getModel( int position )
	{
		return items.get( position );
	}

	@Override
	public LanguageViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public void insertEntry( LanguageViewModel model, int insertPos )
	{
		// When a blank new entry already exists, the model is left untouched and nothing is
		// inserted; otherwise its knowledge is set before super.insertEntry adds it and notifies
		// the list.
		boolean emptyEntry = hasEmptyEntry();
		if (!emptyEntry) {
			// New languages start at knowledge level 1.
			model.setKnowledge( "1" );
			super.insertEntry( model, insertPos );
		}
	}

	@Override
	public boolean hasEmptyEntry()
	{
		// A new entry (negative id) with an empty language counts as blank; unlike the base check,
		// positionListener is not notified.
		for (LanguageViewModel viewModel : this.items) {
			if (viewModel.getId() < 0) {
				if (TextUtils.isEmpty( viewModel.getLanguage() )) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public LanguageEditView createItemView( ViewGroup parent, int viewType )
	{
		Context context = parent.getContext();
		LanguageItemView2 itemView = new LanguageItemView2( context );
		// onFinishInflate is called by hand because this view is created in code, and it runs
		// before both listeners are set.
		itemView.onFinishInflate();
		itemView.setOnTextChangeListener(
			(id, language) -> {
				// Only the first entry with the matching id gets the new language; onItemChanged
				// runs even when none matched.
				for (LanguageViewModel viewModel : this.items) {
					if (viewModel.getId() == id) {
						viewModel.setLanguage( language );
						break;
					}
				}
				adapterListener.onItemChanged();
			} );
		itemView.setLanguageSpinnerListener( (id, knowledge) -> {
			for (LanguageViewModel viewModel : this.items) {
				if (viewModel.getId() == id) {
					// The knowledge level is stored as text, so a spinner value of 3 is saved as
					// "3".
					viewModel.setKnowledge( String.valueOf( knowledge ) );
					break;
				}
			}
			adapterListener.onItemChanged();
		} );
		return itemView;
	}

}
