package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.idle;
import static de.solvitia.talentcube.AppDriver.launch;
import static de.solvitia.talentcube.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.database.model.QuestionDataModel;
import de.solvitia.talentcube.main.MainActivityImpl;

import app.application.detail.ApplicationListFragmentImpl;
import app.application.ui.JobCodeFragment;
import app.application.ui.JobInfoFragment;
import app.b2b.ui.CompanyDetailsFragment;
import app.company.draft.CompanyDraft;
import app.config.MainApplication;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.home.ui.HomeFragment;
import app.interview.model.InterviewPromptType;
import app.launch.view.LaunchFragmentBase;
import app.login.ui.EnterVerificationCodeFragment;
import app.profile.cv.ProfileOverviewFragment;
import app.profile.cv.TermsOfUseFragment;
import app.profile.cv.TermsWebFragment;
import app.upload.ui.initiative.RevampedPdfHomeFragment;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import com.google.gson.Gson;

import io.intercom.android.sdk.Intercom;

import java.io.File;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import settings.CameraSettingFragment;
import settings.ui.AboutFragment;
import settings.ui.SettingsFragment;

/** The first-launch choice, home, help and chat, and the settings: log out, camera, report. */
@RunWith(RobolectricTestRunner.class)
public class LaunchHomeSettingsJobsTest {

    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Stops the server only after the class's last test.
     */
    @AfterClass
    public static void stop() {
        AppDriver.stopServer();
    }

    /**
     * The running application's preference store; tests write to it before launching so that the
     * screens pick up the seeded values.
     */
    private static AppPreferences prefs() {
        return MainApplication.instance.preferences;
    }

    /** A later start: the launcher opens home. */
    private static MainActivityImpl launchHome() {
        // Set before launch, because a launch with the flag true shows the job-code choice instead
        // of home, as the first test shows.
        prefs().isFirstStart().put(false);
        MainActivityImpl main = launch();
        awaitScreen(main, HomeFragment.class);
        return main;
    }

    /** Taps an item of the screen's toolbar menu, as the user does in the action bar. */
    private static void tapMenu(Fragment screen, int id) {
        // Looks the toolbar up in this screen's own view, so the fragment must already be showing;
        // requireView throws otherwise.
        Toolbar toolbar = screen.requireView().findViewById(R.id.toolbar);
        MenuItem item = toolbar.getMenu().findItem(id);
        // Fails with the item's resource name, not a bare null, when the screen's menu lacks the
        // item.
        assertNotNull("menu item " + screen.getResources().getResourceEntryName(id), item);
        assertTrue(item.isVisible());
        // Runs the item's action directly, as a tap in the action bar would; the idle afterwards
        // lets the resulting screen change or started activity settle before the caller checks.
        toolbar.getMenu().performIdentifierAction(id, 0);
        idle();
    }

    /**
     * Takes the next recorded start off the shadow's queue, so two calls in a row return two
     * different intents; null when nothing was started.
     */
    private static Intent nextStarted(MainActivityImpl main) {
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    private static String text(Fragment screen, int id) {
        // The view must be a TextView; any other view fails with a cast error.
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** The first start asks for a job code; "job code" opens code entry, "no job code" opens home. */
    @Test
    public void firstLaunchChoiceOpensCodeEntryOrHome() {
        MainActivityImpl main = launch();
        LaunchFragmentBase choice = awaitScreen(main, LaunchFragmentBase.class);
        // Both choice buttons must carry a label, so a blank layout cannot pass the taps that
        // follow.
        assertFalse(text(choice, R.id.jobcodeButton).isEmpty());
        assertFalse(text(choice, R.id.noJobcodeButton).isEmpty());
        tap(choice, R.id.jobcodeButton);
        awaitScreen(main, JobCodeFragment.class);

        // Sets the flag to true again so that the second launch shows the choice once more.
        prefs().isFirstStart().put(true);
        main = launch();
        tap(awaitScreen(main, LaunchFragmentBase.class), R.id.noJobcodeButton);
        HomeFragment home = awaitScreen(main, HomeFragment.class);
        // Skipping the code sets this flag too, not only submitting one.
        assertTrue(prefs().getBoolean("hasJobcodeSubmitted", false).get());
        // Once a code was submitted (or skipped) the job-code card sits below the initiative card.
        ViewGroup cards = home.requireView().findViewById(R.id.buttonContainer);
        assertEquals(R.id.homeInitiativeCard, cards.getChildAt(0).getId());
        assertEquals(R.id.homeJobcodeCard, cards.getChildAt(1).getId());
    }

    /** Logged out, with a pending login email and a stored partner: the cards and rows, each leading on. */
    @Test
    public void homeShowsCardsAndRowsOfTheStoredState() {
        // A pending magic-link email is what makes the login-code row show below; the partner list
        // holds one serialized draft.
        prefs().getMagicLinkEmail().put("mara@example.org");
        new DeepLinkPrefs(MainApplication.instance).getPartnerList()
                .put(new Gson().toJson(Collections.singletonList(new CompanyDraft("Hafenbau AG", "Azubi Logistik",
                        "jobs@hafenbau.example", "", "", "joborama.example"))));
        MainActivityImpl main = launchHome();
        HomeFragment home = awaitScreen(main, HomeFragment.class);
        ViewGroup cards = home.requireView().findViewById(R.id.buttonContainer);
        // Two fixed cards plus one per stored partner: 2 + 1 = 3. With no code submitted yet the
        // job-code card comes first, the reverse of the order after skipping.
        assertEquals(3, cards.getChildCount());
        assertEquals(R.id.homeJobcodeCard, cards.getChildAt(0).getId());
        assertEquals(R.id.homeInitiativeCard, cards.getChildAt(1).getId());
        assertTrue(home.requireView().findViewById(R.id.loginCodeContainer).isShown());
        assertFalse(home.requireView().findViewById(R.id.historyContainer).isShown());

        // The third child is the card built from the stored draft; tapping it opens job info and
        // stores the draft's host as the incoming deep-link host.
        tap(cards.getChildAt(2));
        JobInfoFragment partnerScreen = awaitScreen(main, JobInfoFragment.class);
        assertEquals("Hafenbau AG", partnerScreen.viewModel.companyName);
        assertEquals("joborama.example", prefs().getDlIncominghost().get());
        // Each later step goes back home first, so every row is tapped on a freshly shown home
        // screen.
        tap(backHome(main), R.id.loginCodeContainer);
        EnterVerificationCodeFragment code = awaitScreen(main, EnterVerificationCodeFragment.class);
        // The code screen receives the pending email as its argument, so it need not be typed
        // again.
        assertEquals("mara@example.org", code.requireArguments().getString("email"));
        tap(backHome(main), R.id.hiringButton);
        CompanyDetailsFragment company = awaitScreen(main, CompanyDetailsFragment.class);
        // The hiring row opens the company details with a fixed company id, which is all that is
        // checked here.
        assertEquals(62L, company.requireArguments().getLong("companyId"));
        tap(backHome(main).requireView().findViewById(R.id.homeInitiativeCard));
        awaitScreen(main, RevampedPdfHomeFragment.class);
        // Settings is reached through the toolbar menu, not through a row.
        tapMenu(backHome(main), R.id.settings);
        awaitScreen(main, SettingsFragment.class);
        tap(backHome(main).requireView().findViewById(R.id.homeJobcodeCard));
        awaitScreen(main, JobCodeFragment.class);
    }

    /** Logged in with a stored profile and two sent applications: the history row, no login-code row. */
    @Test
    public void homeOfLoggedInUserShowsHistoryAndProfile() {
        storeLoggedInUser();
        // Two counted applications are what should bring up the history row.
        prefs().getTotalApplication().put(2);
        MainActivityImpl main = launchHome();
        HomeFragment home = awaitScreen(main, HomeFragment.class);
        View history = home.requireView().findViewById(R.id.historyContainer);
        // Polled rather than asserted at once, so a row that turns visible after home first
        // appears still passes.
        AppDriver.waitUntil(history::isShown, "history row");
        assertFalse(home.requireView().findViewById(R.id.loginCodeContainer).isShown());
        tap(history);
        awaitScreen(main, ApplicationListFragmentImpl.class);
        tap(backHome(main), R.id.profileContainer);
        awaitScreen(main, ProfileOverviewFragment.class);
    }

    private static HomeFragment backHome(MainActivityImpl main) {
        // Back pops the current screen; awaiting home again makes sure the pop has finished before
        // the next tap.
        main.onBackPressed();
        return awaitScreen(main, HomeFragment.class);
    }

    /** What a logged-in user has stored: the login flag, the profile and a question of it. */
    private static void storeLoggedInUser() {
        // Saved before the question, which refers to this profile.
        ProfileDataModel profile = new ProfileDataModel();
        profile.setId(7);
        profile.setFirstName("Mara");
        profile.setEmail("mara@example.org");
        profile.save();
        QuestionDataModel question = new QuestionDataModel();
        question.setId(1);
        question.setCategory("motivation");
        question.setText("Why us?");
        question.setProfile(profile);
        question.save();
        prefs().isLoggedIn().put(true);
    }

    /** Home's help opens the help centre in the browser; the chat in home's and the initiative screen's toolbar opens the messenger. */
    @Test
    public void helpOpensHelpCentreAndToolbarChatOpensMessenger() {
        MainActivityImpl main = launchHome();
        HomeFragment home = awaitScreen(main, HomeFragment.class);
        tap(home, R.id.helpCenterButton);
        Intent browser = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://docs.helpcenter.example", browser.getDataString());

        // Reads the counter first and compares by difference, so opens from earlier steps or tests
        // don't matter.
        int opened = Intercom.client().messengerOpened();
        tapMenu(home, R.id.chat);
        assertEquals(opened + 1, Intercom.client().messengerOpened());
        tap(home.requireView().findViewById(R.id.homeInitiativeCard));
        // The initiative screen has its own toolbar; its chat item must open the messenger as
        // well, making a second open.
        tapMenu(awaitScreen(main, RevampedPdfHomeFragment.class), R.id.chat);
        assertEquals(opened + 2, Intercom.client().messengerOpened());
    }

    private static SettingsFragment openSettings(MainActivityImpl main) {
        tapMenu(awaitScreen(main, HomeFragment.class), R.id.settings);
        return awaitScreen(main, SettingsFragment.class);
    }

    /** Settings invite, tutorial switch, rate, privacy, terms, about and the version. */
    @Test
    public void settingsRowsDoTheirJobs() {
        MainActivityImpl main = launchHome();
        SettingsFragment settings = openSettings(main);
        // Compared through the same string resource the screen formats, so only the version value
        // inside it is pinned.
        assertEquals(main.getString(R.string.version_number, "4.8.6"), text(settings, R.id.version));

        tap(settings, R.id.inviteFriends);
        Intent chooser = nextStarted(main);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its extra; its text must be the invite
        // string.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(main.getString(R.string.settings_invite_text), share.getStringExtra(Intent.EXTRA_TEXT));

        // A fresh install shows every tutorial; switching off marks all of them as seen, switching on again clears that.
        Switch tutorial = settings.requireView().findViewById(R.id.inAppTutorialSwitch);
        assertTrue(tutorial.isChecked());
        tap(settings, R.id.inAppTutorial);
        assertFalse(tutorial.isChecked());
        // Switching off marks each prompt type as visited, so the set's size equals the enum's
        // value count.
        assertEquals(InterviewPromptType.values().length, prefs().getVisitedTutorials().get().size());
        tap(settings, R.id.inAppTutorial);
        assertTrue(tutorial.isChecked());
        assertTrue(prefs().getVisitedTutorials().get().isEmpty());

        tap(settings, R.id.rateTheApp);
        // Only the data of the started intent is checked, not its action.
        assertEquals("https://play.google.com/store/apps/details?id=de.solvitia.talentcube", nextStarted(main).getDataString());

        tap(settings, R.id.privacy);
        awaitScreen(main, TermsOfUseFragment.class);
        // Back returns to settings, which is awaited again before its next row is tapped.
        main.onBackPressed();
        tap(awaitScreen(main, SettingsFragment.class), R.id.termsOfUse);
        awaitScreen(main, TermsWebFragment.class);
        main.onBackPressed();
        tap(awaitScreen(main, SettingsFragment.class), R.id.about);
        awaitScreen(main, AboutFragment.class);
    }

    /** A logged-in user logs out: preferences and database are reset, the first-run flags kept, home shown. */
    @Test
    public void logoutResetsPreferencesAndReturnsHome() {
        storeLoggedInUser();
        prefs().getTotalApplication().put(2);
        MainActivityImpl main = launchHome();
        SettingsFragment settings = openSettings(main);
        // Logging out sends the user home, awaited next before any state is checked.
        tap(settings, R.id.logout);
        HomeFragment home = awaitScreen(main, HomeFragment.class);
        assertFalse(prefs().isLoggedIn().get());
        assertEquals(0, prefs().getTotalApplication().get().intValue());
        // The first-start flag survives the reset, so the next launch still goes straight to home.
        assertFalse(prefs().isFirstStart().get());
        // querySingle returns null on an empty table, so no profile row may survive the logout.
        assertNull(SQLite.select().from(ProfileDataModel.class).querySingle());
        // Hidden even though two applications were counted before the logout.
        assertFalse(home.requireView().findViewById(R.id.historyContainer).isShown());
    }

    /** Error path: log out is not offered while logged out. */
    @Test
    public void logoutIsNotOfferedWhileLoggedOut() {
        MainActivityImpl main = launchHome();
        SettingsFragment settings = openSettings(main);
        // The row exists in the layout but is not shown while logged out.
        assertFalse(settings.requireView().findViewById(R.id.logout).isShown());
    }

    /** Quick taps on the version reveal the camera row, which opens the camera switch. */
    @Test
    public void tapsOnVersionRevealCameraSetting() {
        MainActivityImpl main = launchHome();
        SettingsFragment settings = openSettings(main);
        View camera = settings.requireView().findViewById(R.id.camera);
        // Hidden until the version taps unlock it.
        assertFalse(camera.isShown());
        // The first tap has no earlier one to follow; each of the next five counts.
        for (int i = 0; i < 6; i++) {
            tap(settings, R.id.version);
        }
        assertTrue(camera.isShown());
        // The unlock is kept in preferences, not only on screen.
        assertTrue(prefs().isSettingCameraEnabled().get());
        tap(camera);
        CameraSettingFragment cameraScreen = awaitScreen(main, CameraSettingFragment.class);
        // Reads the current choice first, so the check holds whichever value the switch starts
        // from.
        boolean camera1 = prefs().isCamera1Active().get();
        tap(cameraScreen, R.id.statusSwitch);
        assertEquals(!camera1, prefs().isCamera1Active().get());
    }

    /** "report a problem" clears the app's cache. */
    @Test
    public void reportAProblemClearsTheCache() throws Exception {
        File cached = new File(MainApplication.instance.getCacheDir(), "recording.mp4");
        // createNewFile returns false for a file that already exists, so this also proves the file
        // was made fresh just before the tap.
        assertTrue(cached.createNewFile());
        MainActivityImpl main = launchHome();
        tap(openSettings(main), R.id.reportAProblem);
        // Checked right after the tap, with no further waiting.
        assertFalse(cached.exists());
    }
}
