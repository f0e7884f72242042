/*
 * Robolectric tests drive the app screen by screen against a server started once for the class,
 * then check both the UI and what the server recorded. Most tests begin with
 * answerTheOnlyQuestion, which logs in a new user by job code, skips the rehearsal, fakes the
 * camera and writes the recorded file, keeps the take and stops at the summary. application() then
 * reads that user's single application from the server state. The upload tests make the server
 * fail before tapping apply, then follow the retry, the export zip and the stored video bytes. The
 * live test swaps RxJava's computation scheduler for a TestScheduler so the meeting poll advances
 * only when the test moves the clock.
 */
package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.jobs.JobCodeSteps.awaitDialog;
import static de.solvitia.talentcube.jobs.JobCodeSteps.findDialog;
import static de.solvitia.talentcube.AppDriver.screen;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.server.StandInServer;

import app.application.detail.ApplicationListFragment;
import app.application.dialog.CancelUploadDialogConfig;
import app.application.dialog.RehearsalSuggestionDialogConfig;
import app.application.ui.ApplicationCompleteFragment2;
import app.application.ui.ApplicationHomeFragment2;
import app.application.ui.ApplicationUploadFragment;
import app.application.ui.InterviewFragment;
import app.application.ui.JobCodeRecordingFragment;
import app.application.ui.SummaryFragment;
import app.common.dialog.DialogUtils;
import app.interview.live.LiveWelcomeFragment;
import app.launch.view.LaunchFragmentBase;
import app.application.ui.JobCodeFragment;
import app.profile.cv.RatingDialogFragment;
import app.profile.cv.WriteCommentsDialog;
import app.ui.dialog.BaseAlertDialogFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/**
 * The answered application reviewed and uploaded, the sent screen with its rating and
 * comment, and the live video interview joined once the recruiter starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewUploadJobsTest {

    /**
     * Counts users across the whole class, so every test logs in with a new address. It is static
     * because JUnit makes a new instance for each test, while the server and its stored
     * applications last for all of them.
     */
    private static int users;

    /** The e-mail of the applicant the test logged in. */
    private String email;

    /**
     * Runs once before any test; all tests in the class share this server and its state.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    /**
     * Runs once after the last test, closing the server that startServer opened.
     */
    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** The summary names the job, "apply" uploads the answer with a progress bar and ends on the sent screen. */
    @Test
    public void reviewAndUploadSendsTheApplication() throws Exception {
        // After this call the app shows the summary for the one answered question, and the email
        // field holds the new user's address.
        MainActivityImpl main = answerTheOnlyQuestion("SFE62", "my answer");
        SummaryFragment summary = awaitScreen(main, SummaryFragment.class);
        assertEquals("Sonnenfeld Energie AG", text(summary, R.id.companyName));
        assertEquals("Elektroniker/-in für Betriebstechnik", text(summary, R.id.jobTitle));
        tap(summary, R.id.applyButton);

        ApplicationUploadFragment upload = awaitScreen(main, ApplicationUploadFragment.class);
        // The bar and label are taken while the upload screen is shown, so they can still be read
        // after the app moves on to the complete screen.
        ProgressBar bar = upload.progressBar;
        TextView percent = upload.requireView().findViewById(R.id.percentTextView);
        awaitScreen(main, ApplicationCompleteFragment2.class);
        // Once the complete screen appears, the upload must have reached the end, so the bar reads
        // 100 and the label shows the percent string formatted with 100.
        assertEquals(100, bar.getProgress());
        assertEquals(main.getString(R.string.new_application_upload_uploading_percent, 100), percent.getText().toString());

        ObjectNode sent = application();
        assertEquals("Completed", sent.path("status").asText());
        JsonNode answer = sent.path("video_questions").get(0);
        // The answer's video_url is the key to the stored bytes, which must equal the text written
        // as the recorded file.
        assertArrayEquals(bytes("my answer"), StandInServer.state().storedFile(answer.path("video_url").asText()));
    }

    /** Error path: an upload the storage refuses offers retry; the retry sends the application. */
    @Test
    public void failedUploadOffersRetryThatSucceeds() throws Exception {
        MainActivityImpl main = answerTheOnlyQuestion("SFE62", "second answer");
        SummaryFragment summary = awaitScreen(main, SummaryFragment.class);
        // The failure is set before apply is tapped, so the app's first upload attempt hits it,
        // with a count of 1.
        StandInServer.state().failVideoUploads(1);
        tap(summary, R.id.applyButton);

        ApplicationUploadFragment upload = awaitScreen(main, ApplicationUploadFragment.class);
        // The error layout appears only after the failed upload, so the test waits for it before
        // reading the error texts.
        waitUntil(() -> upload.stepOneLayout.isShown(), "the upload error");
        assertEquals(main.getString(R.string.new_application_upload_error_message), text(upload, R.id.questionProgress));
        assertEquals(main.getString(R.string.new_application_upload_error_retry_button), text(upload, R.id.primaryButton));
        assertTrue(upload.exportMenuItem.isVisible());
        // Nothing has been sent yet, so the server must not report Completed.
        assertNotEquals("Completed", application().path("status").asText());

        // The export item zips the recorded answer and offers it to a mail app, through the app's file provider.
        Shadows.shadowOf(main).clickMenuItem(R.id.export);
        Intent chooser = awaitStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        Uri zip = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("de.solvitia.talentcube.provider", zip.getAuthority());
        // The archive is named from the server's application id, for example id 17 gives
        // application_17.zip at /cache/application_17.zip, which is the file opened below.
        String archive = "application_" + application().path("id").asText() + ".zip";
        assertEquals("/cache/" + archive, zip.getPath());
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(main.getCacheDir(), archive)))) {
            // The first zip entry must be the .mp4 holding exactly the bytes that cameraWillRecord
            // wrote for this take.
            assertTrue(in.getNextEntry().getName().endsWith(".mp4"));
            assertArrayEquals(bytes("second answer"), readAll(in));
        }

        // Retrying from the error screen must finish the whole upload, shown by the complete
        // screen and the Completed status.
        tap(upload, R.id.primaryButton);
        awaitScreen(main, ApplicationCompleteFragment2.class);
        ObjectNode sent = application();
        assertEquals("Completed", sent.path("status").asText());
        JsonNode answer = sent.path("video_questions").get(0);
        assertArrayEquals(bytes("second answer"), StandInServer.state().storedFile(answer.path("video_url").asText()));
    }

    /** Error path: when the answer is stored but the application can't be sent, retry sends it again. */
    @Test
    public void failedSendOffersRetryThatResumes() throws Exception {
        MainActivityImpl main = answerTheOnlyQuestion("SFE62", "fourth answer");
        SummaryFragment summary = awaitScreen(main, SummaryFragment.class);
        // Here the video upload succeeds and only the send of the application fails, once.
        StandInServer.state().failApplicationSends(1);
        tap(summary, R.id.applyButton);

        ApplicationUploadFragment upload = awaitScreen(main, ApplicationUploadFragment.class);
        waitUntil(() -> upload.stepOneLayout.isShown(), "the upload error");
        assertNotEquals("Completed", application().path("status").asText());
        // Leaving asks first; "no" stays on the upload.
        main.onBackPressed();
        tap(awaitDialog(main, CancelUploadDialogConfig.class).positiveButton);
        // The upload screen must still be current after the dialog button, so the retry below runs
        // on the same fragment.
        assertTrue(screen(main) instanceof ApplicationUploadFragment);
        tap(upload, R.id.primaryButton);
        awaitScreen(main, ApplicationCompleteFragment2.class);
        ObjectNode sent = application();
        assertEquals("Completed", sent.path("status").asText());
        JsonNode answer = sent.path("video_questions").get(0);
        // After the resumed send, the stored file still matches this test's take.
        assertArrayEquals(bytes("fourth answer"), StandInServer.state().storedFile(answer.path("video_url").asText()));
    }

    /** The sent screen asks for 1-5 stars, then a comment; both reach the server as feedback. */
    @Test
    public void sentScreenRatingAndCommentBecomeFeedback() throws Exception {
        MainActivityImpl main = answerTheOnlyQuestion("SFE62", "third answer");
        tap(awaitScreen(main, SummaryFragment.class), R.id.applyButton);
        ApplicationCompleteFragment2 done = awaitScreen(main, ApplicationCompleteFragment2.class);
        assertEquals(main.getString(R.string.job_complete_congratulations), text(done, R.id.jobcodeTitle));

        // The rating dialog opens by itself on the complete screen and can't be dismissed, so a
        // rating has to be given.
        RatingDialogFragment rating = awaitDialog(main, RatingDialogFragment.class);
        assertFalse(rating.isCancelable());
        rating.ratingBar.setRating(4);
        tap(rating.fab);
        WriteCommentsDialog comments = awaitDialog(main, WriteCommentsDialog.class);
        comments.feedbackInput.setText("Quick and friendly.");
        tap(comments.submitButton);
        // Submitting is asynchronous, so the test waits until the server holds exactly one
        // feedback entry.
        waitUntil(() -> StandInServer.state().feedback().size() == 1, "the feedback on the server");
        ObjectNode feedback = StandInServer.state().feedback().get(0);
        assertEquals(4, feedback.path("rating").asInt());
        assertEquals("Quick and friendly.", feedback.path("feedback").asText());
        // The feedback is linked to this user's application by its id.
        assertEquals(application().path("id").asText(), feedback.path("application_id").asText());
        // Waits until the comments dialog is gone before tapping the overview button on the screen
        // below it.
        waitUntil(() -> findDialog(main, WriteCommentsDialog.class) == null, "the comments closed");

        // "My applications" lists the sent application.
        tap(done, R.id.btnApplicationOverview);
        ApplicationListFragment list = awaitScreen(main, ApplicationListFragment.class);
        // The list fills asynchronously, so the test waits until it holds this user's single
        // application.
        waitUntil(() -> list.applicationAdapter.items.size() == 1, "the application in the list");
        assertEquals("Elektroniker/-in für Betriebstechnik", ((ApplicationViewModel) list.applicationAdapter.items.get(0)).getJobName());
    }

    /**
     * An eight-digit code opens its meeting, which waits while scheduled; the screen polls, and once the recruiter
     * has started the meeting, "join" asks the server and opens the meeting link.
     */
    @Test
    public void liveInterviewPollsThenJoinsTheMeeting() {
        // From here on the computation scheduler only moves when advanceTimeBy is called, which
        // makes the 30-second poll deterministic.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            // This test starts at the launch screen and never sets email, so application() must
            // not be called here.
            MainActivityImpl main = AppDriver.launch();
            tap(awaitScreen(main, LaunchFragmentBase.class), R.id.jobcodeButton);
            JobCodeFragment codeScreen = awaitScreen(main, JobCodeFragment.class);
            type(codeScreen, R.id.jobCode, "20240611");
            tap(codeScreen, R.id.jobCodeStartApplicationButton);
            LiveWelcomeFragment live = awaitScreen(main, LiveWelcomeFragment.class);
            assertEquals(main.getString(R.string.live_button_wait), text(live, R.id.btnActionStart));
            // While scheduled, "join" does nothing.
            tap(live, R.id.btnActionStart);
            // Reading the next started activity removes it from the queue, so the check that no
            // activity started also leaves nothing behind for awaitStartedActivity.
            assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertTrue(StandInServer.state().meetingJoins().isEmpty());

            // The recruiter starts the meeting; the next poll (every 30 s) shows it started.
            StandInServer.state().moveMeeting("20240611", LocalDateTime.now());
            // Moving the test clock 30 seconds fires one poll, which finds the meeting now
            // started.
            clock.advanceTimeBy(30, TimeUnit.SECONDS);
            String join = main.getString(R.string.live_button_join);
            // The UI update follows the poll response, so the test waits for the button text to
            // change.
            waitUntil(() -> join.equals(text(live, R.id.btnActionStart)), "the meeting started");
            assertEquals(main.getString(R.string.live_status_started), text(live, R.id.tvStatus));

            tap(live, R.id.btnActionStart);
            // The join must reach the server before the browser intent is checked.
            waitUntil(() -> !StandInServer.state().meetingJoins().isEmpty(), "the join on the server");
            Intent browser = awaitStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            String url = browser.getDataString();
            assertTrue(url, url.startsWith("https://live.interview.example/?code=20240611&url="));
            // %2F is the URL-encoded slash, so the meeting path appears encoded inside the url
            // parameter.
            assertTrue(url, url.contains("meet%2Fkennenlernen-20240611"));
        } finally {
            // Passing null restores RxJava's default computation scheduler, so later tests don't
            // run on this test clock.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    // ------------------------------------------------------------------ the way there

    /**
     * A user who signed up before enters the job code, logs in by e-mail code and agrees to the terms; on the
     * application home (after its first-visit video) starts without rehearsing, records the job's one question, keeps
     * the take and continues.
     */
    private MainActivityImpl answerTheOnlyQuestion(String jobCode, String take) throws IOException {
        email = "jonas" + (++users) + "@example.org";
        MainActivityImpl main = JobCodeSteps.openApplicationHome(email, "Jonas", "Brandt", jobCode);
        // The cast relies on openApplicationHome leaving the application home as the current
        // screen.
        ApplicationHomeFragment2 home = (ApplicationHomeFragment2) screen(main);

        // The first start of a job code suggests a rehearsal; the user starts right away.
        tap(home, R.id.btnActionStart);
        BaseAlertDialogFragment rehearse = awaitDialog(main, RehearsalSuggestionDialogConfig.class);
        tap(rehearse.positiveButton);
        InterviewFragment interview = awaitScreen(main, InterviewFragment.class);

        // Camera and permissions are set up before the recorder opens, because the recording
        // screen needs a front camera and granted access.
        cameraDevice();
        JsonNode question = application().path("video_questions").get(0);
        // The file path depends on the application id and the question's ranking, so both are read
        // from the server before the take starts.
        cameraWillRecord(application().path("id").asLong(), question.path("ranking").asInt(), take);
        RecyclerView videos = interview.requireView().findViewById(R.id.videoQuestiosRecyclerView);
        // Child 0 is the row for the job's only question.
        tap(videos.getChildAt(0).findViewById(R.id.btnActionStart));
        JobCodeRecordingFragment recorder = awaitScreen(main, JobCodeRecordingFragment.class);
        // The keep button shows only once the take is finished, so the test waits for it.
        waitUntil(() -> recorder.requireView().findViewById(R.id.btnIamHappy).isShown(), "the take");
        tap(recorder, R.id.btnIamHappy);
        // Looked up again rather than reusing the earlier reference, since the screen shown after
        // the recorder may be a new fragment.
        interview = awaitScreen(main, InterviewFragment.class);
        tap(interview, R.id.btnNext);
        return main;
    }

    /**
     * Reads the current user's applications from the server and fails the test unless there is
     * exactly one, so every call needs email set first.
     */
    private ObjectNode application() {
        List<ObjectNode> list = StandInServer.state().applicationsOf(email);
        assertEquals(1, list.size());
        return list.get(0);
    }

    // ------------------------------------------------------------------ the device around the app

    /** A phone with a front camera and a 480p recording profile, whose user allows camera and microphone. */
    private static void cameraDevice() {
        // Registers camera id 0 as a front camera together with a 480p profile under the same id.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_480P, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        // Granting both permissions up front keeps the app from asking for them during the test.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** What the camera writes for the next take of the question with this ranking: the video and its thumbnail frame. */
    private static void cameraWillRecord(long applicationId, int ranking, String content) throws IOException {
        // The file goes to the same path the app computes for this application and ranking, so the
        // recorder screen finds it as the take.
        File video = DialogUtils.getVideoFile(applicationId, ranking);
        // Creates the missing directories so that opening the file for writing doesn't fail.
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes(content));
        }
        String path = video.getAbsolutePath();
        // Metadata and frame are keyed by the absolute path, the one the app will pass to
        // MediaMetadataRetriever.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        // The frame sits at 4,000,000 microseconds, halfway through the 8000 ms duration given
        // above.
        ShadowMediaMetadataRetriever.addFrame(path, 4000000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1; for the current zip entry, that
     * stops at the end of the entry.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * UTF-8 is used everywhere here, so the written file, the zip entry and the stored upload all
     * compare byte for byte.
     */
    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ screens and dialogs

    private static String text(Fragment screen, int id) {
        // Fails with a ClassCastException if the id belongs to a view that isn't a TextView.
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }

    /** The next activity the app started (the browser, for a link), waiting while the app's threads finish. */
    private static Intent awaitStartedActivity() {
        // The one-element array lets the lambda keep the intent it found, since a lambda can't
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                "an activity started");
        return started[0];
    }
}
