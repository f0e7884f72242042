/*
 * Edits the profile's skill list. createAdapter hands clones of the profile's skills to a
 * SkillListAdapter and keeps the originals as a baseline. onItemChanged compares the non-empty
 * edited skills against that baseline to toggle save. saveSkills numbers the kept skills, writes
 * them into the profile and sends them to the repository. The shared state is profile, adapter and
 * originalSkills, so createAdapter must run before any add, compare or save.
 */
package app.profile.edit;

import android.text.TextUtils;

import app.common.util.MixpanelTracker;
import app.concurrent.DefaultSchedulerConfig;
import app.nav.BaseNavigator;
import app.profile.adapter.BaseOptionAdapter;
import app.profile.adapter.SkillListAdapter;
import app.profile.di.ProfileRepository;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.SkillViewModel;

import java.util.ArrayList;
import java.util.List;

public class SkillsEditPresenter extends BaseEditListFragment {

    /**
     * Holds the editable clones; it is null until createAdapter runs.
     */
    public SkillListAdapter adapter;
    /**
     * The profile's list as it was when the adapter was made, which serves as onItemChanged's
     * baseline.
     */
    public List<SkillViewModel> originalSkills;

    public void onAddClicked() {
        addNewSkill();
    }

    public final void addNewSkill() {
        // With the clock at 5000 ms, the new skill's id is -5000.
        SkillViewModel skill = new SkillViewModel();
        skill.setId(-System.currentTimeMillis()); // a negative id marks an entry that is not saved yet
        // Position 0 puts the blank skill at the top.
        this.adapter.insertEntry(skill, 0);
    }

    public void saveSkills() {
        // The update then runs on the io scheduler, delivers on the main thread and is wrapped by
        // the progress transformer.
        hideKeyboard();

        // Must come first, because it sets the filtered, numbered list that the update below
        // sends.
        commitSortIds();


        ((ProfileRepository) this.profileRepository).updateSkills(profile.getSkills(), profile)
                .compose(lifecycleTransformer())
                .subscribeOn(((DefaultSchedulerConfig) this.schedulers).ioScheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(progressTransformer.create())
                .subscribe(result -> {
                    // On success, a tracking event is recorded and the screen is popped on the
                    // main thread.
                    MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    ((BaseNavigator) navigator).popFragment();
                }, error -> {
                    // On failure, the error is logged and the screen stays open with the edits
                    // kept.
                    logError("profile-save");
                    timber.log.Timber.e(error);
                    d.c.b.a.a_2.a(SkillsEditPresenter.this, context, R.string.editprofile_save_error);
                });
    }

    /**
     * Numbers the kept skills from 0; for example, ["", "Java", "SQL"] gives Java 0 and SQL 1. The
     * second filter returns the same objects, so the profile gets the numbered skills.
     */
    public void commitSortIds() {
        List<SkillViewModel> skills = filterSkills(this.adapter);
        for (int i = 0; i < skills.size(); i++) {
            skills.get(i).setSortId(i);
        }

        profile.setSkills(filterSkills(this.adapter));
    }

    @Override
    public void onItemChanged() {
        List<SkillViewModel> before = this.originalSkills;
        List<SkillViewModel> after = filterSkills(this.adapter);

        boolean ret = true;

        // Different sizes leave ret true; for example, a baseline of [(3, "Java")] against
        // [(-5000, "SQL"), (3, "Java")] shows save.
        if (before.size() == after.size()) {
            ret = false;

            // Pairs are compared by position, so a reorder or a text edit shows save, and
            // identical lists hide it.
            for (int i = 0; i < before.size(); i++) {
                SkillViewModel beforeSkill = before.get(i);
                SkillViewModel afterSkill = after.get(i);

                if (beforeSkill.getId() != afterSkill.getId()
                        || !beforeSkill.getSkill().equals(afterSkill.getSkill())) {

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
        this.originalSkills = profile.getSkills();

        this.adapter = new SkillListAdapter(this, this);

        // the adapter edits copies, so the originals stay comparable
        List<SkillViewModel> copies = new ArrayList<>(originalSkills.size());
        for (SkillViewModel skill : originalSkills) {
            copies.add((SkillViewModel) skill.clone());
        }
        this.adapter.items = copies;
        this.adapter.notifyDataSetChanged();
        // On a reported position, the list redraws, scrolls there and marks that position as
        // selected.
        this.adapter.positionListener = position -> {
            SkillsEditPresenter.this.recyclerView.invalidate();
            SkillsEditPresenter.this.recyclerView.scrollToPosition(position);
            SkillsEditPresenter.this.adapter.selectedPosition = position;
        };

        // Resetting adapterMode to 0 first means a later createAdapter call adds no second blank
        // skill.
        if (adapterMode == -1) {
            adapterMode = 0;
            addNewSkill();
        }

        return this.adapter;
    }

    // Keeps only the entries with a non-empty skill
    public final List<SkillViewModel> filterSkills(SkillListAdapter adapter) {
        List<SkillViewModel> skills = new ArrayList<>();
        for (SkillViewModel skill : adapter.items) {
            // Blank added rows are left out, so an untouched new row neither shows save nor gets
            // sent.
            if ((skill.getId() > 0 && !TextUtils.isEmpty(skill.getSkill())) ||
                    !TextUtils.isEmpty(skill.getSkill())) {
                skills.add(skill);
            }
        }
        return skills;
    }

    @Override
    public int getTitleResId() {
        // String resource used as the add button's text.
        return R.string.editprofile_skills_button_add;
    }

    @Override
    public int getNavigationIconResId() {
        return R.string.editprofile_title_skills;
    }
}
