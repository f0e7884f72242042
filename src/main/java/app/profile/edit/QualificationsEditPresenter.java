/*
 * Edits the profile's qualification list. createAdapter hands clones of the profile's
 * qualifications to a QualificationListAdapter and keeps the originals as a baseline.
 * onItemChanged compares the non-empty edited entries against that baseline to show or hide save.
 * saveQualifications numbers the kept entries, writes them into the profile and sends them to the
 * repository. The shared state is profile, adapter and originalQualifications, so createAdapter
 * must run before any add, compare or save.
 */
package app.profile.edit;

import android.text.TextUtils;

import app.common.util.MixpanelTracker;
import app.concurrent.DefaultSchedulerConfig;
import app.nav.BaseNavigator;
import app.profile.adapter.BaseOptionAdapter;
import app.profile.adapter.QualificationListAdapter;
import app.profile.di.ProfileRepository;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.QualificationViewModel;

import java.util.ArrayList;
import java.util.List;

public class QualificationsEditPresenter extends BaseEditListFragment {

    /**
     * Holds the editable clones; it is set in createAdapter and is null before that.
     */
    public QualificationListAdapter adapter;
    /**
     * The profile's list as it stood when the adapter was made, which onItemChanged uses as its
     * baseline.
     */
    public List<QualificationViewModel> originalQualifications;

    public void onAddClicked() {
        addNewQualification();
    }

    public final void addNewQualification() {
        // With the clock at 5000 ms, the new entry's id is -5000.
        QualificationViewModel qualification = new QualificationViewModel();
        qualification.setId(-System.currentTimeMillis()); // a negative id marks an entry that is not saved yet
        // Position 0 puts the blank entry at the top of the list.
        this.adapter.insertEntry(qualification, 0);
    }

    public void saveQualifications() {
        // After the keyboard is hidden, the update runs on the io scheduler, delivers on the main
        // thread and is wrapped by the progress transformer.
        hideKeyboard();

        // Must run first, because it replaces the profile's qualifications with the filtered,
        // numbered list that the update below sends.
        commitSortIds();


        ((ProfileRepository) this.profileRepository).updateQualifications(profile.getQualifications(), profile)
                .compose(lifecycleTransformer())
                .subscribeOn(((DefaultSchedulerConfig) this.schedulers).ioScheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(progressTransformer.create())
                .subscribe(result -> {
                    // On success, a tracking event is recorded and the screen is popped; observeOn
                    // puts this on the main thread.
                    MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    ((BaseNavigator) navigator).popFragment();
                }, error -> {
                    // On failure, the error is logged and popFragment is not called, so the edits
                    // stay on screen.
                    logError("profile-save");
                    timber.log.Timber.e(error);
                    d.c.b.a.a_2.a(QualificationsEditPresenter.this, context, R.string.editprofile_save_error);
                });
    }

    /**
     * Numbers the kept entries from 0 in list order; for example, ["", "Java", "SQL"] gives Java 0
     * and SQL 1. The second filter returns the same objects, so the profile receives the numbered
     * entries.
     */
    public void commitSortIds() {
        List<QualificationViewModel> qualifications = filterQualifications(this.adapter);
        for (int i = 0; i < qualifications.size(); i++) {
            qualifications.get(i).setSortId(i);
        }

        profile.setQualifications(filterQualifications(this.adapter));
    }

    @Override
    public void onItemChanged() {
        List<QualificationViewModel> before = this.originalQualifications;
        List<QualificationViewModel> after = filterQualifications(this.adapter);

        boolean ret = true;

        // Different sizes mean a row was added or removed, and ret stays true. For example, a
        // baseline of [(3, "Java")] against an edited list of [(-5000, "SQL"), (3, "Java")] gives
        // 1 against 2, so save is shown.
        if (before.size() == after.size()) {
            ret = false;

            // Pairs are compared by position, so swapping two entries changes the id at index 0
            // and shows save; if every pair matches, ret stays false and save is hidden.
            for (int i = 0; i < before.size(); i++) {
                QualificationViewModel beforeQualification = before.get(i);
                QualificationViewModel afterQualification = after.get(i);

                if (beforeQualification.getId() != afterQualification.getId()
                        || !beforeQualification.getQualification().equals(afterQualification.getQualification())) {

                    setSaveVisible(true);
                    return;
                }
            }
        }

        setSaveVisible(ret);
    }

    @Override
    public BaseOptionAdapter createAdapter() {
        // Read before any edit, and kept apart from the adapter so that it stays comparable.
        this.originalQualifications = profile.getQualifications();

        this.adapter = new QualificationListAdapter(this, this);

        // the adapter edits copies, so the originals stay comparable
        List<QualificationViewModel> copies = new ArrayList<>(originalQualifications.size());
        for (QualificationViewModel qualification : originalQualifications) {
            copies.add((QualificationViewModel) qualification.clone());
        }
        this.adapter.items = copies;
        this.adapter.notifyDataSetChanged();
        // On a reported position, the list redraws, scrolls there and marks that position as
        // selected.
        this.adapter.positionListener = position -> {
            QualificationsEditPresenter.this.recyclerView.invalidate();
            QualificationsEditPresenter.this.recyclerView.scrollToPosition(position);
            QualificationsEditPresenter.this.adapter.selectedPosition = position;
        };

        // Setting adapterMode to 0 before adding means a later createAdapter call does not add a
        // second blank entry.
        if (adapterMode == -1) {
            adapterMode = 0;
            addNewQualification();
        }

        return this.adapter;
    }

    // Keeps only the entries with a non-empty qualification
    public final List<QualificationViewModel> filterQualifications(QualificationListAdapter adapter) {
        List<QualificationViewModel> qualifications = new ArrayList<>();
        for (QualificationViewModel qualification : adapter.items) {
            // Blank added rows are left out, so an untouched new row neither shows save nor gets
            // sent.
            if ((qualification.getId() > 0 && !TextUtils.isEmpty(qualification.getQualification())) ||
                    !TextUtils.isEmpty(qualification.getQualification())) {
                qualifications.add(qualification);
            }
        }
        return qualifications;
    }

    @Override
    public int getTitleResId() {
        // String resource used as the add button's text.
        return R.string.editprofile_qualifications_button_add;
    }

    @Override
    public int getNavigationIconResId() {
        return R.string.editprofile_title_qualification;
    }
}
