package app.profile.adapter;

import android.view.ViewGroup;

import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

import app.profile.cv2.LanguageOverviewItemView;
import app.ui.base.list.BindingAdapter;

/**
 * Picker list of languages; rows come from LanguageOverviewItemView.inflate with the parent's
 * context.
 */
public class LanguagePickerAdapter extends BindingAdapter<LanguageViewModel, LanguageOverviewItemView>
{

	@Override
	public LanguageViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public LanguageOverviewItemView createItemView( ViewGroup parent, int viewType )
	{
		return LanguageOverviewItemView.inflate( parent.getContext() );
	}

}
