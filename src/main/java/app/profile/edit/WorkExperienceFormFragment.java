/*
 * Binds one work experience entry to a form and writes the form back into it. setupViews fills the
 * fields from workExperience, shows delete only for stored entries, and links the two month-year
 * pickers to keep the start from lying after the end. When the base class saves, getRequiredFields
 * decides what validateInput checks, and getEntities supplies the profile list in which the entry
 * is found or added. fillModel then copies the fields into that entry and calls saveProfile, and
 * copyProfile gives the server a profile holding just the work experience list.
 */
package app.profile.edit;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.google.android.material.textfield.TextInputLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.MonthYearPickerTextInputLayout;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import app.common.util.DateUtils;
import app.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

/**
 * Form for a single work experience entry; the company is stored as the entry title, as
 * WorkExperienceItemView shows it. The set of required fields depends on the ongoing switch.
 */
public class WorkExperienceFormFragment extends BaseEditProfileFragment<WorkExperienceViewModel> {

    /**
     * The entry passed in through the arguments. Its id decides between new and stored, and it
     * only seeds the form: fillModel writes into the entity that findEntity finds in the profile
     * by that id.
     */
    public WorkExperienceViewModel workExperience;

    public TextInputLayout positionLayout;

    public EditText positionEdit;

    public TextInputLayout companyLayout;

    public EditText companyEdit;

    public EditText departmentEdit;

    public EditText locationEdit;

    public EditText descriptionEdit;

    public MonthYearPickerTextInputLayout fromPicker;

    public MonthYearPickerTextInputLayout untilPicker;

    public Switch ongoingSwitch;

    @Override
    public int getTitleResId() {
        return R.string.editprofile_title_workexperience;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editprofile_workexperience;
    }

    /**
     * Takes the same members from the profile subcomponent that it injects into the education form.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first, and by then the subclass has already read the arguments.
        // After injectScreen, the navigator, presenter and scheduler fields are set explicitly
        // from the component.
        super.onCreate(savedInstanceState);
        AppComponent.WidgetSubcomponent component = (AppComponent.WidgetSubcomponent) getComponent();
        component.injectScreen(this);
        navigator = component.navigatorProvider.get();
        presenter = component.profileTargetProvider.get();
        schedulerConfig = component.schedulerConfig();
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // A new entry comes with a negative id and has nothing to delete.
        if (0L <= workExperience.getId()) {
            deleteButton.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the until field's space in the layout. While the switch is on,
        // getRequiredFields also leaves that field out of the check.
        ongoingSwitch.setOnCheckedChangeListener((compoundButton, toChecked) -> {
            untilPicker.setVisibility(toChecked ? View.INVISIBLE : View.VISIBLE);
        });

        // The company is kept in the entry's title. When it is set, it also replaces the generic
        // toolbar title.
        String company = valueOrEmpty(workExperience.getTitle());
        if (!TextUtils.isEmpty(company)) {
            Objects.requireNonNull(getHostActivity().getSupportActionBar()).setTitle(company);
        }
        bindText(positionEdit, valueOrEmpty(workExperience.getPosition()));
        bindText(companyEdit, company);
        bindText(departmentEdit, valueOrEmpty(workExperience.getDepartment()));
        bindText(locationEdit, valueOrEmpty(workExperience.getLocation()));
        bindText(descriptionEdit, valueOrEmpty(workExperience.getDescriptionOfTasks()));
        // The text shows the formatted month and year, while setDate hands the picker the date
        // that getDate later returns to fillModel.
        bindText(fromPicker.getEditText(), valueOrEmpty(DateUtils.formatMonthYear(workExperience.getStartDate())));
        bindText(untilPicker.getEditText(), valueOrEmpty(DateUtils.formatMonthYear(workExperience.getEndDate())));
        fromPicker.setDate(workExperience.getStartDate());
        untilPicker.setDate(workExperience.getEndDate());
        ongoingSwitch.setChecked(workExperience.isCurrent());

        fromPicker.setDialogTitleResId(R.string.editprofile_from);
        fromPicker.setActivity(getActivity());
        untilPicker.setDialogTitleResId(R.string.editprofile_until);
        untilPicker.setActivity(getActivity());

        // Picking a start after the chosen end clears the end and bounds it between the new start
        // and today. For example, an end of March 2020 and a new start of May 2020 compare above
        // 0, so the end is emptied. Otherwise the start only becomes the end's minimum.
        fromPicker.setDateSelectedListener(pickedDate -> {
            if (untilPicker.getDate() != null && compareDates(pickedDate, untilPicker.getDate()) > 0) {
                untilPicker.setDate(null);
                untilPicker.setMinDate(pickedDate);
                untilPicker.setMaxDate(LocalDate.now());
            } else {
                untilPicker.setMinDate(pickedDate);
            }
        });
        // The picked end caps the start, so no later start can then be chosen.
        untilPicker.setDateSelectedListener(pickedDate -> {
            fromPicker.setMaxDate(pickedDate);
        });
    }

    @Override
    public List<TextInputLayout> getRequiredFields() {
        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and add
        // would fail on it. With the switch on, three fields are checked; with it off, four.
        List<TextInputLayout> required = new ArrayList<>(Arrays.asList(positionLayout, companyLayout, fromPicker));
        if (!ongoingSwitch.isChecked()) {
            required.add(untilPicker);
        }
        return required;
    }

    @Override
    public List<WorkExperienceViewModel> getEntities(ProfileViewModel profile) {
        // A missing list is replaced by an empty one stored in the profile, so findEntity and the
        // add in onCloseClicked always get a list.
        if (profile.getWorkExperiences() == null) {
            profile.setWorkExperiences(new ArrayList<>());
        }
        return profile.getWorkExperiences();
    }

    @Override
    public long getEntityId() { return workExperience.getId(); }

    @Override
    public WorkExperienceViewModel createEntity() {
        return new WorkExperienceViewModel();
    }

    @Override
    public ProfileViewModel copyProfile(ProfileViewModel profile) {
        // The copy carries only the work experience list.
        ProfileViewModel workProfile = new ProfileViewModel();
        workProfile.setWorkExperiences(profile.getWorkExperiences());
        return workProfile;
    }

    @Override
    public void fillModel(WorkExperienceViewModel experience) {
        // Html.fromHtml(...).toString() turns the typed text into plain text, decoding HTML
        // entities and dropping tags.
        experience.setPosition(Html.fromHtml(positionEdit.getText().toString()).toString());
        experience.setTitle(Html.fromHtml(companyEdit.getText().toString()).toString());
        experience.setDepartment(Html.fromHtml(departmentEdit.getText().toString()).toString());
        experience.setLocation(Html.fromHtml(locationEdit.getText().toString()).toString());
        experience.setDescriptionOfTasks(Html.fromHtml(descriptionEdit.getText().toString()).toString());
        experience.setStartDate(fromPicker.getDate());
        // While the entry is ongoing, its end date is left as it was, and only setCurrent records
        // that state.
        if (!ongoingSwitch.isChecked()) {
            experience.setEndDate(untilPicker.getDate());
        }
        experience.setCurrent(ongoingSwitch.isChecked());
        // fillModel ends the save: saveProfile sends the profile and pops the form once the server
        // has accepted it.
        saveProfile();
    }
}
