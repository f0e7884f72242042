/*
 * Lets the user edit a profile's contact and personal data in a form and save it through the
 * profile repository. onCreate pulls dependencies from the component; once views exist, initScreen
 * calls bindModel, which fills each field and attaches a ContactTextWatcher, so changedFieldIds
 * tracks which fields differ from their bound text. Saving runs validateInput, copies form values
 * into the model with persistProfile, and sends them with saveProfile, which leaves the screen on
 * success. Back navigation asks for confirmation while changedFieldIds is non-empty, and a picture
 * upload reloads the profile and rebinds it without losing unsaved form edits.
 */
package app.profile.edit;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import com.google.android.material.textfield.TextInputLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.DatePickerTextInputLayout;
import de.solvitia.talentcube.main.profile.model.AddressViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;


import app.common.navigation.FragmentNavigator;
import app.common.dialog.DialogUtils;
import app.common.util.ColorTextUtils;
import app.common.util.DateUtils;
import app.common.util.MixpanelTracker;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.component.AppComponent;
import app.ui.progress.ProgressDialogTransformer;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileRepository;
import app.profile.adapter.HiddenItemAdapter;
import app.profile.confirmation.ProfileUpdateConfirmationBase;
import app.profile.confirmation.ProfileUpdateConfirmationDialog;
import app.profile.di.model.GenderOption;
import app.profile.cv.DocumentUploadDialog;
import app.profile.cv.ImagePickerDialog2;
import app.profile.cv.ImageUploadDialog;
import app.profile.cv.UploadDialogMessage;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import rx.Observable;

public class ProfileContactFormFragment extends ProfileEditPresenter {
    /**
     * View IDs of fields whose text currently differs from their bound text. ContactTextWatcher
     * writes it, and onBackPressed reads it to decide whether to confirm.
     */
    public Set<Integer> changedFieldIds = new java.util.HashSet<>();
    public ProfileRepository repository2;
    public SchedulerConfig scheduler2;
    public InputMethodManager inputMethodManager;

    /**
     * The progress dialog transformer, also handed to the base class as scheduler.
     */
    public ProgressDialogTransformer loadingIndicator;

    public TextInputLayout firstNameLayout;
    public TextInputLayout lastNameLayout;

    public Spinner genderSpinner;
    public EditText genderEditText;
    public DatePickerTextInputLayout birthdayLayout;
    public EditText firstNameEditText;
    public EditText lastNameEditText;
    public EditText streetEditText;
    public EditText numberEditText;
    public EditText zipCodeEditText;
    public EditText cityEditText;
    public EditText quoteEditText;
    public EditText phoneEditText;
    public EditText emailEditText;

    public ScrollView scrollView;
    public Toolbar toolbar;
    public Button saveButton;

    public List<GenderOption> genderOptions;

    /**
     * Spinner position derived from the profile's gender in bindModel, from 0 to 3.
     */
    public int selectedGenderIndex;
    /**
     * Form snapshot kept across recreation; when set, initScreen binds it instead of profile.
     */
    public ProfileViewModel savedModel;
    /**
     * Localized names indexed by genderIndex, so bindModel shows genderNames[1] for a profile
     * gender of "female".
     */
    public String[] genderNames;

    // Index 3 stands for no gender set
    public final int genderIndex(String str) {
        // Matching ignores case, so "Female" gives 1. Text that fails hasText, and any other value
        // such as "unknown", falls through to 3.
        if (ColorTextUtils.hasText(str)) {
            if (str.equalsIgnoreCase("male")) {
                return 0;
            }
            if (str.equalsIgnoreCase("female")) {
                return 1;
            }
            if (str.equalsIgnoreCase("others")) {
                return 2;
            }
        }
        return 3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first; the assignments after it fill fields declared in
        // ProfileEditPresenter.
        super.onCreate(savedInstanceState);
        AppComponent.WidgetSubcomponent component = (AppComponent.WidgetSubcomponent) getComponent();
        gateway = component.appComponent.provideGateway();
        analyticsTracker = component.appComponent.analyticsTrackerProvider.get();
        analyticsEvents = component.analyticsEvents();
        DialogUtils.inject(this, component.profileRepositoryProvider.get());
        DialogUtils.inject(this, component.storageProvider());
        scheduler = loadingIndicator;
        DialogUtils.inject(this, component.routerProvider.get());
        SchedulerConfig schedulerConfig = ((app.config.AppComponent) component.appComponent.coreComponent).schedulerConfig();
        O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
        DialogUtils.inject(this, schedulerConfig);
        // One repository instance serves as both repository2 and the inherited repository.
        repository2 = component.profileRepositoryProvider.get();
        repository = repository2;
        // A second schedulerConfig call fills scheduler2, which also becomes resourceProvider;
        // saveProfile reads its ioScheduler.
        SchedulerConfig schedulerConfig2 = ((app.config.AppComponent) component.appComponent.coreComponent).schedulerConfig();
        O.d(schedulerConfig2, "Cannot return null from a non-@Nullable component method");
        scheduler2 = schedulerConfig2;
        resourceProvider = scheduler2;
    }

    public void initScreen() {
        // Runs after views are bound, so toolbar, saveButton, birthdayLayout and every view
        // bindModel touches must already be non-null.
        initStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        getHostActivity().setTitle(R.string.editprofile_title_contact);
        // requireNonNull fails at once if setSupportActionBar left no action bar, instead of
        // failing later on a null.
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        saveButton.setText(R.string.editprofile_save);
        saveButton.setVisibility(View.VISIBLE);
        // A snapshot from onSaveInstanceState wins over the loaded profile, so form edits survive
        // recreation of the screen.
        final ProfileViewModel savedModel = this.savedModel == null ? profile : this.savedModel;
        // bindModel takes the gender from the loaded profile, so a kept gender edit is handed to it.
        profile.setGender(savedModel.getGender());
        // genderNames must be loaded before bindModel, which indexes it to build the gender text.
        this.genderNames = getResources().getStringArray(R.array.Gender_Names);
        ((ProfileRepository) repository2).genderOptions(this.genderNames).subscribe(new SetListAction(this));
        bindModel(savedModel);
        // Resize mode keeps focused fields above the keyboard; onDestroyView sets pan mode back.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final Calendar cal = Calendar.getInstance();
        // The latest allowed birthday is today minus 16 years. Calendar.MONTH counts from 0, so
        // March is 2 and becomes 3 for LocalDate.of, which counts from 1.
        birthdayLayout.setMaxDate(org.threeten.bp.LocalDate.of(
                cal.get(Calendar.YEAR) - 16,
                cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    public void onSaveInstanceState(Bundle saveState) {
        // Snapshots the current form. persistProfile never writes the email, so it is copied from
        // profile, and stays null when no profile is loaded.
        savedModel = new ProfileViewModel();
        persistProfile(savedModel);
        savedModel.setEmail(profile != null ? profile.getEmail() : null);
    }

    public final void bindModel(ProfileViewModel profile) {
        // Personal information
        setTextAndWatch(firstNameEditText, nullToEmpty(profile.getFirstName()));
        setTextAndWatch(lastNameEditText, nullToEmpty(profile.getLastName()));
        setTextAndWatch(phoneEditText, nullToEmpty(profile.getPhoneNumber()));
        setTextAndWatch(quoteEditText, nullToEmpty(profile.getQuote()));

        // Birthday and gender; the gender is taken from the loaded profile
        setTextAndWatch(Objects.requireNonNull(birthdayLayout.getEditText()), DateUtils.formatDate(profile.getBirthDate()));
        // A blank or unknown gender shows ""; otherwise the localized name is shown, for example
        // "male" gives index 0 and so genderNames[0].
        final String genderTextString = ColorTextUtils.hasText(this.profile.getGender()) && genderIndex(this.profile.getGender()) != 3 ? genderNames[genderIndex(this.profile.getGender())] : "";
        setTextAndWatch(genderEditText, genderTextString);

        // The adapter receives 3, the same index genderIndex returns for no gender.
        final HiddenItemAdapter adapter = new HiddenItemAdapter(this.getContext(), R.layout.view_spinner_with_radio, this.genderOptions, 3);
        this.genderSpinner.setAdapter(adapter);
        this.selectedGenderIndex = genderIndex(this.profile.getGender());
        // The selection is set without animation before the listener is attached on the next line.
        this.genderSpinner.setSelection(this.selectedGenderIndex, false);
        this.genderSpinner.setOnItemSelectedListener(new GenderSpinnerListener(this));

        // Touching the gender text opens the spinner. Returning false leaves the touch unconsumed,
        // so the EditText still handles it.
        this.genderEditText.setOnTouchListener(
                (view, motionEvent) -> {
                    genderSpinner.performClick();
                    return false;
                });
        birthdayLayout.setDate(profile.getBirthDate());

        // Address
        final AddressViewModel address = profile.getAddress();
        // Without an address, every address field is bound to "", so any text typed there counts
        // as a change.
        if (address != null) {
            setTextAndWatch(streetEditText, nullToEmpty(address.getStreet()));
            setTextAndWatch(numberEditText, nullToEmpty(address.getNumber()));
            // The zip code maps null to "" but, unlike nullToEmpty, keeps "undefined" as literal
            // text.
            setTextAndWatch(zipCodeEditText, address.getZipCodeString() != null ? address.getZipCodeString() : "");
            setTextAndWatch(cityEditText, nullToEmpty(address.getCity()));
        } else {
            setTextAndWatch(streetEditText, "");
            setTextAndWatch(numberEditText, "");
            setTextAndWatch(zipCodeEditText, "");
            setTextAndWatch(cityEditText, "");
        }

        // Email
        emailEditText.setText(profile.getEmail());
    }

    /**
     * Static accessors let ContactTextWatcher and GenderSpinnerListener reach this fragment's
     * state.
     */
    public static Set<Integer> getChangedFieldIds(ProfileContactFormFragment owner) {
        return owner.changedFieldIds;
    }

    public static int genderIndexOf(ProfileContactFormFragment owner, String existingGender) {
        return owner.genderIndex(existingGender);
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        // With unsaved changes, confirm dismisses the dialog and pops the screen, while cancel
        // only dismisses, so the edits stay in the form.
        if (!changedFieldIds.isEmpty()) {
            // Ask for confirmation before leaving with unsaved changes
            ProfileUpdateConfirmationBase dialog = ProfileUpdateConfirmationDialog.newBuilder().build();
            dialog.setCancelListener((view -> dialog.dismiss()));
            dialog.setConfirmListener((view -> {
                dialog.dismiss();
                ((FragmentNavigator) navigator).popFragment();
            }));

            DialogUtils.show(getContext(), dialog);
            // Returning true reports the back press as handled while the dialog decides.
            return true;
        }
        // With no changes the screen is left at once, and popFragment's result is passed on.
        return ((FragmentNavigator) navigator).popFragment();
    }

    public final String nullToEmpty(String value) {
        // Maps null and the literal "undefined" to "", so "Ann" stays "Ann" but "undefined" binds
        // as an empty field.
        return "undefined".equals(value) ? "" : value != null ? value : "";
    }

    public final void setTextAndWatch(EditText editText, String text) {
        // The text is set before the watcher is added, so filling the field is not itself counted
        // as a change. The watcher compares later edits with this exact text.
        editText.setText(text);
        editText.addTextChangedListener(new ContactTextWatcher(this, text, editText));
    }

    @Override
    public boolean validateInput() {
        // Clears both errors, keeps the layouts whose text is empty, flags each one with the
        // required-field error, and yields the first, or null when none is empty. The source is a
        // fixed two-item list, so toBlocking().single() returns at once with exactly one value.
        final TextInputLayout firstInvalid = (TextInputLayout) Observable.from(Arrays.asList(firstNameLayout, lastNameLayout))
                .doOnNext(p -> {
                    p.setError(null);
                })
                .filter(p -> {
                    // Only length counts, so a name made of a single space passes.
                    return TextUtils.isEmpty(Objects.requireNonNull(p.getEditText()).getText());
                })
                .doOnNext(p -> {
                    p.setError(getString(R.string.editprofile_required_field));
                })
                .toList()
                .map(list -> list.isEmpty() ? null : list.get(0))
                .toBlocking()
                .single();

        // With only the last name empty, lastNameLayout is returned. With both empty, both are
        // flagged, but the first name gets the focus.
        if (firstInvalid != null) {
            // Scrolls to the field, focuses it and asks for the keyboard, so the user can fill it
            // in directly.
            scrollView.smoothScrollTo(0, firstInvalid.getTop());
            Objects.requireNonNull(firstInvalid.getEditText()).requestFocus();
            inputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_IMPLICIT);

            return false;
        }

        return true;
    }

    @Override
    public void save() {
        // Nothing is written to profile when validation fails, and saveProfile sends exactly what
        // persistProfile has just copied in.
        if (!validateInput()) {
            return;
        }
        persistProfile(profile);
        saveProfile();
    }

    @Override
    public void persistProfile(ProfileViewModel profile) {
        // View fields are null once the view is destroyed; in that case the model is left
        // untouched.
        if (firstNameEditText == null) return;

        // Html.fromHtml strips markup and decodes entities, so "<b>Ann</b>" becomes "Ann" and
        // "&amp;" becomes "&". Phone and house number skip this.
        profile.setFirstName(Html.fromHtml(firstNameEditText.getText().toString()).toString());
        profile.setLastName(Html.fromHtml(lastNameEditText.getText().toString()).toString());
        profile.setBirthDate(birthdayLayout.getDate());
        profile.setPhoneNumber(phoneEditText.getText().toString());
        // Gender comes from the spinner's selected option, not from the gender text field.
        profile.setGender(((GenderOption) genderSpinner.getSelectedItem()).value);

        // An existing address object is updated in place; a new one is created only when none is
        // set.
        final AddressViewModel address = profile.getAddress() != null ? profile.getAddress() : new AddressViewModel();
        address.setStreet(Html.fromHtml(streetEditText.getText().toString()).toString());
        address.setNumber(numberEditText.getText().toString());
        // An empty zip code is stored as null, not as "".
        address.setZipCodeString(!TextUtils.isEmpty(zipCodeEditText.getText()) ? zipCodeEditText.getText().toString() : null);
        address.setCity(Html.fromHtml(cityEditText.getText().toString()).toString());
        profile.setAddress(address);

        profile.setQuote(Html.fromHtml(quoteEditText.getText().toString()).toString());
    }

    public void saveProfile() {
        // Builds a new model holding only the eight contact fields and passes it to updateProfile
        // along with the full profile. The request runs on the IO scheduler, results arrive on the
        // main thread, and the loading indicator wraps the call.
        ProfileViewModel profileViewModelCopy = new ProfileViewModel();
        profileViewModelCopy.setEmail(profile.getEmail());
        profileViewModelCopy.setFirstName(profile.getFirstName());
        profileViewModelCopy.setLastName(profile.getLastName());
        profileViewModelCopy.setBirthDate(profile.getBirthDate());
        profileViewModelCopy.setAddress(profile.getAddress());
        profileViewModelCopy.setQuote(profile.getQuote());
        profileViewModelCopy.setPhoneNumber(profile.getPhoneNumber());
        profileViewModelCopy.setGender(profile.getGender());

        ((ProfileRepository) repository2).updateProfile(profileViewModelCopy, profile)
                .compose(lifecycleTransformer())
                .subscribeOn(((DefaultSchedulerConfig) scheduler2).ioScheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(loadingIndicator.transformer())
                .subscribe(aVoid -> {
                    // Runs on the main thread after the update succeeds; the screen is then
                    // popped.
                    MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                    ((FragmentNavigator) navigator).popFragment();
                }, throwable -> {
                    // On failure the error is logged and the screen stays open with the form
                    // intact, so the user can retry.
                    d.c.b.a.a_2.a((Object) "errorcode", (Object) "profile-save", "ERROR");
                    timber.log.Timber.e(throwable);
                    d.c.b.a.a_2.a(this, analyticsTracker, R.string.editprofile_save_error);
                });
    }

    public void onSaveClicked() {
        // The keyboard hides before validation, which may bring it back for an empty required
        // field.
        hideKeyboard();
        save();
    }

    public void uploadPicture() {
        MixpanelTracker.track("PROFILE-EDIT-PICTURE", null);
        // Opens the image picker; its listener receives the chosen image and runs the upload.
        final ImageUploadDialog dialog = ImagePickerDialog2.newBuilder().build();
        dialog.setListener(image -> {
            // The progress message is shown when the upload subscribes, and doOnTerminate
            // dismisses it on both success and failure.
            final UploadDialogMessage uploadMessage = DocumentUploadDialog.newBuilder().build();
            ((ProfileRepository) repository2).uploadProfilePicture(image)
                    .compose(lifecycleTransformer())
                    .doOnSubscribe(() -> DialogUtils.show(getContext(), uploadMessage))
                    .doOnCompleted(() -> {
                        // Once the upload completes, the profile is reloaded from the repository.
                        MixpanelTracker.track("DOCUMENT-UPLOAD", null);
                        MixpanelTracker.track("DOCUMENT-UPLOAD-SUCCESS", null);
                        ((ProfileRepository) repository2).loadProfile()
                                .compose(lifecycleTransformer())
                                .subscribe(p -> {
                                    // persistProfile copies the current form values into the
                                    // reloaded model before bindModel redraws it, so unsaved edits
                                    // survive while the other data comes from the reload.
                                    profile = p;
                                    persistProfile(p);
                                    bindModel(p);
                                }, ErrorLogAction.INSTANCE);
                    })
                    .doOnTerminate(uploadMessage::dismiss)
                    .subscribe(uploadMessage::showCompleted, throwable -> d.c.b.a.a_2.a(this, analyticsTracker, R.string.editprofile_upload_document_error_message));
        });

        final String fragmentTag = DialogUtils.tagFor(dialog.getClass());
        dialog.show(getHostActivity().getSupportFragmentManager(), fragmentTag);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Restores the status bar color, detaches the toolbar as the action bar and returns to pan
        // mode, reversing the action bar and resize mode set in initScreen.
        setStatusBarColorRes(R.color.colorPrimaryDark);
        getHostActivity().setSupportActionBar(null);
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onDestroyView();
    }
}
