/*
 * Editable list of profile interests backed by an InterestListAdapter. createAdapter fills the
 * adapter with clones of the profile's interests and keeps the originals for comparison.
 * onItemChanged shows the save button only when the valid rows differ from those originals.
 * saveInterests renumbers the valid rows, writes them into the profile and sends them through the
 * profile repository off the main thread, leaving the screen on success.
 */
package app.profile.edit;

import android.text.TextUtils;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.InterestViewModel;

import app.common.model.ApiModelBase;
import app.nav.BaseNavigator;
import app.concurrent.SchedulerConfig;
import app.common.util.MixpanelTracker;
import app.profile.adapter.BaseOptionAdapter;
import app.profile.adapter.InterestListAdapter;
import app.profile.di.ProfileRepository;

import java.util.ArrayList;
import java.util.List;

public class InterestEditFragment extends BaseEditListFragment {

    public InterestListAdapter adapter;
    /**
     * The profile's list as it was when the adapter was built; the adapter receives clone() copies
     * instead, and this list serves as the baseline for dirty checks.
     */
    public List<InterestViewModel> originalInterests;

    //region [Button actions]##########################

    public void onAddInterest() {
        addEmptyInterest();
    }

    public void saveInterests() {
        hideKeyboard();

        // Must run before the update, so profile.getInterests() already holds the filtered,
        // renumbered list.
        normalizeSortOrder();

        ((ProfileRepository) profileRepository).updateInterests(profile.getInterests(), profile)
            .compose(lifecycleTransformer())
            .subscribeOn(((SchedulerConfig) schedulers).io)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(analytics.transformer())
            .subscribe(
                siteUploadResponse -> {
                    // Runs on the main thread because of observeOn, so navigation is allowed here.
                    MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    ((BaseNavigator) navigator).popFragment();
                }, throwable -> {
                    // On failure the screen stays open and the error is logged.
                    logError("profile-save");
                    timber.log.Timber.e(throwable);
                    d.c.b.a.a_2.a(this, context, R.string.editprofile_save_error);
                });
    }

    //endregion

    //region [List manipulation]######################

    public final void addEmptyInterest() {
        ApiModelBase emptyEntity = new InterestViewModel();
        // The negated time in milliseconds gives a negative id that differs from stored positive
        // ids, so onItemChanged counts the row as new once it has text; 5000 ms becomes -5000.
        emptyEntity.setId(System.currentTimeMillis() * -1);
        adapter.insertEntry(emptyEntity, 0);
    }

    public void normalizeSortOrder() {
        List<InterestViewModel> interests = filterValid(adapter);
        for (int i = 0; i < interests.size(); i++) {
            // Sort ids follow list position, with the top row at 0; blank rows are already
            // removed, so the numbering has no gaps.
            interests.get(i).setSortId(i);
        }

        //also reset in profile
        profile.setInterests(interests);
    }

    @Override
    public void onItemChanged() {
        boolean isDirty = false;
        final List<InterestViewModel> originalList = originalInterests;
        final List<InterestViewModel> entityList = filterValid(adapter);

        // A different count, such as one added row, is dirty at once; otherwise rows are compared
        // pairwise by id and text, so a reorder also counts as a change.
        if (originalList.size() != entityList.size()) {
            isDirty = true;
        } else {
            for (int i = 0; i < originalList.size(); i++) {
                InterestViewModel original = originalList.get(i);
                InterestViewModel changed = entityList.get(i);
                if (original.getId() != changed.getId() || !original.getInterest().equals(changed.getInterest())) {
                    isDirty = true;
                    break;
                }
            }
        }
        setSaveVisible(isDirty);
    }

    @Override
    public BaseOptionAdapter createAdapter() {
        originalInterests = profile.getInterests();
        adapter = new InterestListAdapter(this, this);
        List<InterestViewModel> items = new ArrayList<>(originalInterests.size());
        for (InterestViewModel interest : originalInterests) {
            items.add((InterestViewModel) interest.clone());
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // When the position changes, the list scrolls there and records it as the selected row.
        adapter.positionListener = position -> {
            recyclerView.invalidate();
            recyclerView.scrollToPosition(position);
            adapter.selectedPosition = position;
        };
        // An adapterMode of -1 requests one empty row on open; resetting it to 0 first keeps a
        // later call from adding another.
        if (adapterMode == -1) {
            adapterMode = 0;
            addEmptyInterest();
        }

        return adapter;
    }

    public final List<InterestViewModel> filterValid(InterestListAdapter adapter) {
        List<InterestViewModel> valid = new ArrayList<>();
        for (InterestViewModel interest : adapter.items) {
            // only save if interest has any input
            if ((interest.getId() > 0 && !TextUtils.isEmpty(interest.getInterest()))
                    || !TextUtils.isEmpty(interest.getInterest())) {
                valid.add(interest);
            }
        }
        return valid;
    }

    //endregion

    @Override
    public int getTitleResId() {
        return R.string.editprofile_interests_button_add;
    }

    @Override
    public int getNavigationIconResId() {
        return R.string.editprofile_title_interests;
    }

}
