package app.profile.edit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.common.util.MixpanelTracker;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.nav.BaseNavigator;
import app.profile.cv.ProfileBaseFragment;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.di.model.TimelineEntry;
import app.profile.navigation.ProfileNavigator;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Form for one entry of a profile list (education, work experience). The entry is found in the
 * profile by getEntityId; a negative id means a new entry, which is created and added on save.
 * Saving checks the required fields, lets the subclass fill the entry (fillModel ends in
 * saveProfile), sends the profile and goes back once the server has accepted it.
 *
 * @param <T> the type of the entries
 */
public abstract class BaseEditProfileFragment<T extends TimelineEntry> extends ProfileBaseFragment {

    @Inject
    public ProfileNavigator navigator;
    @Inject
    public ProfileTarget presenter;
    @Inject
    public SchedulerConfig schedulerConfig;

    public ProfileViewModel profile;
    public InputMethodManager inputMethodManager;

    public Toolbar toolbar;
    public Button toolbarButton;
    public ScrollView scrollView;
    public Button deleteButton;

    private T addedEntity;

    public abstract int getTitleResId();

    public abstract int getLayoutResId();

    public abstract List<TextInputLayout> getRequiredFields();

    public abstract List<T> getEntities(ProfileViewModel profile);

    public abstract long getEntityId();

    public abstract T createEntity();

    public abstract ProfileViewModel copyProfile(ProfileViewModel profile);

    public abstract void fillModel(T entity);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view == null) {
            view = inflater.inflate(getLayoutResId(), container, false);
        }
        return view;
    }

    public void setupViews() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().setTitle(getTitleResId());
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Subclasses show the delete button for stored entries only.
        deleteButton.setVisibility(View.GONE);
    }

    public final String valueOrEmpty(String value) {
        return value != null ? value : "";
    }

    public final void bindText(EditText editText, String text) {
        if (editText != null) {
            editText.setText(text);
        }
    }

    /**
     * Orders two dates; a missing date counts as earlier than any present one.
     */
    public final int compareDates(LocalDate first, LocalDate second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        return first.compareTo(second);
    }

    /**
     * Marks every empty required field and moves to the first of them.
     *
     * @return true when every required field holds text
     */
    public boolean validateInput() {
        TextInputLayout firstInvalid = null;
        for (TextInputLayout layout : getRequiredFields()) {
            layout.setError(null);
            if (TextUtils.isEmpty(Objects.requireNonNull(layout.getEditText()).getText())) {
                layout.setError(getString(R.string.editprofile_required_field));
                if (firstInvalid == null) {
                    firstInvalid = layout;
                }
            }
        }
        if (firstInvalid != null) {
            scrollView.smoothScrollTo(0, firstInvalid.getTop());
            Objects.requireNonNull(firstInvalid.getEditText()).requestFocus();
            if (inputMethodManager != null) {
                inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);
            }
            return false;
        }
        return true;
    }

    public final T findEntity() {
        List<T> entities = getEntities(profile);
        if (entities != null) {
            for (T entity : entities) {
                if (entity.getId() == getEntityId()) {
                    return entity;
                }
            }
        }
        return null;
    }

    /**
     * Save button: a stored entry is changed in place, a new one is added to the profile's list.
     */
    public void onCloseClicked() {
        hideKeyboard();
        if (!validateInput()) {
            return;
        }
        T entity = findEntity();
        if (entity == null && addedEntity != null && getEntities(profile).contains(addedEntity)) {
            entity = addedEntity;
        }
        if (entity == null) {
            entity = createEntity();
            // The local store keys the entries by id, so each new entry gets one of its own (the
            // time); the server gets the whole list and keeps its own ids.
            entity.setId(System.currentTimeMillis());
            getEntities(profile).add(entity);
            addedEntity = entity;
        }
        fillModel(entity);
    }

    public void deleteEntry() {
        hideKeyboard();
        T entity = findEntity();
        if (entity != null) {
            getEntities(profile).remove(entity);
        }
        saveProfile();
    }

    /**
     * Sends the subclass's copy of the profile to the server and stores the full profile once the
     * server accepted it; then leaves the form. On failure the form stays open.
     */
    public void saveProfile() {
        ((ProfileRepository) presenter).updateProfile(copyProfile(profile), profile)
                .compose(lifecycleTransformer())
                .subscribeOn(((DefaultSchedulerConfig) schedulerConfig).ioScheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(saved -> {
                    MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    ((BaseNavigator) navigator).popFragment();
                }, throwable -> {
                    timber.log.Timber.e(throwable);
                    android.widget.Toast.makeText(getContext(), R.string.editprofile_save_error,
                            android.widget.Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        return ((BaseNavigator) navigator).popFragment();
    }
}
