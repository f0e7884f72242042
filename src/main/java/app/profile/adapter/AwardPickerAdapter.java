/*
 * Read-only list adapter for award models; it only looks up items by position and builds each row
 * with AwardItemView2.create.
 */
package app.profile.adapter;

import android.view.ViewGroup;

import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import app.profile.cv2.AwardItemView2;
import app.ui.base.list.BindingAdapter;

public class AwardPickerAdapter extends BindingAdapter<AwardViewModel, AwardItemView2>
{

	@Override
	public AwardViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public AwardItemView2 createItemView( ViewGroup parent, int viewType )
	{
		return AwardItemView2.create( parent.getContext() );
	}

}
