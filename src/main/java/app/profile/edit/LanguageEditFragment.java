/*
 * Editable list of profile languages that works the same way as the interests editor.
 * createAdapter loads clones of the profile's languages into a LanguageListAdapter and keeps the
 * originals. onItemChanged compares the non-empty rows against those originals to toggle the save
 * button. saveLanguages renumbers the valid rows, stores them on the profile and sends them to the
 * profile repository off the main thread, popping the screen when the update succeeds.
 */
package app.profile.edit;

import android.text.TextUtils;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.LanguageViewModel;

import app.nav.BaseNavigator;
import app.concurrent.SchedulerConfig;
import app.common.util.MixpanelTracker;
import app.profile.adapter.BaseOptionAdapter;
import app.profile.adapter.LanguageListAdapter;
import app.profile.di.ProfileRepository;

import java.util.ArrayList;
import java.util.List;

public class LanguageEditFragment extends BaseEditListFragment {

    public LanguageListAdapter adapter;

    //region [Button actions]##########################

    public void onAddLanguage() {
        addEmptyLanguage();
    }

    public void saveLanguages() {
        hideKeyboard();

        // Runs before the update, so profile.getLanguages() returns the filtered, renumbered list
        // that is sent.
        normalizeSortOrder();

        ((ProfileRepository) profileRepository).updateLanguages(profile.getLanguages(), profile)
            .compose(lifecycleTransformer())
            .subscribeOn(((SchedulerConfig) schedulers).io)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(analytics.transformer())
            .subscribe(
                siteUploadResponse -> {
                    // observeOn puts this on the main thread, where popping the fragment is
                    // allowed.
                    MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    ((BaseNavigator) navigator).popFragment();
                }, throwable -> {
                    // On failure the screen stays open after the error is logged.
                    logError("profile-save");
                    timber.log.Timber.e(throwable);
                    d.c.b.a.a_2.a(this, context, R.string.editprofile_save_error);
                });
    }

    //endregion

    //region [List manipulation]######################

    public final void addEmptyLanguage() {
        LanguageViewModel emptyEntity = new LanguageViewModel();
        // The id is the negated current time in milliseconds, so it is negative and differs from
        // stored positive ids; 5000 ms gives -5000.
        emptyEntity.setId(System.currentTimeMillis() * -1);
        adapter.insertEntry(emptyEntity, 0);
    }

    public void normalizeSortOrder() {
        List<LanguageViewModel> languages = filterValid(adapter);
        for (int i = 0; i < languages.size(); i++) {
            // Sort ids follow position among the non-empty rows, starting at 0.
            languages.get(i).setSortId(i);
        }
        // filterValid returns a new list of the same adapter objects, so the profile receives the
        // sort ids that were just set.
        profile.setLanguages(filterValid(adapter));
    }

    @Override
    public void onItemChanged() {
        boolean isDirty = false;
        final List<LanguageViewModel> originalList = originalLanguages;
        final List<LanguageViewModel> entityList = filterValid(adapter);

        // A count mismatch means dirty; otherwise rows are compared in order by id, by language
        // text and, when the original has one, by knowledge.
        if (originalList.size() != entityList.size()) {
            isDirty = true;
        } else {
            for (int i = 0; i < originalList.size(); i++) {
                LanguageViewModel original = originalList.get(i);
                LanguageViewModel changed = entityList.get(i);
                if (original.getId() != changed.getId() ||
                    !original.getLanguage().equals(changed.getLanguage()) ||
                    original.getKnowledge() != null && !original.getKnowledge().equals(changed.getKnowledge())) {
                    isDirty = true;
                    break;
                }
            }
        }
        setSaveVisible(isDirty);
    }

    /**
     * Baseline list from the profile, set in createAdapter; onItemChanged compares against it.
     */
    public List<LanguageViewModel> originalLanguages;

    @Override
    public BaseOptionAdapter createAdapter() {
        originalLanguages = profile.getLanguages();
        adapter = new LanguageListAdapter(this, this);
        List<LanguageViewModel> items = new ArrayList<>(originalLanguages.size());
        for (LanguageViewModel language : originalLanguages) {
            items.add((LanguageViewModel) language.clone());
        }
        adapter.items = items;
        adapter.notifyDataSetChanged();
        adapter.positionListener = position -> {
            recyclerView.invalidate();
            recyclerView.scrollToPosition(position);
            adapter.selectedPosition = position;
        };

        // A value of -1 asks for an initial empty row; switching to 0 first stops a second
        // createAdapter call from adding another.
        if (adapterMode == -1) {
            adapterMode = 0;
            addEmptyLanguage();
        }
        return adapter;
    }

    public final List<LanguageViewModel> filterValid(LanguageListAdapter adapter) {
        List<LanguageViewModel> valid = new ArrayList<>();
        for (LanguageViewModel language : adapter.items) {
            // only save if language has any input
            if ((language.getId() > 0 && !TextUtils.isEmpty(language.getLanguage()))
                    || !TextUtils.isEmpty(language.getLanguage())) {
                valid.add(language);
            }
        }
        return valid;
    }

    //endregion

    @Override
    public int getTitleResId() {
        return R.string.editprofile_languages_button_add;
    }

    @Override
    public int getNavigationIconResId() {
        return R.string.editprofile_title_language;
    }

}
