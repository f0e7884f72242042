package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.screen;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import app.application.ui.ApplicationHomeFragment2;
import app.application.ui.ApplicationOptionsFragment;
import app.config.MainApplication;
import app.data.preferences.AppPreferences;
import app.home.ui.HomeScreenFragment;
import app.login.ui.EnterEmailFragment;
import app.login.ui.EnterVerificationCodeFragment;
import app.login.ui.GenderSelectFragment;
import app.login.ui.LinkLoginFragment;
import app.login.ui.ProfileLoginFragment;
import app.login.ui.SignupEnterNameFragment;
import app.profile.cv.ProfileOverviewFragment;
import app.ui.logincode.LoginCodeDialogFragment;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

/** Log in by code or by link, and register. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterJobsTest {

    private static String server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Keeps the returned base URL for the tests' direct HTTP calls.
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** The database outlives the test's Application otherwise: the next test starts on a new one. */
    @After
    public void forgetDatabase() {
        FlowManager.destroy();
    }

    /** A known email gets a code; the code logs in, stores the tokens, and loads profile and applications. */
    @Test
    public void logInByEmailAndCode() throws Exception {
        // The user exists on the server, with one application, before the app starts, so login has
        // something to load.
        String email = knownUserWithApplication("anna.j4@example.org");
        MainActivityImpl main = home();
        EnterVerificationCodeFragment code = codeScreen(main, email);
        // Reads the code the server issued for this email, as the user would from the mail.
        enterPin(code, StandInServer.state().lastLoginCode(email));
        AppPreferences prefs = MainApplication.instance.preferences;
        // Waits for the stored application before asserting anything, because login stores its
        // results asynchronously.
        waitUntil(() -> SQLite.select().from(ApplicationDataModel.class).querySingle() != null, "applications stored");
        assertTrue(prefs.isLoggedIn().get());
        // Calls the server's profile route with the stored token, and the regex keeps only the
        // email value; a token the server rejects fails call's 200 check.
        assertEquals(email, get("/api/mobile/v4/profile", prefs.getAccessToken().get(), "POST").replaceAll(".*\"email\":\"([^\"]+)\".*", "$1"));
        ProfileDataModel profile = SQLite.select().from(ProfileDataModel.class).querySingle();
        assertEquals("Anna", profile.getFirstName());
        // The job code comes from the application the server created together with the user.
        assertEquals("KX7P2", SQLite.select().from(ApplicationDataModel.class).querySingle().getJobCode());
        awaitScreen(main, ProfileOverviewFragment.class);
    }

    /** The resend waits out its countdown, sends a new code (the old one no longer counts); the mail app opens. */
    @Test
    public void resendCodeAfterCountdownAndOpenMailApp() throws Exception {
        String email = knownUserWithApplication("ben.j5@example.org");
        MainActivityImpl main = home();
        EnterEmailFragment mail = emailScreen(main);
        // From here animation frames wait for the clock, so the test, not the idle loop, runs the countdown down.
        ShadowChoreographer.setPaused(true);
        type(mail, R.id.email, email);
        tap(mail, R.id.continueButton);
        // stepUntil is used here instead of awaitScreen; it advances the looper clock in 10 ms
        // steps until the code screen shows, then returns that screen.
        EnterVerificationCodeFragment code = (EnterVerificationCodeFragment) stepUntil(main,
                () -> screen(main) instanceof EnterVerificationCodeFragment, "the code screen");
        // Kept so the test can later prove that the resend produced a different link.
        String firstLink = StandInServer.state().lastLoginLink(email);
        TextView resend = code.requireView().findViewById(R.id.generateLoginCodeButton);
        assertFalse(resend.isEnabled());
        // The label ends with the countdown's starting value, so no time has passed yet.
        assertTrue(resend.getText().toString().endsWith("(60)"));
        // The countdown runs out.
        ShadowChoreographer.setPaused(false);
        // Keeps advancing the clock until the button is enabled again, failing after 500 steps.
        stepUntil(main, resend::isEnabled, "the countdown's end");
        // Once the countdown ends, the button shows its plain label with no count.
        assertEquals(main.getString(R.string.generate_login_code), resend.getText().toString());
        // The resend: a new mail, the code-sent dialog and a new countdown.
        ShadowChoreographer.setPaused(true);
        tap(resend);
        // dialog() matches any fragment of the type, shown or not, so this proves only that the
        // dialog was added.
        stepUntil(main, () -> dialog(main, LoginCodeDialogFragment.class) != null, "the code-sent dialog");
        // A different link shows that a new mail was recorded for the same email.
        assertNotEquals(firstLink, StandInServer.state().lastLoginLink(email));
        // Disabled again, with a fresh countdown.
        assertFalse(resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("(60)"));
        // Frames run normally again for the rest of the test.
        ShadowChoreographer.setPaused(false);

        tap(code, R.id.openMailClientButton);
        // Read from the application's shadow rather than the activity's; the email category sits
        // on the intent's selector, not on the intent itself.
        Intent mailApp = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(mailApp.getSelector().hasCategory(Intent.CATEGORY_APP_EMAIL));

        // Uses the latest code, issued by the resend.
        enterPin(code, StandInServer.state().lastLoginCode(email));
        waitUntil(() -> MainApplication.instance.preferences.isLoggedIn().get(), "logged in");
    }

    /** Error paths: a wrong code (520) and an expired code (521) show their messages and log nobody in. */
    @Test
    public void wrongAndExpiredCodesShowTheirMessages() throws Exception {
        String email = knownUserWithApplication("carl.j4@example.org");
        MainActivityImpl main = home();
        EnterVerificationCodeFragment code = codeScreen(main, email);
        String right = StandInServer.state().lastLoginCode(email);
        // Picks a pin that surely differs from the real one: if the real code is 1111 it sends
        // 2222, otherwise 1111.
        enterPin(code, right.equals("1111") ? "2222" : "1111");
        String notFound = main.getString(R.string.login_email_error_code_not_found);
        // Advances time until this text shows, letting earlier snackbars expire first.
        awaitMessage(main, notFound);
        // Expires the code on the server, then sends the right code again.
        StandInServer.state().expireLoginCode(email);
        enterPin(code, right);
        String expired = main.getString(R.string.login_email_error_code_expired);
        awaitMessage(main, expired);
        assertFalse(MainApplication.instance.preferences.isLoggedIn().get());
        // After both failures the user is still on the code screen.
        assertTrue(screen(main) instanceof EnterVerificationCodeFragment);
    }

    /** The link from the login mail reaches the main activity, which logs the user in with its login_token. */
    @Test
    public void magicLinkLogsIn() throws Exception {
        String email = knownUserWithApplication("dora.j6@example.org");
        MainActivityImpl main = home();
        codeScreen(main, email);
        // Reads the mail recorded for this email through the server's outbox route; the regex
        // keeps only the link value.
        String mailed = get("/_standin/outbox?email=" + email, null, "GET").replaceAll(".*\"link\":\"([^\"]+)\".*", "$1");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(mailed));
        // Resolving through the package manager proves that the manifest routes the link to the
        // main activity.
        assertEquals(MainActivityImpl.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        // Delivered to the running activity as onNewIntent, the way a link opened while the app is
        // up would arrive.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, link);
        waitUntil(() -> SQLite.select().from(ProfileDataModel.class).querySingle() != null, "profile stored");
        assertTrue(MainApplication.instance.preferences.isLoggedIn().get());
        assertEquals(email, SQLite.select().from(ProfileDataModel.class).querySingle().getEmail());
        awaitScreen(main, ProfileOverviewFragment.class);
    }

    /** Error path: a link whose code ran out shows the expired message. */
    @Test
    public void expiredLinkShowsItsMessage() throws Exception {
        String email = knownUserWithApplication("emil.j6@example.org");
        MainActivityImpl main = home();
        codeScreen(main, email);
        // The value from lastLoginLink is used as the login_token of a link built by hand.
        String token = StandInServer.state().lastLoginLink(email);
        // Expired after reading it, so the token is known but the server no longer accepts it.
        StandInServer.state().expireLoginCode(email);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(Intent.ACTION_VIEW, Uri.parse("talentcube://login?login_token=" + token)));
        String expired = main.getString(R.string.login_email_error_code_expired);
        awaitMessage(main, expired);
        assertFalse(MainApplication.instance.preferences.isLoggedIn().get());
    }

    /** An unknown email signs up: gender, names, terms; the profile is created on the server and the user logged in. */
    @Test
    public void registerANewUser() throws Exception {
        MainActivityImpl main = home();
        String email = "fiona.j7@example.org";
        // No user is made first, so this email leads into sign-up, whose first screen signUp
        // awaits.
        enterEmail(main, email);
        signUp(main, "Fiona", "Lang");
        waitUntil(() -> MainApplication.instance.preferences.isLoggedIn().get(), "logged in");
        String profile = get("/api/mobile/v4/profile", MainApplication.instance.preferences.getAccessToken().get(), "POST");
        // On failure the message is the whole profile body; the gender value comes from the card
        // tapped in signUp.
        assertTrue(profile, profile.contains("\"first_name\":\"Fiona\"") && profile.contains("\"last_name\":\"Lang\"")
                && profile.contains("\"gender\":\"female\""));
        waitUntil(() -> SQLite.select().from(ProfileDataModel.class).querySingle() != null, "profile stored");
        assertEquals("Fiona", SQLite.select().from(ProfileDataModel.class).querySingle().getFirstName());
        awaitScreen(main, ProfileOverviewFragment.class);
    }

    /** With a job code: the new profile submits the application for the job. */
    @Test
    public void registerWithAJobCodeSubmitsTheApplication() throws Exception {
        // Starts on the launch choice and takes the job-code path instead of home.
        MainActivityImpl main = AppDriver.launch();
        tap(screen(main), R.id.jobcodeButton);
        ApplicationOptionsFragment codeScreen = awaitScreen(main, ApplicationOptionsFragment.class);
        type(codeScreen, R.id.jobCode, "KX7P2");
        tap(codeScreen, R.id.jobCodeStartApplicationButton);
        // Here the job code leads straight to the email screen, without passing through home and
        // profile.
        EnterEmailFragment mail = awaitScreen(main, EnterEmailFragment.class);
        type(mail, R.id.email, "gert.j7@example.org");
        tap(mail, R.id.continueButton);
        signUp(main, "Gert", "Hahn");
        waitUntil(() -> MainApplication.instance.preferences.isLoggedIn().get(), "logged in");
        // The server's application list must contain the code entered above.
        String list = get("/application/v5", MainApplication.instance.preferences.getAccessToken().get(), "GET");
        assertTrue(list, list.contains("KX7P2"));
        // The job name is read from the application held by the application home screen.
        assertEquals("Kaufmann/-frau für Büromanagement", awaitScreen(main, ApplicationHomeFragment2.class).application.getJobName());
    }

    // ------------------------------------------------------------------ steps

    private static MainActivityImpl home() {
        // Launch lands on the first-start choice; the no-job-code button leads to home.
        MainActivityImpl main = AppDriver.launch();
        tap(screen(main), R.id.noJobcodeButton);
        awaitScreen(main, HomeScreenFragment.class);
        return main;
    }

    /** Home, profile, its login, the email. */
    private static void enterEmail(MainActivityImpl main, String email) {
        EnterEmailFragment mail = emailScreen(main);
        type(mail, R.id.email, email);
        tap(mail, R.id.continueButton);
    }

    private static EnterEmailFragment emailScreen(MainActivityImpl main) {
        // Home's profile row, then the login button, then the email screen.
        tap(screen(main), R.id.profileContainer);
        tap(awaitScreen(main, ProfileLoginFragment.class), R.id.loginButton);
        return awaitScreen(main, EnterEmailFragment.class);
    }

    private static EnterVerificationCodeFragment codeScreen(MainActivityImpl main, String email) {
        enterEmail(main, email);
        EnterVerificationCodeFragment code = awaitScreen(main, EnterVerificationCodeFragment.class);
        // By the time the code screen shows, the server must have issued a code for this email.
        assertNotNull(StandInServer.state().lastLoginCode(email));
        return code;
    }

    /** Gender card, first and last name, terms. */
    private static void signUp(MainActivityImpl main, String first, String last) {
        GenderSelectFragment gender = awaitScreen(main, GenderSelectFragment.class);
        // Taps the inner card view of the genderFemlae item.
        tap(gender.requireView().findViewById(R.id.genderFemlae).findViewById(R.id.genderCardView));
        tap(gender, R.id.continueButton);
        SignupEnterNameFragment name = awaitScreen(main, SignupEnterNameFragment.class);
        type(name, R.id.firstname, first);
        type(name, R.id.lastname, last);
        tap(name, R.id.continueButton);
        // Sign-up ends with the terms dialog.
        agreeToTerms(main);
    }

    private static void agreeToTerms(MainActivityImpl main) {
        // Matched by the button's text, because the dialog's whole window is searched rather than
        // a view id.
        String agree = main.getString(R.string.new_application_agreement_agreed_button);
        // dialogView is looked up again on every poll, since the dialog may not exist yet;
        // findText on a null view returns null, so the wait simply continues.
        waitUntil(() -> findText(dialogView(main), agree) != null, "terms");
        tap(findText(dialogView(main), agree));
    }

    /** While animation frames wait for the clock: moves it on in small steps until the condition holds; the screen then. */
    private static Fragment stepUntil(MainActivityImpl main, java.util.function.BooleanSupplier condition, String what) throws Exception {
        // At most 500 rounds; each moves the main looper's clock 10 ms and sleeps 20 ms of real
        // time so that work on other threads can catch up.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(20);
        }
        // Checks once more after the loop, so a timeout fails with the name of what was awaited.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
        // Returns whatever screen shows at that point; the caller casts it.
        return screen(main);
    }

    /** Clears the boxes first, as a user does, so that only the whole new code is sent. */
    private static void enterPin(Fragment screen, String pin) {
        // One child view per digit box.
        ViewGroup boxes = screen.requireView().findViewById(R.id.verificationCode);
        for (int i = 0; i < boxes.getChildCount(); i++) {
            ((TextView) boxes.getChildAt(i)).setText("");
        }
        // One character per box, in order: a pin of 1234 puts 1 in the first box, 2 in the second
        // and so on; the pin must not be longer than there are boxes.
        for (int i = 0; i < pin.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(pin.substring(i, i + 1));
        }
        // Lets the screen react to the filled boxes before the caller goes on.
        AppDriver.idle();
    }

    // ------------------------------------------------------------------ looking at the screen

    private static <T extends DialogFragment> T dialog(MainActivityImpl main, Class<T> type) {
        // Unlike findDialog in JobCodeSteps, this returns the first fragment of the type whether
        // or not its dialog is showing.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static View dialogView(MainActivityImpl main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Takes the first dialog fragment that has a dialog; its decor view covers the
            // dialog's whole window, buttons included.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Waits, as time passes, until the message is shown (snackbars queue behind earlier ones). */
    private static void awaitMessage(MainActivityImpl main, String text) throws Exception {
        // At most 300 rounds of 200 ms, up to one minute of looper time, so that earlier snackbars
        // can time out first.
        for (int i = 0; i < 300 && !shows(main, text); i++) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        assertTrue("message " + text, shows(main, text));
    }

    private static boolean shows(MainActivityImpl main, String text) {
        // Searches only the activity's own window; a text inside a dialog window is not found
        // here.
        View found = findText(main.getWindow().getDecorView(), text);
        // A matching view that is hidden does not count.
        return found != null && found.isShown();
    }

    private static View findText(View view, String text) {
        // contentEquals compares characters only, so styled text with the same characters still
        // matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first through the children in order; the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the stand-in server

    /** A user the server knows, made through its route for a user from a job posting, with an application. */
    private static String knownUserWithApplication(String email) throws Exception {
        // Gets a guest token from the server's token route and picks it out of the JSON with a
        // regex.
        String guest = get("/api/mobile/nl/oauth/token", null, "POST").replaceAll(".*\"token\":\"([^\"]+)\".*", "$1");
        // Creates the user through the job-posting route; names and gender are fixed whatever the
        // email, and the job ad id is what should give the user the application.
        post("/api/mobile/v3/nl/user", guest, "{\"email\":\"" + email
                + "\",\"first_name\":\"Anna\",\"last_name\":\"Berg\",\"gender\":\"female\",\"job_ad_id\":\"501\"}");
        // Returns the email so a caller can make the user and keep its address in one statement.
        return email;
    }

    private static String get(String path, String bearer, String method) throws Exception {
        // A POST gets an empty JSON object as its body; other methods send none.
        return call(path, bearer, method, "POST".equals(method) ? "{}" : null);
    }

    private static String post(String path, String bearer, String json) throws Exception {
        return call(path, bearer, "POST", json);
    }

    private static String call(String path, String bearer, String method, String json) throws Exception {
        // Every path is relative to the base URL saved in startServer.
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod(method);
        if (bearer != null) {
            c.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        // A body turns on output and sets the JSON content type before the bytes are written.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Any status other than 200 fails with the path as the message, before the body is read.
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // Returns the whole body as UTF-8 text; callers pick values out of it with regexes.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
