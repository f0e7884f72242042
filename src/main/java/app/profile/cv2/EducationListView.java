/*
 * Education section of the CV editor. showEducations puts the caller's list into a new
 * EducationPickerAdapter on the inherited recyclerView, using a vertical layout manager that does
 * not scroll. Clicks are reported to the inherited listener together with the clicked model.
 * getViewModel yields a blank education whose id is -1.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;

import app.common.model.ApiModelBase;
import app.profile.adapter.EducationPickerAdapter;
import app.ui.dialog.ItemClickSupport;

import java.util.List;

public class EducationListView extends CvSectionView {

    public EducationListView(Context context) {
        super(context);
    }

    public EducationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getStringResId() {
        return R.string.editprofile_title_education;
    }

    public void showEducations(final List<EducationViewModel> educations) {
        EducationPickerAdapter educationPickerAdapter = new EducationPickerAdapter();
        // The adapter keeps the caller's list object itself, not a copy.
        educationPickerAdapter.items = educations;
        educationPickerAdapter.notifyDataSetChanged();

        recyclerView.setAdapter(educationPickerAdapter);
        recyclerView.setLayoutManager(new EducationLayoutManager(this, getContext()));
        recyclerView.setHasFixedSize(true);
        ItemClickSupport itemClickSupport = ItemClickSupport.get(recyclerView);
        itemClickSupport.onItemClickListener = (recyclerView, item, v) -> {
            if (listener != null) {
                // item serves as an index into educations, so the model is read from the list as
                // it stands at click time.
                listener.onItemSelected(educations.get(item));
            }
        };
    }

    @Override
    public ApiModelBase getViewModel() {
        EducationViewModel educationViewModel = new EducationViewModel();
        educationViewModel.setId(-1L);
        return educationViewModel;
    }
}
