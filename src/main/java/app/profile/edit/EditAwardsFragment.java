/*
 * Edits the profile's award list. The adapter works on clones of the saved awards, so each edit
 * can be compared with the saved list to decide whether the save button shows. Only rows with
 * non-empty award text count; they are renumbered by position and written back to the profile
 * before the repository call. A successful save tracks an event and pops the fragment, while a
 * failure is logged and reported with an error string.
 */
package app.profile.edit;

import android.text.TextUtils;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.AwardViewModel;

import app.concurrent.DefaultSchedulerConfig;
import app.common.model.ApiModelBase;
import app.nav.BaseNavigator;
import app.common.util.MixpanelTracker;
import app.profile.di.ProfileRepository;
import app.profile.adapter.AwardListAdapter;
import app.profile.adapter.BaseOptionAdapter;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.LocalDate;

public class EditAwardsFragment extends BaseEditListFragment {

    public AwardListAdapter adapter;
    public List<AwardViewModel> savedAwards;

    public void addAward() {
        insertNewAward();
    }

    /**
     * The id comes from the current time, so 1700 ms gives -1700, and the row is inserted at
     * position 0, the top of the list.
     */
    public final void insertNewAward() {
        ApiModelBase model = new AwardViewModel();
        // new, unsaved entries get a negative id
        model.setId(System.currentTimeMillis() * -1);
        adapter.insertEntry(model, 0);
    }

    public void saveProfile() {
        hideKeyboard();
        // Sort ids must be set before the repository call, because the list sent is the one
        // updateAwardSortIds stores on the profile.
        updateAwardSortIds();
        ((ProfileRepository) profileRepository).updateAwards(profile.getAwards(), profile)
                .compose(bindToLifecycle())
                .subscribeOn(((DefaultSchedulerConfig) schedulers).ioScheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(progressHandler.transformer())
                .subscribe(result -> {
                    MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    ((BaseNavigator) navigator).popFragment();
                }, error -> {
                    logError("profile-save");
                    timber.log.Timber.e(error);
                    d.c.b.a.a_2.a(this, analyticsTracker, R.string.editprofile_save_error);
                });
    }

    /**
     * Both filterValidAwards calls return the same item objects, so the sort ids set in the loop
     * carry into the list stored on the profile; for example, rows [blank, "A", "B"] give A sort 0
     * and B sort 1, and the profile gets [A, B].
     */
    public void updateAwardSortIds() {
        List<AwardViewModel> filledItems = filterValidAwards(adapter);

        for (int sort = 0; sort < filledItems.size(); sort++) {
            filledItems.get(sort).setSortId(sort);
        }
        profile.setAwards(filterValidAwards(adapter));
    }

    @Override
    public int getAddButtonTextResId() {
        return R.string.editprofile_awards_button_add;
    }

    @Override
    public int getTitleResId() {
        return R.string.editprofile_title_awards;
    }

    @Override
    public void onItemChanged() {
        // The save button shows when the filtered list differs from savedAwards in size, or at any
        // index in id, award text or date year and month; the day is ignored. For example, saved
        // [A] against [A, new B] differs in size, so the button shows.
        boolean changed = false;
        List<AwardViewModel> savedItems = savedAwards;
        List<AwardViewModel> items = filterValidAwards(adapter);
        if (savedItems.size() == items.size()) {
            for (int i = 0; i < savedItems.size(); i++) {
                AwardViewModel leftItem = savedItems.get(i);
                AwardViewModel rightItem = items.get(i);
                if (leftItem.getId() != rightItem.getId()) {
                    changed = true;
                    break;
                }
                // Award text is compared only when the saved award is non-null.
                if (leftItem.getAward() != null && !leftItem.getAward().equals(rightItem.getAward())) {
                    changed = true;
                    break;
                }
                LocalDate leftDate = leftItem.getDate();
                LocalDate rightDate = rightItem.getDate();
                // Dates match when both are null, or when both are present with equal year and month.
                boolean sameDate = leftDate == null && rightDate == null
                        || leftDate != null && rightDate != null
                        && leftDate.getYear() == rightDate.getYear() && leftDate.getMonthValue() == rightDate.getMonthValue();
                if (!sameDate) {
                    changed = true;
                    break;
                }
            }
        } else {
            changed = true;
        }
        setSaveVisible(changed);
    }

    @Override
    public BaseOptionAdapter createAdapter() {
        savedAwards = profile.getAwards();
        adapter = new AwardListAdapter(this, this);
        // the adapter edits copies so the saved list stays available for comparison
        List<AwardViewModel> items = new ArrayList<>(savedAwards.size());
        for (AwardViewModel model : savedAwards) {
            items.add((AwardViewModel) model.clone());
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // When the adapter reports a position, the list scrolls there and that position becomes
        // the selected one.
        adapter.positionListener = position -> {
            recyclerView.invalidate();
            recyclerView.scrollToPosition(position);

            adapter.selectedPosition = position;
        };
        // on first setup, start with one empty entry
        if (adapterMode == -1) {
            // The blank row inserted here has no award text, so filterValidAwards drops it and it
            // does not by itself show the save button.
            adapterMode = 0;
            insertNewAward();
        }
        return adapter;
    }

    public final List<AwardViewModel> filterValidAwards(AwardListAdapter adapter) {
        List<AwardViewModel> filledItems = new ArrayList<>();
        for (AwardViewModel item : adapter.items) {
            // An item passes whenever its award text is non-empty, whatever its id, so blank rows,
            // saved or new, are left out.
            if ((item.getId() > 0 && !TextUtils.isEmpty(item.getAward())) || !TextUtils.isEmpty(item.getAward())) {
                filledItems.add(item);
            }
        }
        return filledItems;
    }
}
