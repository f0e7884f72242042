package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.jobs.JobCodeSteps.awaitDialog;
import static de.solvitia.talentcube.AppDriver.screen;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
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
import app.application.ui.InterviewFragment;
import app.application.ui.JobCodeRecordingFragment;
import app.common.dialog.DialogUtils;
import app.ui.dialog.BaseAlertDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Jobs J15-J22 of issue 13: an applicant who signed up before logs in with a job code and answers its questions.
 */
@RunWith(RobolectricTestRunner.class)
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
        assertEquals("Please introduce yourself.", ((TextView) videos.getChildAt(0).findViewById(R.id.titleQuestion)).getText().toString());

        // Without a network the app asks to try again; with one, the recorder opens.
        cameraDevice();
        setOnline(false);
        tap(videos.getChildAt(0).findViewById(R.id.btnActionStart));
        BaseAlertDialogFragment retry = awaitDialog(main, ConnectionCheckDialog.class);
        tap(retry.negativeButton);
        setOnline(true);
        // The recorder counts down, records for the question's time and shows the take, which the user keeps: it is
        // uploaded, and the list shows the question answered and the next one active.
        long id = application().path("id").asLong();
        cameraWillRecord(id, 0, "first take");
        tap(videos.getChildAt(0).findViewById(R.id.btnActionStart));
        JobCodeRecordingFragment recorder = awaitScreen(main, JobCodeRecordingFragment.class);
        assertEquals("Please introduce yourself.", text(recorder, R.id.questionText));
        waitUntil(() -> recorder.requireView().findViewById(R.id.btnIamHappy).isShown(), "the take");
        assertTrue(recorder.requireView().findViewById(R.id.btnRecordAgain).isShown());
        tap(recorder, R.id.btnIamHappy);
        interview = awaitScreen(main, InterviewFragment.class);
        videos = interview.requireView().findViewById(R.id.videoQuestiosRecyclerView);
        assertTrue(videos.getChildAt(0).findViewById(R.id.answeredQuestionView).isShown());
        assertTrue(videos.getChildAt(1).findViewById(R.id.activeQuestionView).isShown());

        JsonNode answer = application().path("video_questions").get(0);
        assertArrayEquals("first take".getBytes(StandardCharsets.UTF_8), StandInServer.state().storedFile(answer.path("video_url").asText()));
        assertEquals(1, application().path("video_question_process").asInt());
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
     * What the camera writes for the next take of the question with this ranking: the video file, and the size,
     * length and frame the thumbnail is made from. Returns the bytes of the take.
     */
    private static byte[] cameraWillRecord(long applicationId, int ranking, String content) throws IOException {
        File video = DialogUtils.getVideoFile(applicationId, ranking);
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "8000");
        ShadowMediaMetadataRetriever.addFrame(path, 4000000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        return bytes;
    }

    // ------------------------------------------------------------------ screens and dialogs

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
