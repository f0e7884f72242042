/*
 * Name-entry signup step, where the user types a first and last name and continues either to
 * profile creation or to a job application. onCreate pulls services, navigators and preferences
 * from the Dagger-style component. setupView, run once the subclass has bound the views,
 * configures the toolbar, resize mode, partner colours and, on short screens, a keyboard watcher.
 * Text edits toggle Continue. A Continue click checks both names and terms acceptance, showing an
 * agreement dialog if needed, then saveProfile branches on fromJobcode. onDestroyView undoes the
 * window, toolbar and listener changes.
 */
package app.login.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.component.AppComponent;
import app.login.nav.LoginRouteHandler;
import app.login.nav.LoginRouter;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.interview.model.ValueBundle;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.application.dialog.AgreementDialog;
import app.application.dialog.TermsAgreementDialog;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.ui.progress.ProgressDialogTransformer;
import app.common.util.ColorTextUtils;
import app.common.util.MixpanelTracker;
import app.common.dialog.DialogUtils;

import java.util.concurrent.Callable;

import rx.Observable;

public class SignupNameBaseFragment extends LoginComponentFragment {

    /**
     * Created only when the screen is under 1280 pixels tall and stays null otherwise;
     * onDestroyView removes it from the coordinator layout's observer.
     */
    public KeyboardVisibilityListener keyboardListener;
    /**
     * Set by the subclass from a dimension resource before onCreate; the keyboard counts as
     * visible only above this height.
     */
    public int keyboardMinHeight;

    public TextView lastNameHint;
    public TextView firstNameHint;
    public TextView titleName;
    public TextView titleDesc;
    public ViewGroup contentContainer;
    public Toolbar toolbar;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public Button continueButton;
    public AppBarLayout appBar;
    public ApplicationViewModel applicationViewModel;
    public String email;
    /**
     * Chooses the save path: true submits an application for applicationViewModel, false creates a
     * profile through profileService.
     */
    public boolean fromJobcode;
    public ProfileTarget profileService;
    public LoginRouteHandler navigator;
    public ProgressDialogTransformer scheduler;
    public AppPreferences preferences;
    public ProfileViewModel profileViewModel;
    public ScreeningItem applicationRepository;
    public Navigable applicationRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be a ShopSubcomponent, or this cast throws ClassCastException;
        // app-wide services come from its parent.
        AppComponent.ShopSubcomponent shopComponent = (AppComponent.ShopSubcomponent) getComponent();
        AppComponent component = shopComponent.getParent();
        themeHelper = component.provideGateway();
        analyticsTracker = component.provideTracker();
        analyticsEvents = shopComponent.analyticsEvents();
        profileService = shopComponent.profileService();
        navigator = shopComponent.loginNavigator();
        shopComponent.profileManager();
        scheduler = shopComponent.scheduler();
        AppPreferences appPreferences = component.provideTokenStore();
        b.z.O.d(appPreferences, "Cannot return null from a non-@Nullable component method");
        preferences = appPreferences;
        applicationRepository = shopComponent.applicationRepository();
        applicationRouter = shopComponent.applicationRouter();
    }

    @Override public void onDestroyView() {
        // Reverses what setupView changed: status bar colour, support action bar, keyboard,
        // soft-input mode (back to adjust-pan) and the layout listener, all before the base
        // teardown.
        setStatusBarColorRes(R.color.colorPrimaryDark);
        getHostActivity().setSupportActionBar(null);
        hideKeyboard();
        requireActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        );
        getHostActivity().getCoordinatorLayout().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        super.onDestroyView();
    }

    /**
     * Called from the hint click listeners, so firstNameInput must already be bound.
     */
    public void focusFirstName() {
        firstNameInput.requestFocus();
    }

    public void focusLastName() {
        lastNameInput.requestFocus();
    }


    /**
     * With a job code, a 7-character code yields 2 and any other length yields -3; for example
     * "AB12" gives -3. The same value is stored in preferences and passed to
     * openApplicationListFrom. Without a job code, the login screen opens.
     */
    public void navigateAfterSave() {
        hideKeyboard();
        if (fromJobcode) {
            preferences.getDefaultCodeBackStack().put(applicationViewModel.getJobCode().length() == 7 ? 2 : -3);
            ((ApplicationNavigator) applicationRouter).openApplicationListFrom(applicationViewModel, applicationViewModel.getJobCode().length() == 7 ? 2 : -3);
        } else {
            ((LoginRouter) navigator).openScreen(LoginFragment.class);
        }
    }

    public void onNameChanged() {
        updateContinueButton();
    }

    @Override
    public boolean onBackPressed() {
        hideKeyboard();
        // The keyboard is hidden first; the result says whether the navigator popped a fragment.
        return ((BaseNavigator) navigator).popFragment();
    }

    public void setupView() {

        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        // The title is blanked so the toolbar shows only its Up arrow, which
        // setDisplayHomeAsUpEnabled turned on.
        getHostActivity().setTitle("");
        // Adjust-resize shrinks the coordinator layout when the keyboard opens, and that height
        // difference is what KeyboardVisibilityListener measures.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // A height of 1279 pixels installs the keyboard listener; 1280 or more does not, and
        // titleDesc then stays visible.
        if (metrics.heightPixels < 1280) {
            keyboardListener = new KeyboardVisibilityListener();
            getHostActivity().getCoordinatorLayout().getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
        }

        // Colours come from the stored partner name and applicationViewModel; Color.parseColor
        // throws IllegalArgumentException if a returned hex string cannot be parsed.
        setupStatusBarColor(Color.parseColor(getPrimaryDarkColorHex((String) preferences.getDlPartnerName().get(), applicationViewModel)));
        applyBackgroundHex(contentContainer, (String) preferences.getDlPartnerName().get(), applicationViewModel);
        applyAppBarColor(appBar, (String) preferences.getDlPartnerName().get(), applicationViewModel);
        continueButton.setTextColor(Color.parseColor(getPrimaryColorHex((String) preferences.getDlPartnerName().get(), applicationViewModel)));
        // For a light theme colour, every title, hint, input and the Continue button is passed
        // Color.BLACK.
        if ((Boolean) preferences.isColorLight().get()) {
                d.c.b.a.a_2.a(titleName, Color.BLACK);
                d.c.b.a.a_2.a(titleDesc, Color.BLACK);
                d.c.b.a.a_2.a(continueButton, Color.BLACK);
                d.c.b.a.a_2.a(lastNameHint, Color.BLACK);
                d.c.b.a.a_2.a(firstNameHint, Color.BLACK);
                d.c.b.a.a_2.a(firstNameInput, Color.BLACK);
                d.c.b.a.a_2.a(lastNameInput, Color.BLACK);
        }
    }

    public void onContinueClicked() {
        // Unless ColorTextUtils.hasText accepts both names, the click does nothing and shows no
        // message.
        if (ColorTextUtils.hasText(firstNameInput.getText().toString()) && ColorTextUtils.hasText(lastNameInput.getText().toString())) {
            // Terms already accepted lead straight to saving; otherwise an agreement dialog is
            // shown, with isTalentpool false when there is no applicationViewModel.
            if (((ApplicationRepository) applicationRepository).hasAcceptedTerms()) {
                saveProfile();
            } else {
                TermsAgreementDialog.TermsAgreementDialogBuilder builder = TermsAgreementDialog.builder();
                boolean isTalentpool = applicationViewModel != null && applicationViewModel.isTalentpool();
                builder.arg("isTalentpool", isTalentpool);
                AgreementDialog termsAgreementDialog = builder.build();
                termsAgreementDialog.setCallback(applicationRouter);
                // Accepting dismisses the dialog, records the agreement in preferences and then
                // saves, so a later click skips the dialog.
                termsAgreementDialog.setOnAcceptClickListener(v -> {
                    termsAgreementDialog.dismiss();
                    preferences.isTermsOfUseAgreed().put(true);
                    saveProfile();
                });
                DialogUtils.show(getContext(), termsAgreementDialog);

            }
        }
    }

    /**
     * The job-code branch needs applicationViewModel and profileViewModel set, and packs first
     * name, last name, email, job ad id and gender into the ValueBundle's first to fifth slots.
     */
    public final void saveProfile() {
        if (fromJobcode) {
            final ValueBundle data = new ValueBundle();
            data.first = firstNameInput.getText().toString();
            data.second = lastNameInput.getText().toString();
            data.third = email;
            data.fourth =  applicationViewModel.getJobAdId();
            data.fifth = profileViewModel.getGender();
            ApplicationRepository repository = (ApplicationRepository) applicationRepository;
            ApplicationViewModel viewModel = applicationViewModel;
            // With a stored profile, its e-mail is added to the application data before submitting
            (repository.hasStoredProfile()
                    ? Observable.fromCallable((Callable<ProfileDataModel>) repository.profileCache::findProfile)
                            .map(ProfileDataModel::getEmail)
                            .map(profileEmail -> ApplicationRepository.applyEmail(data, (String) profileEmail))
                            .flatMap(result -> repository.submitApplicationWithProfile(data, viewModel, result))
                    : repository.submitApplication(data, viewModel))
                    .onErrorResumeNext(result -> repository.handleApplicationResult(result))
                    .compose(lifecycleTransformer())
                    .compose(scheduler.loadingTransformer())
                    .compose(analyticsEvents.errorTransformer(getView(), R.string.new_application_error_general))
                    .subscribe(profile -> {
                        // Errors are first passed to handleApplicationResult and then shown with
                        // the general application error; success stores the back-stack value and
                        // opens the application list like navigateAfterSave, but leaves the
                        // keyboard as it is.
                        MixpanelTracker.track("PROFILE-SAVE-SUCCESS", null);
                        preferences.getDefaultCodeBackStack().put(applicationViewModel.getJobCode().length() == 7 ? 2 : -3);
                        ((ApplicationNavigator) applicationRouter).openApplicationListFrom(applicationViewModel, applicationViewModel.getJobCode().length() == 7 ? 2 : -3);
                    });
        } else {
            // The profile view model receives the email and both names before createProfile is
            // called; success also records terms agreement, which covers users who accepted
            // earlier.
            profileViewModel.setEmail(email);
            profileViewModel.setFirstName(firstNameInput.getText().toString());
            profileViewModel.setLastName(lastNameInput.getText().toString());
            ((ProfileRepository) profileService).createProfile(profileViewModel)
                    .compose(lifecycleTransformer())
                    .compose(scheduler.loadingTransformer())
                    .subscribe(o -> {
                        preferences.isTermsOfUseAgreed().put(true);
                        MixpanelTracker.track("PROFILE-CREATED", null);
                        // The firstLogin flag has a default of false and is set to true once a
                        // profile exists.
                        preferences.booleanField("firstLogin", false).put(true);
                        navigateAfterSave();
                    }, throwable -> {
                        d.c.b.a.a_2.a((Object) "errorcode", (Object) "profile-create", "ERROR");
                        // Failures show the network error text on the fragment's view and are
                        // logged with Timber; the user stays on this screen.
                        analyticsEvents.showError(getView(), throwable, R.string.new_application_enter_jobcode_error_network);
                        timber.log.Timber.e(throwable);
                    });
        }

    }

    public void updateContinueButton() {
        // Enabled only while both fields are non-empty; for example "Ann" with an empty last name
        // disables it.
        continueButton.setEnabled(!TextUtils.isEmpty(firstNameInput.getText().toString()) &&
                !TextUtils.isEmpty(lastNameInput.getText().toString()));
    }

    // Hides the title description while the soft keyboard takes up the screen
    private class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Last reported state, false at start, so nothing changes until the keyboard is first
         * detected.
         */
        public boolean keyboardVisible;

        @Override
        public void onGlobalLayout() {
            // For example, a decor view 1200 pixels tall and a coordinator 700 pixels tall give
            // 500, which counts as visible when keyboardMinHeight is 300.
            int keyboardHeight = getHostActivity().getWindow().getDecorView().getHeight() -
                    getHostActivity().getCoordinatorLayout().getHeight();
            boolean visible = keyboardHeight > keyboardMinHeight;

            // Only changes of state are acted on, so repeated layout passes do not keep resetting
            // titleDesc.
            if (visible == keyboardVisible)
                return;

            keyboardVisible = visible;
            if(visible){
                titleDesc.setVisibility(View.GONE);
            }else{
                titleDesc.setVisibility(View.VISIBLE);
            }

        }
    }
}
