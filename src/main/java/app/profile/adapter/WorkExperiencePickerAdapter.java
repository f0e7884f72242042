/*
 * Read-only list adapter for work experience models; it only looks up items by position and builds
 * each row through WorkExperienceOverviewItemView.inflate using the parent's context.
 */
package app.profile.adapter;

import android.view.ViewGroup;

import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.profile.cv2.WorkExperienceOverviewItemView;
import app.ui.base.list.BindingAdapter;

public class WorkExperiencePickerAdapter extends BindingAdapter<WorkExperienceViewModel, WorkExperienceOverviewItemView>
{

	@Override
	public WorkExperienceViewModel getItem( int position )
	{
		return items.get( position );
	}

	@Override
	public WorkExperienceOverviewItemView createItemView( ViewGroup parent, int viewType )
	{
		return WorkExperienceOverviewItemView.inflate( parent.getContext() );
	}
}
