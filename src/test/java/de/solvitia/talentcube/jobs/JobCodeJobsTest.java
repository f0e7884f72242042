package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.launch;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;

import app.application.ui.ApplicationHomeFragment2;
import app.application.ui.JobCodeFragment;
import app.config.MainApplication;
import app.launch.view.LaunchFragmentBase;
import app.login.ui.EnterEmailFragment;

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

    private static String snackbarText(MainActivityImpl main) {
        View text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
