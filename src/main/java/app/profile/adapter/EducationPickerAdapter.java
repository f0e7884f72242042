/*
 * Read-only list adapter for education models; it only supplies item lookup by position and builds
 * each row through EducationItemLayout.create using the parent's context.
 */
package app.profile.adapter;

import android.view.ViewGroup;

import de.solvitia.talentcube.main.profile.model.EducationViewModel;

import app.profile.cv2.EducationItemLayout;
import app.ui.base.list.BindingAdapter;

public class EducationPickerAdapter extends BindingAdapter<EducationViewModel, EducationItemLayout>
{

	@Override
	public EducationViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public EducationItemLayout createItemView( ViewGroup parent, int viewType )
	{
		return EducationItemLayout.create( parent.getContext() );
	}

}
