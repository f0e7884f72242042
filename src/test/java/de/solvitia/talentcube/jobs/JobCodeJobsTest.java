/*
 * Drives the app under Robolectric along the job-code path and checks the screens it reaches, the
 * preferences it stores and the applications the server holds. Each test starts from enterCode or
 * launch, moves on with awaitScreen, tap and type, and asserts on fragment arguments, view texts
 * and server replies. Server setup and inspection go through call, a JSON request over
 * HttpURLConnection with an optional bearer token; user, userWithApplication and applications
 * build on it. Dialogs, help cards and guidance prompts are found by walking the view tree for
 * visible text or a class name. Every test that creates a user gives it its own email address.
 */
package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.launch;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.graphics.Bitmap;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.server.StandInServer;

import com.fasterxml.jackson.databind.JsonNode;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.application.dialog.AgreementDialog;
import app.application.dialog.ApplicationRestartDialogConfig;
import app.application.dialog.SaveApplicationDialogConfig;
import app.application.detail.ApplicationVideoPreviewFragment;
import app.application.ui.ApplicationHomeFragment2;
import app.application.ui.VideoPlayerFragment;
import app.application.ui.RehearsalFragment;
import app.application.ui.RestartDialogBase;
import app.application.ui.TutorialRecordingFragment;
import app.application.ui.RevampedInterviewFragment;
import app.application.ui.ResumeDialogBase;
import app.application.ui.JobCodeFragment;
import app.common.dialog.DialogUtils;
import app.config.MainApplication;
import app.launch.view.LaunchFragmentBase;
import app.interview.live.LiveWelcomeFragment;
import app.login.ui.EnterEmailFragment;
import app.login.ui.EnterVerificationCodeFragment;
import app.login.ui.InvitationConfirmBaseFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.concurrent.TimeUnit;

/** Entering a job code, and the application home with its rehearsal. */
@RunWith(RobolectricTestRunner.class)
public class JobCodeJobsTest {

    /**
     * Runs once before any test, so every test in the class talks to the same server and sees what
     * earlier tests left on it.
     */
    @BeforeClass
    public static void server() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Runs once after the last test of the class.
     */
    @AfterClass
    public static void stop() {
        AppDriver.stopServer();
    }

    /** From the first start's "job code" choice to the job-code screen, the code typed and continue tapped. */
    static MainActivityImpl enterCode(String code) {
        // Returns right after continue is tapped, without waiting for the screen that follows;
        // each caller awaits the screen that its code should lead to.
        MainActivityImpl main = launch();
        LaunchFragmentBase launchScreen = awaitScreen(main, LaunchFragmentBase.class);
        tap(launchScreen, R.id.jobcodeButton);
        JobCodeFragment codeScreen = awaitScreen(main, JobCodeFragment.class);
        type(codeScreen, R.id.jobCode, code);
        tap(codeScreen, R.id.jobCodeStartApplicationButton);
        return main;
    }

    /** A five-character code of a user who is logged out leads to the email login, with the job named. */
    @Test
    public void fiveCharacterCodeLoggedOutAsksForEmail() {
        MainActivityImpl main = enterCode("KX7P2");
        EnterEmailFragment email = awaitScreen(main, EnterEmailFragment.class);
        assertEquals("Nordlicht Logistik GmbH", email.requireArguments().getString("companyName"));
        // The code is stored as the last used one even though nobody is logged in yet.
        assertEquals("KX7P2", MainApplication.instance.preferences.getLastUsedJobcode().get());
    }

    /** A code of eight or more digits opens the meeting the server has for it (the code's live interview). */
    @Test
    public void eightDigitCodeOpensItsMeeting() {
        // Eight digits take the meeting branch rather than the job branch, so the live welcome
        // screen shows the meeting's topic.
        MainActivityImpl main = enterCode("20240611");
        LiveWelcomeFragment live = awaitScreen(main, LiveWelcomeFragment.class);
        assertEquals("Kennenlernen", text(live, R.id.tvTopic));
        assertEquals("20240611", MainApplication.instance.preferences.getLastUsedJobcode().get());
    }

    /** The sample code opens the application home of a local sample application, which is stored nowhere. */
    @Test
    public void sampleCodeOpensLocalSampleApplication() {
        MainActivityImpl main = enterCode("AAAAA");
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        assertTrue(home.application.isFake());
        // The instruction is the video-step string formatted with "2" as its count argument.
        assertEquals(main.getString(R.string.revamped_homepage_instruction_video, "2"), text(home, R.id.tvInstruction));
        assertTrue(home.actionView.getBtnActionStart().isShown());
        // Its text question reads in English on the English screen.
        assertEquals("Which question would you ask us first?", home.application.getListText().get(0).getQuestionEn());
        // Its help opens the FAQ page in the screen's language.
        tapHelp(home, R.string.tutorial_faq);
        // getNextStartedActivity returns the intent the help card fired; its data URL has the
        // English path segment because the screen is in English.
        assertTrue(Shadows.shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://docs.example/en/"));
        // Every stored application row is checked, so the test also passes when the table is
        // empty; the point is that no row carries the sample code.
        for (ApplicationDataModel stored : SQLite.select().from(ApplicationDataModel.class).queryList()) {
            assertNotEquals("AAAAA", stored.getJobCode());
        }
    }

    /** "how it works" on the job-code screen opens the same sample application. */
    @Test
    public void howItWorksOpensTheSampleApplication() {
        // Starts from launch instead of enterCode because no code is typed on this path.
        MainActivityImpl main = launch();
        tap(awaitScreen(main, LaunchFragmentBase.class), R.id.jobcodeButton);
        tap(awaitScreen(main, JobCodeFragment.class), R.id.howItWorksButton);
        assertTrue(awaitScreen(main, ApplicationHomeFragment2.class).application.isFake());
    }

    /** Error path: an expired and an unknown code each show their message and stay on the code screen. */
    @Test
    public void unknownOrExpiredCodeShowsItsMessage() {
        MainActivityImpl main = enterCode("OLD42");
        String expired = main.getString(R.string.new_application_enter_jobcode_error_expired);
        // waitUntil polls until the snackbar shows the expected text; snackbarText may return
        // null, and calling equals on the non-null expected string keeps the poll from failing on
        // it.
        waitUntil(() -> expired.equals(snackbarText(main)), "the expired message");
        // Awaiting the code screen again confirms the error left the user there and yields the
        // current fragment to type into.
        JobCodeFragment codeScreen = awaitScreen(main, JobCodeFragment.class);
        type(codeScreen, R.id.jobCode, "ZZZZZ");
        tap(codeScreen, R.id.jobCodeStartApplicationButton);
        String wrong = main.getString(R.string.new_application_enter_jobcode_error_wrong);
        waitUntil(() -> wrong.equals(snackbarText(main)), "the wrong-code message");
        assertTrue(AppDriver.screen(main) instanceof JobCodeFragment);
    }

    /** An invitation code of a user who is logged out names the invitee; declining goes on to the email login. */
    @Test
    public void invitationCodeShowsInvitationAndDeclineGoesToLogin() {
        MainActivityImpl main = enterCode("INV4711");
        InvitationConfirmBaseFragment invitation = awaitScreen(main, InvitationConfirmBaseFragment.class);
        // The title is the greeting string filled with the invitee's first and last name, and the
        // subtitle carries the company name.
        assertEquals(main.getString(R.string.b2b_greet, "Max", "Muster"), text(invitation, R.id.mainTitle));
        assertEquals(main.getString(R.string.invitation_confirmation_subtitle, "Bergwerk Software AG"), text(invitation, R.id.invitationSubtitle));
        tap(invitation, R.id.negativeButton);
        EnterEmailFragment email = awaitScreen(main, EnterEmailFragment.class);
        assertEquals("Bergwerk Software AG", email.requireArguments().getString("companyName"));
        // The preference is asserted true right after the decline has led to the email login.
        assertTrue(MainApplication.instance.preferences.isUserInvitationConfirmationYes().get());
    }

    /** Accepting the invitation ("continue as ...") asks for the terms, then loads the job and goes on to the email login. */
    @Test
    public void acceptingInvitationAgreesToTermsAndLoadsTheJob() {
        MainActivityImpl main = enterCode("INV4711");
        InvitationConfirmBaseFragment invitation = awaitScreen(main, InvitationConfirmBaseFragment.class);
        tap(invitation, R.id.positiveButton);
        // Accepting opens the terms dialog first; only after it is agreed does the job load and
        // the email screen appear.
        tapDialogButton(main, AgreementDialog.class, R.string.new_application_agreement_agreed_button);
        EnterEmailFragment email = awaitScreen(main, EnterEmailFragment.class);
        assertEquals("Junior Entwickler/-in", email.requireArguments().getString("jobTitle"));
        assertTrue(MainApplication.instance.preferences.isTermsOfUseAgreed().get());
    }

    /** The invitee who accepts logs in by email and gets the invitation's application. */
    @Test
    public void acceptedInvitationLeadsAfterLoginToTheApplication() throws Exception {
        // The account exists on the server before the app starts, so the email login finds it
        // instead of creating one.
        String token = user("max@example.org");
        MainActivityImpl main = enterCode("INV4711");
        tap(awaitScreen(main, InvitationConfirmBaseFragment.class), R.id.positiveButton);
        tapDialogButton(main, AgreementDialog.class, R.string.new_application_agreement_agreed_button);
        logInFromJobCode(main, "max@example.org");
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        assertEquals("Junior Entwickler/-in", text(home, R.id.tvJobTitle));
        // The app saves the application on the server after the home screen appears, so the test
        // polls instead of reading once.
        waitUntil(() -> applications(token).size() == 1, "the application saved on the server");
        assertEquals("INV4711", applications(token).get(0).path("cube_code").asText());
    }

    /** After login, the code of an application still open on the server offers to resume it; resuming opens it. */
    @Test
    public void openApplicationIsResumed() throws Exception {
        String token = userWithApplication("resume.j12@example.org", false);
        // The server id is kept as text and compared with the local id after parsing it as a long.
        String id = applications(token).get(0).path("id").asText();
        MainActivityImpl main = enterCode("KX7P2");
        logInFromJobCode(main, "resume.j12@example.org");
        tapDialogButton(main, ResumeDialogBase.class, R.string.new_application_resume_positive_button);
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        // Equal ids show that the home opened the server's existing application rather than a new
        // one; the count of one below confirms nothing was added.
        assertEquals(Long.parseLong(id), home.application.getId());
        assertEquals("KX7P2", home.application.getJobCode());
        assertEquals(1, applications(token).size());
    }

    /** The code of an application already sent offers to restart it; restarting makes a new one on the server. */
    @Test
    public void uploadedApplicationIsRestarted() throws Exception {
        // Passing true marks the application Completed on the server, which makes the app offer a
        // restart instead of a resume.
        String token = userWithApplication("restart.j12@example.org", true);
        String sentId = applications(token).get(0).path("id").asText();
        MainActivityImpl main = enterCode("KX7P2");
        logInFromJobCode(main, "restart.j12@example.org");
        tapDialogButton(main, RestartDialogBase.class, R.string.new_application_restart_positive_button);
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        // The first entry is read before the count is checked; with one entry it is the restarted
        // application.
        JsonNode restarted = applications(token).get(0);
        assertEquals(1, applications(token).size());
        // A new id together with a count of one shows the sent application was replaced rather
        // than joined by a second one.
        assertNotEquals(sentId, restarted.path("id").asText());
        assertEquals("CubeEntered", restarted.path("status").asText());
        assertEquals(restarted.path("id").asLong(), home.application.getId());
    }

    /**
     * A logged-in user's application home: the job and company, the steps, the help list (FAQ page, how-to video),
     * saved on the server; back asks to save, and start opens the interview.
     */
    @Test
    public void applicationHomeShowsJobStepsAndHelp() throws Exception {
        String token = user("home.j13@example.org");
        MainActivityImpl main = enterCode("KX7P2");
        logInFromJobCode(main, "home.j13@example.org");
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        waitUntil(() -> applications(token).size() == 1, "the application saved on the server");
        assertEquals("Kaufmann/-frau für Büromanagement", text(home, R.id.tvJobTitle));
        assertEquals("Nordlicht Logistik GmbH", text(home, R.id.tvCompanyName));
        // buttonContainer holds one row per application step; three rows are expected and the
        // first two carry the video and the reply instructions, each formatted with "2".
        ViewGroup steps = home.requireView().findViewById(R.id.buttonContainer);
        assertEquals(3, steps.getChildCount());
        assertEquals(main.getString(R.string.revamped_homepage_instruction_video, "2"),
                ((TextView) steps.getChildAt(0).findViewById(R.id.tvInstruction)).getText().toString());
        assertEquals(main.getString(R.string.revamped_homepage_instruction_reply, "2"),
                ((TextView) steps.getChildAt(1).findViewById(R.id.tvInstruction)).getText().toString());
        // A fresh application offers start and hides continue.
        assertTrue(home.actionView.getBtnActionStart().isShown());
        assertFalse(home.actionView.getBtnContinueApplication().isShown());

        tapHelp(home, R.string.tutorial_faq);
        Intent faq = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, faq.getAction());
        // The URL itself is the failure message, so a wrong link shows up in the test report.
        assertTrue(faq.getDataString(), faq.getDataString().startsWith("https://docs.example/"));

        // Unlike the FAQ card, this card opens an in-app player whose argument points at an mp4
        // file.
        tapHelp(home, R.string.b2b_enter_job_how_it_works_button);
        VideoPlayerFragment video = awaitScreen(main, VideoPlayerFragment.class);
        assertTrue(video.requireArguments().getString("videoPath").endsWith(".mp4"));
        // Back leaves the player; the home is awaited again so later taps act on the fragment now
        // showing.
        main.onBackPressed();
        home = awaitScreen(main, ApplicationHomeFragment2.class);

        // Back on the home asks whether to save; answering no keeps the user on the home, as
        // asserted next.
        main.onBackPressed();
        tapDialogButton(main, SaveApplicationDialogConfig.class, R.string.new_application_save_current_application_dialog_no);
        assertTrue(AppDriver.screen(main) instanceof ApplicationHomeFragment2);
        // Start opens the interview, and the server still holds a single application.
        tap(home.actionView.getBtnActionStart());
        awaitScreen(main, RevampedInterviewFragment.class);
        assertEquals(1, applications(token).size());
    }

    /** A started application continued with the copy on this device offers continue, which opens the interview. */
    @Test
    public void startedApplicationContinuesOnThisDevice() throws Exception {
        MainActivityImpl main = startedApplication("continue.j13@example.org");
        // Of the resume dialog's two buttons, this test taps the negative one, and it lands on the
        // home of the started application.
        tapDialogButton(main, ResumeDialogBase.class, R.string.new_application_resume_negative_button);
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        // The value 1 is what startedApplication sent to the server before the app logged in.
        assertEquals(1, (int) home.application.getVideoQuestionProcess());
        // Once the first video is answered, restart is offered and start is hidden; continue takes
        // its place.
        assertTrue(home.actionView.getTvButtonRestartApplication().isShown());
        assertFalse(home.actionView.getBtnActionStart().isShown());
        tap(home.actionView.getBtnContinueApplication());
        awaitScreen(main, RevampedInterviewFragment.class);
    }

    /** Restart on the home of a started application starts it again on the server; back leaves after the save question. */
    @Test
    public void startedApplicationRestartsAndBackLeaves() throws Exception {
        MainActivityImpl main = startedApplication("restart.j13@example.org");
        // startedToken was set by the startedApplication call just above and is read before any
        // other call can overwrite it.
        String token = startedToken;
        String id = applications(token).get(0).path("id").asText();
        tapDialogButton(main, ResumeDialogBase.class, R.string.new_application_resume_positive_button);
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        tap(home.actionView.getTvButtonRestartApplication());
        tapDialogButton(main, ApplicationRestartDialogConfig.class, R.string.new_application_restart_dialog_positive_button);
        // The restart runs asynchronously, so the test waits for start to reappear before checking
        // the server.
        waitUntil(() -> home.actionView.getBtnActionStart().isShown(), "start shown again");
        assertFalse(home.actionView.getBtnContinueApplication().isShown());
        // The restarted application has a new id and its progress is back to zero.
        assertNotEquals(id, applications(token).get(0).path("id").asText());
        assertEquals(0, applications(token).get(0).path("video_question_process").asInt());
        main.onBackPressed();
        // Answering yes to the save question leaves the home and returns to the job-code screen.
        tapDialogButton(main, SaveApplicationDialogConfig.class, R.string.new_application_save_current_application_dialog_yes);
        awaitScreen(main, JobCodeFragment.class);
    }

    /**
     * Token of the user made by the latest startedApplication call; it is written only there and
     * read by the test that made the call, right after it.
     */
    private static String startedToken;

    /** A user with an application of KX7P2 whose first video is answered, logged in through the code; the resume question is open. */
    private static MainActivityImpl startedApplication(String email) throws Exception {
        startedToken = userWithApplication(email, false);
        String id = applications(startedToken).get(0).path("id").asText();
        // Marks the first video as answered on the server before the app logs in, so the app finds
        // a started application and asks whether to resume.
        call("POST", "/application/v5", startedToken, "{\"application_id\":\"" + id + "\",\"video_question_process\":1}");
        MainActivityImpl main = enterCode("KX7P2");
        logInFromJobCode(main, email);
        return main;
    }

    /**
     * Rehearsal from the home's help list: a practice question, camera and microphone allowed, the guided practice
     * take played back and kept, its replay, and a new question for the next take.
     */
    @Test
    public void rehearsal() throws Exception {
        // Camera info, a recording profile and the permissions are set up before launch, so they
        // are in place when the rehearsal records.
        cameraDevice();
        MainActivityImpl main = enterCode("AAAAA");
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        tapHelp(home, R.string.tutorial_rehearsal);
        RehearsalFragment rehearsal = awaitScreen(main, RehearsalFragment.class);
        tap(rehearsal.activeQuestionView.getBtnActionStart());
        TutorialRecordingFragment recording = awaitScreen(main, TutorialRecordingFragment.class);
        assertEquals(main.getString(R.string.practice_question_2_video), recording.questionText.getText().toString());
        // Prepares the file DialogUtils.getVideoFile names for application id 0 and document 1,
        // with its metadata, before the guidance reaches the take that plays it back.
        cameraWillRecord(0, 1, "practice take");
        // The tap-target guidance leads through the countdown and the take; the take is then played back.
        while (!recording.continueButton.isShown()) {
            // Each round must find a shown guidance prompt; if the guidance ends without the
            // continue button showing, this assertion fails instead of the loop spinning.
            assertNotNull("a guidance prompt", promptView(main));
            // Taps five pixels in from the prompt's top-left corner.
            tapAt(promptView(main), 5, 5);
        }
        assertEquals(View.VISIBLE, recording.replayButton.getVisibility());
        tap(recording.continueButton);
        rehearsal = awaitScreen(main, RehearsalFragment.class);
        // The rehearsal question preference holds the text of the practiced question.
        assertEquals(main.getString(R.string.practice_question_2_video), MainApplication.instance.preferences.getRehearsalQuestion().get());
        assertTrue(rehearsal.activeQuestionView.getBtnActionReplay().isShown());
        assertFalse(rehearsal.activeQuestionView.getBtnActionStart().isShown());

        tap(rehearsal.activeQuestionView.getBtnActionReplay());
        ApplicationVideoPreviewFragment replay = awaitScreen(main, ApplicationVideoPreviewFragment.class);
        // The replay screen gets its document as a Parceler-wrapped argument, unwrapped here to
        // read the question stored as its details.
        ApplicationDocumentViewModel replayed = Parcels.unwrap(replay.requireArguments().getParcelable("viewModel"));
        assertEquals(main.getString(R.string.practice_question_2_video), replayed.getDetails());
        main.onBackPressed();

        // A new question: start is offered again, and the next take (its guidance already seen) is of the other question.
        rehearsal = awaitScreen(main, RehearsalFragment.class);
        // A new question hides replay and offers start again; this second take is not recorded or
        // guided here, and only the stored question is checked once the rehearsal screen is back.
        tap(rehearsal.activeQuestionView.getBtnActionNewQuestion());
        assertTrue(rehearsal.activeQuestionView.getBtnActionStart().isShown());
        assertFalse(rehearsal.activeQuestionView.getBtnActionReplay().isShown());
        tap(rehearsal.activeQuestionView.getBtnActionStart());
        awaitScreen(main, RehearsalFragment.class);
        assertEquals(main.getString(R.string.practice_question_1_video), MainApplication.instance.preferences.getRehearsalQuestion().get());
    }

    /** What the camera writes for the next take of this application's document: the video file, its size, length and a frame. */
    private static void cameraWillRecord(long applicationId, int document, String content) throws Exception {
        // Puts the video where the app will look for this application's document.
        File video = DialogUtils.getVideoFile(applicationId, document);
        // The given text becomes the file's bytes, so the file exists with that many bytes.
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        // Creates the parent folders first; the write below needs them.
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        String path = video.getAbsolutePath();
        // The shadow retriever answers by path, so the metadata is registered under the file's
        // absolute path: 320 by 240 pixels and 8000 ms long.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        // Frame times are in microseconds, so 4000000 places this frame at 4 s, halfway through
        // the 8 s video.
        ShadowMediaMetadataRetriever.addFrame(path, 4000000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
    }

    private static View promptView(MainActivityImpl main) {
        // Searches the whole window, so a prompt drawn over the fragment is found as well.
        return findClass(main.getWindow().getDecorView(), "PromptView");
    }

    /**
     * Depth-first search that returns the first shown view whose class simple name contains the
     * given text; a hidden match is skipped but its children are still searched, and null means
     * none was found.
     */
    private static View findClass(View view, String simpleName) {
        if (view.getClass().getSimpleName().contains(simpleName) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findClass(((ViewGroup) view).getChildAt(i), simpleName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Sends a down and an up event at view-relative coordinates; both share one down time and the
     * up comes 50 ms later, then AppDriver.idle lets the click work run.
     */
    private static void tapAt(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppDriver.idle();
    }

    /** A phone with a front camera and a 480p recording profile, whose user allows camera and microphone. */
    private static void cameraDevice() {
        // Registers camera 0 as front-facing.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // Gives camera 0 a 480p recording profile at 640 by 480 and 30 frames per second.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_480P, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        // Grants camera and microphone up front, so no permission request interrupts the
        // rehearsal.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** Taps the card of the home's help list whose title reads the given text. */
    private static void tapHelp(Fragment home, int titleRes) {
        // Finds the shown title text inside the help list, then climbs its ancestors until one
        // contains cardviewTutorial; that card is the one tapped.
        View title = findText(home.requireView().findViewById(R.id.faq), home.getString(titleRes));
        View card = (View) title.getParent();
        while (card.findViewById(R.id.cardviewTutorial) == null) {
            card = (View) card.getParent();
        }
        tap(card.findViewById(R.id.cardviewTutorial));
    }

    /** A user the stand-in server knows, with no application; returns its token. */
    private static String user(String email) throws Exception {
        // Takes a guest token first; the profile request made with it returns the new user's token
        // under data.token_value.
        String guest = call("POST", "/api/mobile/nl/oauth/token", null, "{}").path("token").asText();
        return call("POST", "/profile", guest, "{\"email\":\"" + email + "\",\"first_name\":\"Lena\",\"last_name\":\"Kraus\"}")
                .path("data").path("token_value").asText();
    }

    /** The email screen of the job-code path, the code the stand-in server mailed. */
    private static void logInFromJobCode(MainActivityImpl main, String email) {
        // Typing the email and tapping continue makes the server issue a login code for that
        // address.
        EnterEmailFragment emailScreen = awaitScreen(main, EnterEmailFragment.class);
        type(emailScreen, R.id.email, email);
        tap(emailScreen, R.id.continueButton);
        EnterVerificationCodeFragment codeScreen = awaitScreen(main, EnterVerificationCodeFragment.class);
        // The code is read from the server's state right after it was issued.
        String code = StandInServer.state().lastLoginCode(email);
        ViewGroup boxes = codeScreen.requireView().findViewById(R.id.verificationCode);
        // Fills one box per character, in child order.
        for (int i = 0; i < code.length(); i++) {
            ((TextView) boxes.getChildAt(i)).setText(code.substring(i, i + 1));
        }
        // Login completes on its own once all boxes are filled, so the test waits for the
        // preference instead of tapping.
        waitUntil(() -> MainApplication.instance.preferences.isLoggedIn().get(), "login");
        // The terms dialog follows login on this path and must be agreed before the application
        // opens.
        tapDialogButton(main, AgreementDialog.class, R.string.new_application_agreement_agreed_button);
    }

    /** The user's applications as the stand-in server has them. */
    private static JsonNode applications(String token) {
        try {
            // path returns a missing node, of size 0, when the field is absent, so a size poll
            // before the first save reads 0 instead of failing.
            return call("GET", "/application/v5", token, null).path("cube_applications");
        } catch (Exception e) {
            // Checked errors become assertion errors so the method can be called inside waitUntil
            // lambdas.
            throw new AssertionError(e);
        }
    }

    /** A user the stand-in server knows, with an application for KX7P2 (job ad 501), sent or still open; returns its token. */
    private static String userWithApplication(String email, boolean sent) throws Exception {
        String guest = call("POST", "/api/mobile/nl/oauth/token", null, "{}").path("token").asText();
        // Creates the user with job_ad_id 501, which gives the user an application; the reply
        // carries its id and the access token.
        JsonNode user = call("POST", "/api/mobile/v3/nl/user", guest,
                "{\"email\":\"" + email + "\",\"first_name\":\"Max\",\"last_name\":\"Muster\",\"job_ad_id\":\"501\"}");
        String token = user.path("token").path("access_token").asText();
        // Only a sent application gets status Completed; otherwise it stays open.
        if (sent) {
            call("POST", "/application/v5", token,
                    "{\"application_id\":\"" + user.path("application_id").asText() + "\",\"status\":\"Completed\"}");
        }
        return token;
    }

    private static JsonNode call(String method, String path, String token, String body) throws Exception {
        // Every request goes to StandInServer.baseUrl(), with the bearer token added only when one
        // is given.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // A body, when present, is sent as UTF-8 JSON; GET requests pass null and send none.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Reading the response code sends the request; anything other than 200 fails the test with
        // the path as its message.
        assertEquals(path, 200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // Parses the reply body as a JSON tree for the callers to read with path.
            return new ObjectMapper().readTree(in);
        }
    }

    /**
     * Reads the text of a view in the fragment's own layout.
     */
    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** Waits for a dialog of the type and taps its button that reads the given text. */
    private static void tapDialogButton(MainActivityImpl main, Class<? extends DialogFragment> type, int textRes) {
        String label = main.getString(textRes);
        // Waits until a dialog of that type shows the label, then looks it up again to tap it.
        waitUntil(() -> findText(dialogRoot(main, type), label) != null, type.getSimpleName() + " with " + label);
        tap(findText(dialogRoot(main, type), label));
    }

    /**
     * Takes the first fragment of the type: the dialog window's root if it shows a dialog, else
     * the fragment's own view; null when none is attached, and findText returns null for a null
     * root.
     */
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

    /**
     * Depth-first search for a shown TextView whose text equals the label exactly; contentEquals
     * compares with any CharSequence, including styled text.
     */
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
        // Looks for the Material snackbar's text view in the window; null means no snackbar is
        // showing.
        View text = main.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }
}
