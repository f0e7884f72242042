/*
 * Form logic for editing one education entry of a profile. setupViews fills the fields from the
 * education model, shows the delete button for stored entries, links the ongoing switch to the
 * end-date picker and keeps the two date pickers consistent. getRequiredFields tells the base
 * class which inputs must be filled, and fillModel copies the inputs back into a model and calls
 * saveProfile. The entry list, the entity id and new entities reach BaseEditProfileFragment
 * through the overridden hooks.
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
import de.solvitia.talentcube.main.profile.model.EducationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.common.util.DateUtils;
import app.component.AppComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.LocalDate;

public class EducationFormFragment extends BaseEditProfileFragment<EducationViewModel> {

    /**
     * Entry being edited, set from the arguments in EducationEditFragment.onCreate; setupViews
     * reads it at once, so it must be set first.
     */
    public EducationViewModel education;

    public TextInputLayout degreeLayout;

    public EditText degreeEdit;

    public TextInputLayout uniLayout;

    public EditText uniEdit;

    public EditText fieldEdit;

    public EditText locationEdit;

    public EditText gradeEdit;

    public MonthYearPickerTextInputLayout fromPicker;

    public MonthYearPickerTextInputLayout untilPicker;

    public Switch ongoingSwitch;

    @Override
    public int getTitleResId() {
        return R.string.editprofile_title_education;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_editprofile_education;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((AppComponent.WidgetSubcomponent) getComponent()).inject(this);
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // Delete is offered only for ids of zero or more; a negative id, for example -5000, leaves
        // the button as the layout defines it.
        if (0L <= education.getId()) {
            deleteButton.setVisibility(View.VISIBLE);
        }

        // A checked switch hides the end picker with INVISIBLE, which keeps its space in the
        // layout; unchecking shows it again.
        ongoingSwitch.setOnCheckedChangeListener((compoundButton, toChecked) -> {
            untilPicker.setVisibility(toChecked ? View.INVISIBLE : View.VISIBLE);
        });

        // The university name also becomes the action bar title when it is non-empty; an empty
        // name leaves the existing title.
        String eduTitle = valueOrEmpty(education.getTitle());
        if (!TextUtils.isEmpty(eduTitle)) {
            Objects.requireNonNull(getHostActivity().getSupportActionBar()).setTitle(eduTitle);
        }
        bindText(degreeEdit, valueOrEmpty(education.getDegree()));
        bindText(uniEdit, eduTitle);
        bindText(fieldEdit, valueOrEmpty(education.getFieldOfStudies()));
        bindText(locationEdit, valueOrEmpty(education.getLocation()));
        bindText(gradeEdit, valueOrEmpty(education.getFinalGrade()));
        // Both text and picker date are set: the text shows the formatted month and year, while
        // setDate holds the value that fillModel later reads back.
        bindText(fromPicker.getEditText(), valueOrEmpty(DateUtils.formatMonthYear(education.getStartDate())));
        bindText(untilPicker.getEditText(), valueOrEmpty(DateUtils.formatMonthYear(education.getEndDate())));
        fromPicker.setDate(education.getStartDate());
        untilPicker.setDate(education.getEndDate());
        // Set after the listener is attached, so a stored ongoing entry also hides the end picker
        // right away.
        ongoingSwitch.setChecked(education.isCurrent());

        // setup date pickers
        fromPicker.setDialogTitleResId(R.string.editprofile_from);
        fromPicker.setActivity(getActivity());
        untilPicker.setDialogTitleResId(R.string.editprofile_until);
        untilPicker.setActivity(getActivity());

        // link date pickers together
        fromPicker.setDateSelectedListener(pickedDate -> {
            // If compareDates ranks the new start after the chosen end, the end is cleared and its
            // range is reset to run from the picked date up to today; for example, an end in month
            // 3 and a new start in month 6 of the same year clears the end.
            if (untilPicker.getDate() != null && compareDates(pickedDate, untilPicker.getDate()) > 0) {
                untilPicker.setDate(null);
                untilPicker.setMinDate(pickedDate);
                untilPicker.setMaxDate(LocalDate.now());
            } else {
                // Otherwise only the lower bound moves, and the existing end stays selected.
                untilPicker.setMinDate(pickedDate);
            }
        });
        untilPicker.setDateSelectedListener(pickedDate -> {
            // Choosing an end date makes it the start picker's maximum.
            fromPicker.setMaxDate(pickedDate);
        });
    }

    @Override
    public List<TextInputLayout> getRequiredFields() {
        // Copied into an ArrayList because Arrays.asList is fixed-size and the end picker may be
        // appended.
        List<TextInputLayout> required = new ArrayList<>(Arrays.asList(degreeLayout, uniLayout, fromPicker));
        if (!ongoingSwitch.isChecked()) { // until is only required if ongoing is not checked
            required.add(untilPicker);
        }
        return required;
    }

    @Override
    public List<EducationViewModel> getEntities(ProfileViewModel profile) {
        return profile.getEducation();
    }

    @Override
    public long getEntityId() { return education.getId(); }

    @Override
    public EducationViewModel createEntity() {
        return new EducationViewModel();
    }

    @Override
    public ProfileViewModel copyProfile(ProfileViewModel profile) {
        // The returned profile carries only the education list taken from the given profile; no
        // other profile field is set here.
        ProfileViewModel eduProfile = new ProfileViewModel();
        eduProfile.setEducation(profile.getEducation());
        return eduProfile;
    }

    @Override
    public void fillModel(EducationViewModel education) {
        // Html.fromHtml strips markup and decodes entities, e.g. "A &amp; B" becomes "A & B"; the
        // grade is stored as typed.
        education.setDegree(Html.fromHtml(degreeEdit.getText().toString()).toString());
        education.setTitle(Html.fromHtml(uniEdit.getText().toString()).toString());
        education.setFieldOfStudies(Html.fromHtml(fieldEdit.getText().toString()).toString());
        education.setLocation(Html.fromHtml(locationEdit.getText().toString()).toString());
        education.setFinalGrade(gradeEdit.getText().toString());
        education.setStartDate(fromPicker.getDate());
        // With the switch checked, the end date already in the model is left as it was instead of
        // being cleared.
        if (!ongoingSwitch.isChecked()) {
            education.setEndDate(untilPicker.getDate());
        }
        education.setCurrent(ongoingSwitch.isChecked());
        // Saving happens after every field is written, so saveProfile sees the complete entry.
        saveProfile();
    }
}
