package de.solvitia.talentcube.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.config.MainApplication;
import app.login.ui.EnterEmailFragment;
import app.login.ui.EnterVerificationCodeFragment;
import app.login.ui.ProfileLoginFragment;
import app.profile.cv.ProfileOverviewFragment;
import app.profile.edit.ProfileContactFragment;

import com.fasterxml.jackson.databind.JsonNode;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The profile and CV jobs J31-J38, from the app's start, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileCvJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void j31_profileAsksLoggedOutUserToLogInThenShowsNameAndEmptyCv() {
        MainActivityImpl main = openProfile("lena@example.org", "Lena", "Kraft");
        ProfileOverviewFragment profile = (ProfileOverviewFragment) AppDriver.screen(main);
        assertEquals("Lena Kraft", text(profile, R.id.profileName));
        assertEquals("lena@example.org", text(profile, R.id.profileEmail));
        assertTrue(profile.requireView().findViewById(R.id.emptyCv).isShown());
        assertFalse(profile.requireView().findViewById(R.id.cvAddButton).isShown());
        assertTrue(profile.requireView().findViewById(R.id.addDocumentsButton).isShown());
        assertFalse(profile.requireView().findViewById(R.id.documentContainer).isShown());
        assertTrue(profile.requireView().findViewById(R.id.addCv).isShown());
        assertTrue(profile.requireView().findViewById(R.id.importCv).isShown());
    }

    @Test
    public void j32_contactDataEditedInTheFormReachesTheServerAndTheProfile() {
        MainActivityImpl main = openProfile("paul@example.org", "Paul", "Brandt");
        AppDriver.tap(AppDriver.screen(main), R.id.profileEditButton);
        ProfileContactFragment contact = AppDriver.awaitScreen(main, ProfileContactFragment.class);
        assertEquals("Paul", text(contact, R.id.firstNameEditText));
        ((Spinner) contact.requireView().findViewById(R.id.genderSpinner)).setSelection(0);
        AppDriver.type(contact, R.id.phoneEditText, "+49 30 1234");
        AppDriver.type(contact, R.id.streetEditText, "Lindenweg");
        AppDriver.type(contact, R.id.numberEditText, "7");
        AppDriver.type(contact, R.id.zipcodeEditText, "10115");
        AppDriver.type(contact, R.id.cityEditText, "Berlin");
        AppDriver.type(contact, R.id.quoteEditText, "Gern im Team");
        AppDriver.tap(contact, R.id.toolbarButton);

        ProfileOverviewFragment profile = AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        JsonNode stored = StandInServer.state().profileOf("paul@example.org");
        assertEquals("male", stored.path("gender").asText());
        assertEquals("+49 30 1234", stored.path("phone").path(0).path("number").asText());
        JsonNode address = stored.path("address").path(0);
        assertEquals("Lindenweg", address.path("street").asText());
        assertEquals("10115", address.path("zip").asText());
        assertEquals("Berlin", address.path("city").asText());
        assertEquals("Gern im Team", stored.path("quote").asText());
        AppDriver.waitUntil(() -> text(profile, R.id.profilePhone).equals("+49 30 1234"), "the new phone number on the profile");
        assertTrue(text(profile, R.id.profileCity).contains("Berlin"));
        assertTrue(text(profile, R.id.profileQuote).contains("Gern im Team"));
    }

    /**
     * From the start, a user who signed up earlier opens the profile: the app asks to log in, the user gives the
     * email and the login code the server mailed, and lands on the profile.
     */
    private static MainActivityImpl openProfile(String email, String firstName, String lastName) {
        StandInServer.state().addUser(email, firstName, lastName);
        AppDriver.launch();
        MainActivityImpl main = AppDriver.launch();
        AppDriver.tap(AppDriver.screen(main), R.id.profileContainer);
        ProfileLoginFragment login = AppDriver.awaitScreen(main, ProfileLoginFragment.class);
        AppDriver.tap(login, R.id.loginButton);
        EnterEmailFragment enterEmail = AppDriver.awaitScreen(main, EnterEmailFragment.class);
        AppDriver.type(enterEmail, R.id.email, email);
        AppDriver.tap(enterEmail, R.id.continueButton);
        EnterVerificationCodeFragment enterCode = AppDriver.awaitScreen(main, EnterVerificationCodeFragment.class);
        String code = StandInServer.state().lastLoginCode(email);
        ViewGroup boxes = enterCode.requireView().findViewById(R.id.verificationCode);
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // the last digit sends the code
        AppDriver.awaitScreen(main, ProfileOverviewFragment.class);
        assertTrue(MainApplication.instance.preferences.isLoggedIn().get());
        AppDriver.waitUntil(() -> !text(AppDriver.screen(main), R.id.profileName).isEmpty(), "the profile's name");
        return main;
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
