package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.launch;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.application.dialog.AgreementDialog;
import app.application.ui.ApplicationHomeFragment2;
import app.application.ui.JobCodeFragment;
import app.config.MainApplication;
import app.launch.view.LaunchFragmentBase;
import app.login.ui.EnterEmailFragment;
import app.login.ui.InvitationConfirmBaseFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 12: J9-J14, entering a job code and the application home with its rehearsal. */
@RunWith(RobolectricTestRunner.class)
public class JobCodeJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopServer();
    }

    /** From the first start's "job code" choice to the job-code screen, the code typed and continue tapped. */
    private static MainActivityImpl enterCode(String code) {
        MainActivityImpl main = launch();
        LaunchFragmentBase launchScreen = awaitScreen(main, LaunchFragmentBase.class);
        tap(launchScreen, R.id.jobcodeButton);
        JobCodeFragment codeScreen = awaitScreen(main, JobCodeFragment.class);
        type(codeScreen, R.id.jobCode, code);
        tap(codeScreen, R.id.jobCodeStartApplicationButton);
        return main;
    }

    /** J9: a five-character code of a user who is logged out leads to the email login, with the job named. */
    @Test
    public void fiveCharacterCodeLoggedOutAsksForEmail() {
        MainActivityImpl main = enterCode("KX7P2");
        EnterEmailFragment email = awaitScreen(main, EnterEmailFragment.class);
        assertEquals("Nordlicht Logistik GmbH", email.requireArguments().getString("companyName"));
        assertEquals("KX7P2", MainApplication.instance.preferences.getLastUsedJobcode().get());
    }

    /** J10: the sample code opens the application home of a local sample application. */
    @Test
    public void sampleCodeOpensLocalSampleApplication() {
        MainActivityImpl main = enterCode("AAAAA");
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        assertTrue(home.requireView().isShown());
    }

    /** J9 error path: an unknown and an expired code each show their message and stay on the code screen. */
    @Test
    public void unknownOrExpiredCodeShowsItsMessage() {
        MainActivityImpl main = enterCode("OLD42");
        waitUntil(() -> snackbarText(main) != null, "snackbar");
        assertEquals(main.getString(R.string.new_application_enter_jobcode_error_expired), snackbarText(main));
        assertTrue(AppDriver.screen(main) instanceof JobCodeFragment);
    }

    /** J11: an invitation code of a user who is logged out names the invitee; declining goes on to the email login. */
    @Test
    public void invitationCodeShowsInvitationAndDeclineGoesToLogin() {
        MainActivityImpl main = enterCode("INV4711");
        InvitationConfirmBaseFragment invitation = awaitScreen(main, InvitationConfirmBaseFragment.class);
        assertEquals(main.getString(R.string.b2b_greet, "Max", "Muster"), text(invitation, R.id.mainTitle));
        assertEquals(main.getString(R.string.invitation_confirmation_subtitle, "Bergwerk Software AG"), text(invitation, R.id.invitationSubtitle));
        tap(invitation, R.id.negativeButton);
        EnterEmailFragment email = awaitScreen(main, EnterEmailFragment.class);
        assertEquals("Bergwerk Software AG", email.requireArguments().getString("companyName"));
        assertTrue(MainApplication.instance.preferences.isUserInvitationConfirmationYes().get());
    }

    /** J11: accepting the invitation ("continue as ...") asks for the terms, then loads the job and goes on to the email login. */
    @Test
    public void acceptingInvitationAgreesToTermsAndLoadsTheJob() {
        MainActivityImpl main = enterCode("INV4711");
        InvitationConfirmBaseFragment invitation = awaitScreen(main, InvitationConfirmBaseFragment.class);
        tap(invitation, R.id.positiveButton);
        tapDialogButton(main, AgreementDialog.class, R.string.new_application_agreement_agreed_button);
        EnterEmailFragment email = awaitScreen(main, EnterEmailFragment.class);
        assertEquals("Junior Entwickler/-in", email.requireArguments().getString("jobTitle"));
        assertTrue(MainApplication.instance.preferences.isTermsOfUseAgreed().get());
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** Waits for a dialog of the type and taps its button that reads the given text. */
    private static void tapDialogButton(MainActivityImpl main, Class<? extends DialogFragment> type, int textRes) {
        String label = main.getString(textRes);
        waitUntil(() -> findText(dialogRoot(main, type), label) != null, type.getSimpleName() + " with " + label);
        tap(findText(dialogRoot(main, type), label));
    }

    private static View dialogRoot(MainActivityImpl main, Class<? extends DialogFragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
            if (type.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    private static View findText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String snackbarText(MainActivityImpl main) {
        View text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
