package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.jobs.JobCodeSteps.awaitDialog;
import static de.solvitia.talentcube.AppDriver.screen;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;

import app.application.dialog.ConnectionCheckDialog;
import app.application.ui.ApplicationHomeFragment2;
import app.application.ui.InterviewFragment;
import app.application.ui.JobCodeRecordingFragment;
import app.common.dialog.DialogUtils;
import app.ui.dialog.BaseAlertDialogFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * An applicant who signed up before logs in with a job code and answers its questions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnswerUploadJobsTest.CameraTake.class)
public class AnswerUploadJobsTest {

    private static int users;

    /** The e-mail of the applicant the test logged in. */
    private String email;

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void answerTheVideoQuestions() throws Exception {
        MainActivityImpl main = openApplicationHome("KX7P2");
        InterviewFragment interview = startInterview(main);
        assertEquals("Step 1 of 2", text(interview, R.id.step1));
        RecyclerView videos = interview.requireView().findViewById(R.id.videoQuestiosRecyclerView);
        assertEquals(2, videos.getChildCount());
        assertTrue(videos.getChildAt(0).findViewById(R.id.activeQuestionView).isShown());
        assertTrue(videos.getChildAt(1).findViewById(R.id.inActiveQuestionView).isShown());
        assertFalse(videos.getChildAt(0).findViewById(R.id.inActiveQuestionView).isShown());
        assertFalse(videos.getChildAt(0).findViewById(R.id.answeredQuestionView).isShown());
        assertEquals("Please introduce yourself.", ((TextView) videos.getChildAt(0).findViewById(R.id.titleQuestion)).getText().toString());

        // Without a network the app asks to try again; with one, the recorder opens.
        cameraDevice();
        setOnline(false);
        tap(videos.getChildAt(0).findViewById(R.id.btnActionStart));
        BaseAlertDialogFragment retry = awaitDialog(main, ConnectionCheckDialog.class);
        tap(retry.negativeButton);
        setOnline(true);
        // The recorder counts down, records for the question's time and shows the take; the user records again and
        // keeps the second take: it is uploaded, and the list shows the question answered and the next one active.
        long id = application().path("id").asLong();
        cameraWillRecord(id, 0, "first take", true);
        tap(videos.getChildAt(0).findViewById(R.id.btnActionStart));
        JobCodeRecordingFragment recorder = awaitScreen(main, JobCodeRecordingFragment.class);
        assertEquals("Please introduce yourself.", text(recorder, R.id.questionText));
        assertEquals("Kaufmann/-frau für Büromanagement", main.getSupportActionBar().getTitle().toString());
        waitUntil(() -> recorder.requireView().findViewById(R.id.btnIamHappy).isShown(), "the take");
        assertFalse(recorder.requireView().findViewById(R.id.finishButton).isShown());
        cameraWillRecord(id, 0, "second take", true);
        tap(recorder, R.id.btnRecordAgain);
        waitUntil(() -> recorder.requireView().findViewById(R.id.btnIamHappy).isShown(), "the second take");
        tap(recorder, R.id.btnIamHappy);
        interview = awaitScreen(main, InterviewFragment.class);
        videos = interview.requireView().findViewById(R.id.videoQuestiosRecyclerView);
        assertTrue(videos.getChildAt(0).findViewById(R.id.answeredQuestionView).isShown());
        assertTrue(videos.getChildAt(1).findViewById(R.id.activeQuestionView).isShown());

        JsonNode answer = application().path("video_questions").get(0);
        assertArrayEquals("second take".getBytes(StandardCharsets.UTF_8), StandInServer.state().storedFile(answer.path("video_url").asText()));
        assertEquals(1, application().path("video_question_process").asInt());
    }

    /** A take whose video gives no frame for a thumbnail is still shown, kept and uploaded. */
    @Test
    public void aTakeWithoutAFrameForItsThumbnailIsKeptAndUploaded() {
        MainActivityImpl main = openApplicationHome("KX7P2");
        RecyclerView videos = startInterview(main).requireView().findViewById(R.id.videoQuestiosRecyclerView);
        cameraDevice();
        byte[] take = cameraWillRecord(application().path("id").asLong(), 0, "take", false);
        tap(videos.getChildAt(0).findViewById(R.id.btnActionStart));
        JobCodeRecordingFragment recorder = awaitScreen(main, JobCodeRecordingFragment.class);
        waitUntil(() -> recorder.requireView().findViewById(R.id.btnIamHappy).isShown(), "the take");
        tap(recorder, R.id.btnIamHappy);
        awaitScreen(main, InterviewFragment.class);
        assertArrayEquals(take, StandInServer.state().storedFile(application().path("video_questions").get(0).path("video_url").asText()));
    }

    /** The sample application's questions cannot be recorded again; the active card still shows its question. */
    @Test
    public void activeQuestionThatCannotBeRecordedAgainShowsItsTitle() {
        MainActivityImpl main = JobCodeJobsTest.enterCode("AAAAA");
        awaitScreen(main, ApplicationHomeFragment2.class);
        RecyclerView videos = startInterview(main).requireView().findViewById(R.id.videoQuestiosRecyclerView);
        assertEquals(main.getString(R.string.practice_question_1_video),
                ((TextView) videos.getChildAt(0).findViewById(R.id.titleQuestion)).getText().toString());
    }

    // ------------------------------------------------------------------ the way there

    /** A user who signed up before opens the job code's application (JobCodeSteps). */
    private MainActivityImpl openApplicationHome(String jobCode) {
        email = "lena" + (++users) + "@example.org";
        return JobCodeSteps.openApplicationHome(email, "Lena", "Koch", jobCode);
    }

    /** On the application home of a talent-pool job: start (no rehearsal is suggested there). */
    private static InterviewFragment startInterview(MainActivityImpl main) {
        Fragment home = screen(main);
        tap(home, R.id.btnActionStart);
        return awaitScreen(main, InterviewFragment.class);
    }

    private ObjectNode application() {
        List<ObjectNode> list = StandInServer.state().applicationsOf(email);
        assertEquals(1, list.size());
        return list.get(0);
    }

    // ------------------------------------------------------------------ the device around the app

    /** A phone with a front camera and a 480p recording profile, whose user allows camera and microphone. */
    private static void cameraDevice() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_480P, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The phone's connection, kept while the test takes it away. */
    private static NetworkInfo connection;

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            Shadows.shadowOf(cm).setActiveNetworkInfo(connection);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            Shadows.shadowOf(caps).addTransportType(connection.getType() == ConnectivityManager.TYPE_WIFI
                    ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
            Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        } else {
            connection = cm.getActiveNetworkInfo();
            Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        }
    }

    /**
     * What the camera writes for the next take of the question with this ranking: the video (CameraTake writes it when
     * the take stops), its size and length, and, with frame, the frame the thumbnail is made from. Returns the bytes
     * of the take.
     */
    private static byte[] cameraWillRecord(long applicationId, int ranking, String content, boolean frame) {
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        CameraTake.next = bytes;
        String path = DialogUtils.getVideoFile(applicationId, ranking).getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        if (frame) {
            ShadowMediaMetadataRetriever.addFrame(path, 4000000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        }
        return bytes;
    }

    /** The phone's video recorder: a take that stops leaves the video set by cameraWillRecord in the app's file. */
    @Implements(MediaRecorder.class)
    public static class CameraTake extends ShadowMediaRecorder {
        static byte[] next;

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(next);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    // ------------------------------------------------------------------ screens and dialogs

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
