/*
 * Award section of the CV editor. showAwards writes the given colour into every award model and
 * puts the list into a new AwardPickerAdapter on the inherited recyclerView, using a vertical
 * layout manager that does not scroll. Item clicks go to itemOverviewListener. notifyListener maps
 * to onEdit, and getViewModel yields a blank award whose id is -1.
 */
package app.profile.cv2;

import android.content.Context;
import android.util.AttributeSet;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import app.common.model.ApiModelBase;
import app.profile.adapter.AwardPickerAdapter;
import app.profile.callbacks.ItemOverviewListener;
import app.ui.dialog.ItemClickSupport;

import java.util.List;

public class AwardSectionView extends CvSectionView {
    public ItemOverviewListener itemOverviewListener;

    public void showAwards(final List<AwardViewModel> awards, int colorHex) {
        AwardPickerAdapter adapter = new AwardPickerAdapter();
        // Overwrites the colour on each of the caller's model objects in place, before the adapter
        // sees them.
        for (int i = 0; i < awards.size(); ++i){
            awards.get(i).setHex(colorHex);
        }
        // The adapter keeps the caller's list object itself, not a copy.
        adapter.items = awards;
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new AwardLayoutManager(this, getContext()));
        recyclerView.setHasFixedSize(true);

        ItemClickSupport itemClickSupport = ItemClickSupport.get(recyclerView);
        // The lambda reads itemOverviewListener at click time, so a listener set after showAwards
        // is still used; while it is null, clicks are dropped.
        itemClickSupport.onItemClickListener = (recyclerView, item, v) -> {
            if (itemOverviewListener != null) {
                itemOverviewListener.onItemSelected(item);
            }
        };

    }

    public void setItemOverviewListener(ItemOverviewListener overviewListener) {
        itemOverviewListener = overviewListener;
    }

    @Override
    public void notifyListener() {
        if (itemOverviewListener != null) {
            itemOverviewListener.onEdit();
        }
    }

    public AwardSectionView(Context context) {
        super(context);
    }

    public AwardSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getStringResId() {
        return R.string.editprofile_title_awards;
    }

    @Override
    public ApiModelBase getViewModel() {
        AwardViewModel awardViewModel = new AwardViewModel();
        awardViewModel.setId(-1L);
        return awardViewModel;
    }
}
