/*
 * Navigation for the login flow on the MainActivity. Each open method fills a fragment builder's
 * argument bundle under string keys and shows the built fragment with showFragment(..., true).
 * clearBackStack and openScreen pop the back stack down to a tagged entry instead. The keys
 * written here ("isFromJobcode", "companyName", "jobTitle", "companyLogoUrl", "viewModel") must
 * match the ones the receiving fragment reads. EnterEmailFragment.onCreate skips any key that is
 * absent, so a renamed key silently leaves that field at its default. View models are wrapped with
 * Parceler before they go into the bundle.
 */
package app.login.nav;

import app.common.dialog.DialogUtils;
import app.nav.DirectNavigator;
import app.component.MainActivity;
import app.application.ui.PrivacyAndTosFragment;
import app.login.ui.EnterEmailFragment;
import app.login.ui.EnterVerificationCodeFragment;
import app.login.ui.GenderSelectFragment;
import app.login.ui.LoginFragmentInjected;
import app.login.ui.LoginFragment;
import app.login.ui.SignupEnterNameFragment;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import org.parceler.Parcels;

/**
 * Defines how to navigate between the different elements of the login Api.
 */

public class LoginRouter extends DirectNavigator implements LoginRouteHandler {

    public LoginRouter(MainActivity activity) {
        super(activity);
    }

    /**
     * Any exception from either pop is swallowed, for example one thrown when popping after state
     * has been saved. In that case the stack stays as it was and nothing crashes.
     */
    @Override public void clearBackStack() {
        try {
            // Flag 1 is the inclusive pop flag of FragmentManager. The entry tagged for
            // LoginFragment is removed together with everything above it.
            activity.getFragmentTransaction().popBackStack(DialogUtils.tagFor(LoginFragment.class), 1);
            // After the tagged pop, the activity performs one more pop of its own.
            activity.popBackStack();
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * The screen shown here is the privacy and terms fragment, added with the same showFragment
     * flag as the other steps.
     */
    public void openMainScreen() {
        showFragment(PrivacyAndTosFragment.createFactory().build(), true);
    }

    /**
     * Shows nothing new. It pops back to the entry tagged for fragmentClass, including that entry,
     * then pops once more through the activity. Failures are ignored, as in clearBackStack.
     */
    public void openScreen(Class fragmentClass) {
        try {
            activity.getFragmentTransaction().popBackStack(DialogUtils.tagFor(fragmentClass), 1);
            activity.popBackStack();
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Opens the email step without job context. The three job strings are passed as empty strings
     * rather than left out, so the fragment's fields become "" and not null. No "viewModel" key is
     * written, so the fragment's applicationViewModel stays null.
     */
    public void openJobcodeProfile(boolean jobcodeUser) {
        EnterEmailFragment.EnterEmailBuilder builder = EnterEmailFragment.newBuilder();
        builder.arg("isFromJobcode", jobcodeUser);
        builder.arg("companyName", "");
        builder.arg("jobTitle", "");
        builder.arg("companyLogoUrl", "");
        showFragment(builder.build(), true);
    }

    /**
     * The same email step with the application's job shown. The view model is wrapped by Parceler
     * so it can go into the bundle, and EnterEmailFragment unwraps it under the same key.
     */
    public void openProfileWithJob(boolean jobcodeUser, String companyName, String jobTitle, String companyLogoUrl, ApplicationViewModel applicationViewModel) {
        EnterEmailFragment.EnterEmailBuilder builder = EnterEmailFragment.newBuilder();
        builder.arg("isFromJobcode", jobcodeUser);
        builder.arg("companyName", companyName);
        builder.arg("jobTitle", jobTitle);
        builder.arg("companyLogoUrl", companyLogoUrl);
        builder.arg("viewModel", Parcels.wrap(applicationViewModel));
        showFragment(builder.build(), true);
    }

    /**
     * Opens the gender selection step. EnterEmailBaseFragment calls this when the email check
     * answers with any status other than 510.
     */
    public void openEmailCodeLogin(String email, boolean jobcodeUser, ApplicationViewModel applicationViewModel) {
        GenderSelectFragment.GenderSelectFragmentBuilder builder = GenderSelectFragment.newBuilder();
        builder.arg("email", email);
        builder.arg("isFromJobcode", jobcodeUser);
        builder.arg("viewModel", Parcels.wrap(applicationViewModel));
        showFragment(builder.build(), true);
    }

    /**
     * Opens the name step and passes both view models wrapped by Parceler, along with the email
     * and the jobcode flag.
     */
    public void openProfileEmailLogin(String email, boolean jobcodeUser, ApplicationViewModel applicationViewModel, ProfileViewModel profileViewModel) {
        SignupEnterNameFragment.SignupEnterNameFragmentFactory builder = SignupEnterNameFragment.newBuilder();
        builder.arg("profileViewModel", Parcels.wrap(profileViewModel));
        builder.arg("email", email);
        builder.arg("isFromJobcode", jobcodeUser);
        builder.arg("viewModel", Parcels.wrap(applicationViewModel));
        showFragment(builder.build(), true);
    }

    /**
     * Opens the verification-code screen. When EnterEmailBaseFragment calls it, source is 1 for
     * jobcode users and 2 otherwise, and colorHex comes from ColorTextUtils.safeCompanyColor.
     */
    public void openEmailWithColor(String email, int source, String colorHex) {
        EnterVerificationCodeFragment.EnterVerificationCodeFragmentFactory builder = EnterVerificationCodeFragment.newFactory();
        builder.arg("email", email);
        builder.arg("source", source);
        builder.arg("colorHex", colorHex);
        showFragment(builder.build(), true);
    }

}
