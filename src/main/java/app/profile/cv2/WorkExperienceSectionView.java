/*
 * Work experience section of the CV: bindWorkExperiences shows the list through a
 * WorkExperiencePickerAdapter, and a row click hands that row's model to the inherited
 * SectionListener.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.common.model.ApiModelBase;
import app.profile.adapter.WorkExperiencePickerAdapter;
import app.ui.dialog.ItemClickSupport;

import java.util.List;

public class WorkExperienceSectionView extends CvSectionView {


  public WorkExperienceSectionView(Context context) {
    super(context);
  }

  public WorkExperienceSectionView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int getStringResId() {
    return R.string.editprofile_title_workexperience;
  }

  public void bindWorkExperiences(List<WorkExperienceViewModel> workExperiences, int color) {
    WorkExperiencePickerAdapter adapter = new WorkExperiencePickerAdapter();
    adapter.items = workExperiences;
    adapter.notifyDataSetChanged();

    recyclerView.setAdapter(adapter);
    recyclerView.setLayoutManager(new WorkExperienceLayoutManager(this, getContext()));
    // Not fixed size, so the RecyclerView measures itself again when its content changes.
    recyclerView.setHasFixedSize(false);

    ItemClickSupport.get(recyclerView)
        .onItemClickListener = (recyclerView, position, view) -> {
          if (listener != null) {
            // The click position indexes the list passed to bindWorkExperiences, which is the same
            // list the adapter holds.
            listener.onItemSelected(workExperiences.get(position));
          }
        };
  }

  /**
   * Returns a new WorkExperienceViewModel whose id is -1, not one of the shown entries.
   */
  @Override
  public ApiModelBase getViewModel() {
    WorkExperienceViewModel model = new WorkExperienceViewModel();
    model.setId((long) -1);
    return model;
  }
}
