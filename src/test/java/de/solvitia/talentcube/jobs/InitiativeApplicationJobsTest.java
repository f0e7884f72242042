/*
 * Walks the initiative application from Home through login, question choice, CV and job-board
 * choice, company and job entry, the preview, its upload and the steps after it. It also covers
 * partner deep links and recording a video answer. The tests run the app in Robolectric against a
 * StandInServer started once for the class, and read the server's state to check what the app
 * sent. They post to the server directly only to make an account as if on another device. The
 * helpers build on each other: questionChooser runs home, initiativeHome and logIn; preview adds
 * one question, no CV and a board; uploaded adds a company, a job and the upload. The camera,
 * recording profile, permissions and video metadata come from Robolectric shadows set up before
 * the recorder opens.
 */
package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.*;
import static org.junit.Assert.*;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.widget.Button;
import android.widget.CheckBox;

import app.application.ui.InitiativeQuestionRecordingFragment;
import app.common.dialog.DialogUtils;
import app.ui.dialog2.ConfirmDialogFragment;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.application.dialog.CustomQuestionDeleteDialog;
import app.application.dialog.CustomQuestionDialog2;
import app.application.ui.ApplicationCompleteFragment2;
import app.application.ui.ChooseQuestionFragment;
import app.application.ui.CreatePreviewFragment;
import app.application.ui.JobBoardSelectionFragment;
import app.application.ui.JobInfoFragment;
import app.data.preferences.AppPreferences;
import app.data.preferences.DeepLinkPrefs;
import app.application.ui.PdfUploadPreviewFragment;
import app.application.ui.PdfUploadFragment;
import app.common.util.ActivityTracker;
import app.application.dialog.LinkCopyDialog;
import app.interview.views.EnterCompanyJobFragment;
import app.applications.cvselector.ApplicationCvSelectorScreen;
import app.application.ui.TutorialFragment2;
import app.application.ui.VideoTutorialFragment;
import app.config.MainApplication;
import app.home.ui.HomeFragment;
import app.launch.view.LaunchFragmentBase;
import app.profile.cv.ProfileOverviewFragment;
import app.login.ui.EnterEmailBaseFragment;
import app.login.ui.LoginCodeBaseFragment;
import app.login.ui.ProfileLoginBaseFragment;
import app.upload.ui.initiative.RevampedPdfHomeFragment;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;
import de.solvitia.talentcube.splash.SplashActivity;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import sdk.links.core.DeepLinkManager;

import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class InitiativeApplicationJobsTest {

    /**
     * One server serves every test, so accounts, questions and applications made by one test stay
     * on it for later tests.
     */
    @BeforeClass
    public static void server() throws Exception {
        startServer();
    }

    /** The app's process ends with each test: the deep-link SDK forgets the link it was opened with. */
    @After
    public void endProcess() {
        DeepLinkManager.instance = null;
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    /** From the first start to Home, as a user without a job code. */
    private static HomeFragment home(MainActivityImpl main) {
        // The first start shows the launch screen. Its no-job-code path leads straight to Home.
        LaunchFragmentBase launch = awaitScreen(main, LaunchFragmentBase.class);
        tap(launch, R.id.noJobcodeButton);
        return awaitScreen(main, HomeFragment.class);
    }

    /** Home's initiative card. */
    private static RevampedPdfHomeFragment initiativeHome(MainActivityImpl main) {
        // The first card of Home's button container leads to the initiative screen.
        tap(awaitScreen(main, HomeFragment.class).buttonContainer.getChildAt(0));
        return awaitScreen(main, RevampedPdfHomeFragment.class);
    }

    private static <T extends DialogFragment> T dialog(MainActivityImpl main, Class<T> type) {
        // Dialogs are added to the fragment manager asynchronously, so the poll waits until one of
        // this class appears.
        waitUntil(() -> shown(main, type) != null, "dialog " + type.getSimpleName());
        return shown(main, type);
    }

    private static <T> T shown(MainActivityImpl main, Class<T> type) {
        // Searches only the activity's top-level fragments, not child fragments. The first
        // instance of the type wins, and the method returns null when there is none.
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** An account made earlier (on another device): the stand-in server knows this email. */
    private static void account(String email) throws Exception {
        // An account made earlier in the class is reused, because the server keeps its state
        // between tests.
        if (StandInServer.state().profileOf(email) != null) {
            return;
        }
        // A guest token from the OAuth endpoint authorizes the profile request, which registers
        // the email with fixed first and last names.
        String guest = post("/api/mobile/nl/oauth/token", null, "{}").path("token").asText();
        post("/profile", guest, "{\"email\":\"" + email + "\",\"first_name\":\"Lena\",\"last_name\":\"Vogt\"}");
    }

    private static JsonNode post(String path, String bearer, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (bearer != null) {
            c.setRequestProperty("Authorization", "Bearer " + bearer);
        }
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Any status other than 200 fails the test here, before the body is parsed.
        assertEquals(200, c.getResponseCode());
        return new ObjectMapper().readTree(c.getInputStream());
    }

    /** The login the initiative asks for: email, then the code the server mailed. */
    private static void logIn(MainActivityImpl main, String email) throws Exception {
        account(email);
        tap(awaitScreen(main, ProfileLoginBaseFragment.class), R.id.loginButton);
        Fragment enter = awaitScreen(main, EnterEmailBaseFragment.class);
        type(enter, R.id.email, email);
        tap(enter, R.id.continueButton);
        LoginCodeBaseFragment code = awaitScreen(main, LoginCodeBaseFragment.class);
        // The code is read from the server's record of the last code mailed to this address. Each
        // character goes into its own box of the code view.
        String sent = StandInServer.state().lastLoginCode(email);
        for (int i = 0; i < sent.length(); i++) {
            ((TextView) code.verificationCodeView.getChildAt(i)).setText(sent.substring(i, i + 1));
        }
        // The login finishes in the background. The logged-in preference turning true marks it as
        // done.
        waitUntil(() -> MainApplication.instance.preferences.isLoggedIn().get(), "login");
    }

    /** A user with an account starts an initiative application from Home: the question chooser. */
    private static ChooseQuestionFragment questionChooser(MainActivityImpl main, String email) throws Exception {
        home(main);
        initiativeHome(main);
        // The first visit plays the how-to video after a second. The looper is advanced so the
        // video opens, and back then closes it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        awaitScreen(main, VideoTutorialFragment.class);
        main.onBackPressed();
        // The first press of start asks for login. After logIn, the second press reaches the
        // question chooser.
        tap(awaitScreen(main, RevampedPdfHomeFragment.class), R.id.btnActionStart);
        logIn(main, email);
        tap(awaitScreen(main, RevampedPdfHomeFragment.class), R.id.btnActionStart);
        ChooseQuestionFragment chooser = awaitScreen(main, ChooseQuestionFragment.class);
        // The chooser's first list fills from the server, so the poll waits for at least one
        // question.
        waitUntil(() -> chooser.adapters[0].getItemCount() > 0, "the questions");
        return chooser;
    }

    /** The row of the question list that shows this text. */
    private static View row(RecyclerView list, String text) {
        // Only rows that are laid out as children are searched, so the row must be on screen. A
        // missing row fails with an AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView question = child.findViewById(R.id.questionItemText);
            if (question != null && text.contentEquals(question.getText())) {
                return child;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** One question chosen, no CV, the job board given: the preview of the application. */
    private static CreatePreviewFragment preview(MainActivityImpl main, String email, int board) throws Exception {
        ChooseQuestionFragment chooser = questionChooser(main, email);
        // Picks one standard question only. The two later steps then answer no CV and the given
        // job board.
        tap(row(chooser.firstList, "Why do you want to work with us?").findViewById(R.id.questionCheckBox));
        tap(chooser, R.id.continueButton);
        tap(awaitScreen(main, ApplicationCvSelectorScreen.class), R.id.negativeButton);
        // board is the id of the button tapped on the job-board screen: a partner such as
        // R.id.joborama, or R.id.skipButton for none.
        tap(awaitScreen(main, JobBoardSelectionFragment.class), board);
        return awaitScreen(main, CreatePreviewFragment.class);
    }

    /** The company and job of the preview, entered from its job card. */
    private static CreatePreviewFragment enterCompanyAndJob(MainActivityImpl main, CreatePreviewFragment preview, String company, String job) {
        // The preview's summary card opens the company and job entry. Continuing returns to the
        // preview, which is looked up again.
        tap(preview.summaryCard.cardView);
        EnterCompanyJobFragment entry = awaitScreen(main, EnterCompanyJobFragment.class);
        type(entry, R.id.edit, company);
        type(entry, R.id.editJobTitle, job);
        tap(entry, R.id.continueButton);
        return awaitScreen(main, CreatePreviewFragment.class);
    }

    private static void tapPage(RevampedPdfHomeFragment screen, int position) {
        for (Fragment page : screen.getChildFragmentManager().getFragments()) {
            // Pager pages are child fragments. A page must match the position and have a created
            // view before it can be tapped.
            if (page instanceof TutorialFragment2 && ((TutorialFragment2) page).position == position && page.getView() != null) {
                tap(page.requireView().findViewById(R.id.itemView));
                return;
            }
        }
        // Fails the test when no page with that position has a view.
        fail("no page " + position);
    }

    @Test
    public void initiativeHomeShowsPagerAndFaqAndAsksForLoginFirst() throws Exception {
        MainActivityImpl main = launch();
        home(main);
        RevampedPdfHomeFragment initiative = initiativeHome(main);
        // The pager needs at least three pages. The FAQ list must hold six entries.
        assertTrue(initiative.pager.getAdapter().getCount() >= 3);
        assertEquals(6, initiative.faqList.getAdapter().getItemCount());
        // The first visit plays the how-to video a second later.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(awaitScreen(main, VideoTutorialFragment.class).videoUrl.endsWith("video_tutorial_initiativ.mp4"));
        main.onBackPressed();
        initiative = awaitScreen(main, RevampedPdfHomeFragment.class);
        // Tapping the second tutorial page opens a different video, one of the app tips, rather
        // than the initiative how-to.
        tapPage(initiative, 1);
        assertTrue(awaitScreen(main, VideoTutorialFragment.class).videoUrl.contains("app_tipps_"));
        main.onBackPressed();
        // The first start press leads to login. After logIn, the second press opens the question
        // chooser.
        tap(awaitScreen(main, RevampedPdfHomeFragment.class), R.id.btnActionStart);
        logIn(main, "lena@example.org");
        tap(awaitScreen(main, RevampedPdfHomeFragment.class), R.id.btnActionStart);
        awaitScreen(main, ChooseQuestionFragment.class);
    }

    @Test
    public void questionsAreChosenAndACustomQuestionIsAddedAndDeleted() throws Exception {
        MainActivityImpl main = launch();
        String email = "jonas@example.org";
        ChooseQuestionFragment chooser = questionChooser(main, email);
        // Three standard questions fill the first list, and no custom question is in the second
        // list yet.
        assertEquals(3, chooser.adapters[0].getItemCount());
        assertEquals(0, chooser.adapters[1].getItemCount());

        // A custom question with no text is refused: nothing is sent, the dialog stays open.
        tap(chooser, R.id.tvCreateCustomQuestion);
        CustomQuestionDialog2 add = dialog(main, CustomQuestionDialog2.class);
        tap(add.requireView().findViewById(R.id.positiveButton));
        assertTrue(add.isAdded());
        // Four questions are on the server at this point. The delete below has to bring the count
        // back to this number.
        assertEquals(4, StandInServer.state().questionsOf(email).size());

        ((TextView) add.requireView().findViewById(R.id.edtCustomQuestion)).setText("Was treibt dich an?");
        tap(add.requireView().findViewById(R.id.positiveButton));
        waitUntil(() -> chooser.adapters[1].getItemCount() == 1, "the custom question");
        assertTrue(StandInServer.state().questionsOf(email).stream()
                .anyMatch(q -> "custom".equals(q.path("category").asText()) && "Was treibt dich an?".equals(q.path("text").asText())));

        tap(row(chooser.secondList, "Was treibt dich an?").findViewById(R.id.questionDeleteButton));
        // Deleting asks through a confirm dialog. Its positive button removes the question from
        // the list and from the server.
        CustomQuestionDeleteDialog delete = dialog(main, CustomQuestionDeleteDialog.class);
        tap(delete.requireView().findViewById(R.id.positiveButton));
        waitUntil(() -> chooser.adapters[1].getItemCount() == 0, "the custom question deleted");
        assertEquals(4, StandInServer.state().questionsOf(email).size());

        tap(row(chooser.firstList, "Why do you want to work with us?").findViewById(R.id.questionCheckBox));
        tap(row(chooser.firstList, "What are your greatest strengths?").findViewById(R.id.questionCheckBox));
        // selectedIds holds both checked questions, and the CV screen's upload model receives the
        // same two.
        assertEquals(2, chooser.selectedIds.size());
        tap(chooser, R.id.continueButton);
        ApplicationCvSelectorScreen cv = awaitScreen(main, ApplicationCvSelectorScreen.class);
        assertEquals(2, cv.uploadModel.getQuestionList().size());
    }

    @Test
    public void cvJobBoardCompanyAndJobAreChosen() throws Exception {
        MainActivityImpl main = launch();
        CreatePreviewFragment preview = preview(main, "mia@example.org", R.id.joborama);
        // Choosing the joborama board sets the partner on the preview and stores it in the
        // preferences. Since "no CV" was answered, isCv is false.
        assertEquals("joborama", preview.viewModel.getPartner());
        assertFalse(preview.viewModel.isCv());
        assertEquals("joborama", MainApplication.instance.preferences.getDlPartnerName().get());
        preview = enterCompanyAndJob(main, preview, "Nordlicht Logistik GmbH", "Lagerist/-in");
        assertEquals("Nordlicht Logistik GmbH", preview.viewModel.getCompanyName());
        assertEquals("Lagerist/-in", preview.viewModel.getJobName());
        // This file's texts() joins every text under the card with newlines, so contains() checks
        // for a whole line.
        assertTrue(texts(preview.summaryCard).contains("Lagerist/-in"));
    }

    @Test
    public void theProfileCvIsAttachedWithYes() throws Exception {
        MainActivityImpl main = launch();
        String email = "noah@example.org";
        account(email);
        // The account must exist before the PDF can be stored as its CV document, ahead of the
        // first login.
        StandInServer.state().addDocument(email, "Lebenslauf", "cv", "com.adobe.pdf", "%PDF-1.4 cv".getBytes(StandardCharsets.UTF_8));
        ChooseQuestionFragment chooser = questionChooser(main, email);
        tap(row(chooser.firstList, "Why do you want to work with us?").findViewById(R.id.questionCheckBox));
        tap(chooser, R.id.continueButton);
        // "Yes" shows the profile with its CV; continuing from there goes on with the CV attached.
        tap(awaitScreen(main, ApplicationCvSelectorScreen.class), R.id.positiveButton);
        ProfileOverviewFragment profile = awaitScreen(main, ProfileOverviewFragment.class);
        tap(profile, R.id.appContinue);
        tap(awaitScreen(main, JobBoardSelectionFragment.class), R.id.skipButton);
        CreatePreviewFragment preview = awaitScreen(main, CreatePreviewFragment.class);
        // Both the preview's model and the server's record of the created application carry the CV
        // flag.
        assertTrue(preview.viewModel.isCv());
        tap(preview, R.id.btnCreatePreview);
        awaitScreen(main, PdfUploadPreviewFragment.class);
        assertTrue(StandInServer.state().pdfApplicationsOf(email).get(0).path("cv").asBoolean());
    }

    @Test
    public void theApplicationIsUploadedOpenedCopiedAndSentWithOneClick() throws Exception {
        MainActivityImpl main = launch();
        String email = "paul@example.org";
        // The preview is reached with no job board and then given a company and a job.
        CreatePreviewFragment preview = enterCompanyAndJob(main, preview(main, email, R.id.skipButton), "Bergwerk Software AG", "Junior Entwickler/-in");
        tap(preview, R.id.btnCreatePreview);
        PdfUploadPreviewFragment done = awaitScreen(main, PdfUploadPreviewFragment.class);
        // One PDF application exists for this email. It holds the job title and the chosen
        // question's German text, and its URL is what the next buttons use.
        assertEquals(1, StandInServer.state().pdfApplicationsOf(email).size());
        JsonNode created = StandInServer.state().pdfApplicationsOf(email).get(0);
        assertEquals("Junior Entwickler/-in", created.path("job_title").asText());
        assertEquals("Warum möchtest du bei uns arbeiten?", created.path("question_1_text").asText());
        String url = created.path("url").asText();

        tap(done, R.id.btnOpenPreview);
        // Opening the preview hands the application's URL to another activity as the intent's
        // data.
        assertEquals(url, shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
        tap(done, R.id.btnOpenCopyApplicationLink);
        dialog(main, LinkCopyDialog.class);
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button shows a confirmation dialog and places the URL first on the clipboard.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(done, R.id.btnOneClickApplication);
        awaitScreen(main, ApplicationCompleteFragment2.class);
        // One-click sending reports the created application's id to the server as
        // pdf_application_id.
        assertEquals(created.path("id").asText(), StandInServer.state().sentApplications().get(0).path("pdf_application_id").asText());
    }

    /** The phone is turned while the application uploads: the turned screen uploads it and shows the next steps. */
    @Test
    public void theUploadGoesOnWhenThePhoneIsTurned() throws Exception {
        MainActivityImpl main = launch();
        CreatePreviewFragment preview = enterCompanyAndJob(main, preview(main, "eva@example.org", R.id.skipButton), "Hafenblick Hotel KG", "Koch/Köchin");
        // A one-slot array lets the anonymous callback hand back the activity built by recreate().
        MainActivityImpl[] turned = new MainActivityImpl[1];
        // Registered before the tap, so the callback sees the activity created after the
        // recreation.
        main.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                turned[0] = (MainActivityImpl) activity;
            }
        });
        tap(preview, R.id.btnCreatePreview);
        // Right after the tap the upload screen is in front, and the recreation happens while it
        // is there.
        assertTrue(screen(main) instanceof PdfUploadFragment);
        main.recreate();
        waitUntil(() -> turned[0] != null, "the turned screen");
        // The new activity has to reach the next-steps screen on its own.
        awaitScreen(turned[0], PdfUploadPreviewFragment.class);
    }

    /**
     * Joins the text of every TextView below the view with newlines, hidden ones included. For a
     * group with TextViews "A" and "B" the result is "A\nB\n".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }

    @Test
    public void aPartnerLinkOpensThePartnerJobScreenFromHome() {
        // The link's query carries the partner, company, job name, recruiter mail and two URLs,
        // all percent-encoded: %2F is / and %40 is @.
        Uri link = Uri.parse("https://link.example/job?partner=joborama&company=Nordlicht%20Logistik%20GmbH"
                + "&jobname=Lagerist%2F-in&mail=jobs%40nordlicht.example&jobposting=https%3A%2F%2Fnordlicht.example%2Fjobs%2F502"
                + "&careerpage=https%3A%2F%2Fnordlicht.example%2Fkarriere");
        // Android hands the link, tapped in a browser or a mail, to the launcher.
        Intent tapped = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        // The manifest must route a browsable VIEW of this link to SplashActivity.
        assertEquals(SplashActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(tapped, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        // The splash reads the link and starts the main activity with the deep-link extra set to
        // true.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(next.getBooleanExtra(SplashActivity.EXTRA_IS_FROM_DEEP_LINK, false));
        // The main activity is built from the splash's intent and made visible, so its views can
        // be tapped.
        MainActivityImpl main = Robolectric.buildActivity(MainActivityImpl.class, next).setup().visible().get();
        idle();
        // The link is stored as a draft, its partner in the deep-link preferences; Home opens the partner's job screen.
        assertTrue(new DeepLinkPrefs(main).getDrafts().get().contains("jobs@nordlicht.example"));
        AppPreferences prefs = MainApplication.instance.preferences;
        assertEquals("joborama", prefs.getDlPartnerName().get());
        // Home opens the partner's job screen, whose model holds the partner and the decoded
        // recruiter mail.
        JobInfoFragment job = awaitScreen(main, JobInfoFragment.class);
        assertEquals("joborama", job.viewModel.getPartner());
        assertEquals("jobs@nordlicht.example", job.viewModel.getDeepLinkJobModel().recruiterMail);

        tap(job, R.id.btnActionJobs);
        // The jobs button opens the partner's site. That address does not come from the link's
        // query.
        assertEquals("https://www.jobs-partner.example/", shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
        tap(job, R.id.btnOriginalJobPosting);
        // The original posting button opens the jobposting URL from the link, decoded.
        assertEquals("https://nordlicht.example/jobs/502", shadowOf(main.getApplication()).getNextStartedActivity().getDataString());
        tap(job.jobDetailCard.cardView);
        EnterCompanyJobFragment entry = awaitScreen(main, EnterCompanyJobFragment.class);
        // The entry screen comes prefilled with the link's decoded company and job name.
        assertEquals("Nordlicht Logistik GmbH", ((TextView) entry.requireView().findViewById(R.id.edit)).getText().toString());
        assertEquals("Lagerist/-in", ((TextView) entry.requireView().findViewById(R.id.editJobTitle)).getText().toString());
        tap(entry, R.id.continueButton);
        job = awaitScreen(main, JobInfoFragment.class);
        // Continuing from the job screen opens the initiative screen with the partner carried
        // over.
        tap(job, R.id.btnContinue);
        RevampedPdfHomeFragment initiative = awaitScreen(main, RevampedPdfHomeFragment.class);
        assertEquals("joborama", initiative.viewModel.getPartner());
        // The how-to video of the first visit comes a second later; back closes it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        awaitScreen(main, VideoTutorialFragment.class);
        main.onBackPressed();
        awaitScreen(main, RevampedPdfHomeFragment.class);

        // Back from the partner's job screen forgets the link.
        main.onBackPressed();
        awaitScreen(main, JobInfoFragment.class);
        main.onBackPressed();
        idle();
        // After the link is forgotten, the partner name reads "none" and the deep-link flag is
        // false.
        assertEquals("none", prefs.getDlPartnerName().get());
        assertFalse(prefs.isDlComeFromDeepLink().get());

        // A second partner's link is stored beside the first: Home shows both partners' cards.
        splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://link.example/job?partner=einstieg&jobposting=https%3A%2F%2Ffischhalle.example%2Fjobs%2F77"))).setup().get();
        main = Robolectric.buildActivity(MainActivityImpl.class, shadowOf(splash).getNextStartedActivity()).setup().visible().get();
        // The new activity opens the second partner's job screen. Back from it leads to Home.
        assertEquals("einstieg", awaitScreen(main, JobInfoFragment.class).viewModel.getPartner());
        main.onBackPressed();
        HomeFragment home = awaitScreen(main, HomeFragment.class);
        assertEquals(4, ((ViewGroup) home.requireView().findViewById(R.id.buttonContainer)).getChildCount());
        // A start from the launcher after the links is a plain start (launch() checks it).
        launch();
    }

    /** A phone with a front camera and a 480p recording profile, whose user allows camera and microphone. */
    private static void cameraDevice() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers a front-facing camera under index 0.
        ShadowCamera.addCameraInfo(0, front);
        // A 480p recording profile for camera 0, so the recorder finds a quality to record at.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P,
                ShadowCamcorderProfile.createProfile(60, CamcorderProfile.QUALITY_480P, 2, 2, 1000000, 30, 640, 480, 3, 96000, 44100, 1));
        // Camera and microphone permission are granted up front, so no permission prompt stops the
        // recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** What the camera writes for the next take into this file: the bytes, and the length and frame read off them. */
    private static byte[] cameraWillRecord(File video, String content) throws Exception {
        // The file is written before recording starts, at the path the app will read the take
        // from.
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        // Creates the parent folders. mkdirs returns false when they already exist, and that
        // result is not checked.
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        String path = video.getAbsolutePath();
        // The metadata shadow reports a width of 320, a height of 240 and a duration of 12000 ms
        // for this path.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "240");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // Adds a blank 320x240 frame at 6,000,000 µs, that is six seconds in.
        ShadowMediaMetadataRetriever.addFrame(path, 6000000L, Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888));
        return bytes;
    }

    private static QuestionViewModel question(ChooseQuestionFragment chooser, String english) {
        // Matches the English text exactly and returns the first such question. Otherwise it fails
        // with an AssertionError.
        for (QuestionViewModel q : chooser.questions) {
            if (english.equals(q.getTextEnglish())) {
                return q;
            }
        }
        throw new AssertionError("no question " + english);
    }

    @Test
    public void aQuestionsAnswerIsRecordedAndSentWithTheApplication() throws Exception {
        MainActivityImpl main = launch();
        String email = "clara@example.org";
        ChooseQuestionFragment chooser = questionChooser(main, email);
        cameraDevice();
        String text = "Why do you want to work with us?";
        QuestionViewModel asked = question(chooser, text);
        // The video path is built from the user id, category and question id, so the app finds the
        // file the test wrote at the same place.
        long userId = MainApplication.instance.preferences.getUserId().get();
        byte[] take = cameraWillRecord(DialogUtils.getVideoFile(userId, asked.getCategory(), asked.getId()), "my answer");

        // The question's video part opens the recorder: it records until the time is up, and the user keeps the take.
        tap(row(chooser.firstList, text).findViewById(R.id.questionBottomLayout));
        InitiativeQuestionRecordingFragment recorder = awaitScreen(main, InitiativeQuestionRecordingFragment.class);
        assertEquals(text, ((TextView) recorder.requireView().findViewById(R.id.questionText)).getText().toString());
        tap(recorder, R.id.startButton);
        // Advances the main looper 46 seconds so the recording's time runs out and the finish
        // button can show.
        ShadowLooper.idleMainLooper(46, TimeUnit.SECONDS);
        waitUntil(() -> recorder.requireView().findViewById(R.id.finishButton).isShown(), "the take");
        tap(recorder, R.id.finishButton);

        // The server knows the answer; back on the list the question is chosen.
        ChooseQuestionFragment back = awaitScreen(main, ChooseQuestionFragment.class);
        JsonNode answered = StandInServer.state().questionsOf(email).stream()
                .filter(q -> q.path("id").asLong() == asked.getId()).findFirst().get().path("answered_question");
        // The answer's length sent to the server is the 12000 ms duration read from the metadata.
        assertEquals(12000, answered.path("video_length").asLong());
        // Coming back selects the answered question. The poll waits until the list is filled and
        // the selection is there.
        waitUntil(() -> back.adapters[0].getItemCount() > 0 && back.selectedIds.contains(asked.getId()), "the question chosen");
        assertTrue(((CheckBox) row(back.firstList, text).findViewById(R.id.questionCheckBox)).isChecked());

        // The video goes up with the application.
        tap(back, R.id.continueButton);
        tap(awaitScreen(main, ApplicationCvSelectorScreen.class), R.id.negativeButton);
        tap(awaitScreen(main, JobBoardSelectionFragment.class), R.id.skipButton);
        tap(awaitScreen(main, CreatePreviewFragment.class), R.id.btnCreatePreview);
        awaitScreen(main, PdfUploadPreviewFragment.class);
        JsonNode created = StandInServer.state().pdfApplicationsOf(email).get(0);
        // The first question slot holds the question's German text, and the stored video must
        // equal the bytes written before recording.
        assertEquals("Warum möchtest du bei uns arbeiten?", created.path("question_1_text").asText());
        assertArrayEquals(take, StandInServer.state().storedFile(created.path("video_url_1").asText()));
    }

    /** The dialog's button that shows this text. */
    private static Button button(DialogFragment dialog, int text) {
        // Only the positive and negative buttons are checked, by comparing their text with the
        // string resource.
        for (int id : new int[]{R.id.positiveButton, R.id.negativeButton}) {
            Button b = dialog.requireView().findViewById(id);
            if (b.getText().toString().equals(dialog.getString(text))) {
                return b;
            }
        }
        throw new AssertionError("no button " + dialog.getString(text));
    }

    /** The uploaded application's next steps. */
    private static PdfUploadPreviewFragment uploaded(MainActivityImpl main, String email) throws Exception {
        // The same path as the upload test: no job board, a company and a job, and then the
        // upload.
        CreatePreviewFragment preview = enterCompanyAndJob(main, preview(main, email, R.id.skipButton), "Hafenblick Hotel KG", "Koch/Köchin");
        tap(preview, R.id.btnCreatePreview);
        return awaitScreen(main, PdfUploadPreviewFragment.class);
    }

    @Test
    public void theApplicationLinkIsMailed() throws Exception {
        MainActivityImpl main = launch();
        String email = "tom@example.org";
        PdfUploadPreviewFragment done = uploaded(main, email);
        String url = StandInServer.state().pdfApplicationsOf(email).get(0).path("url").asText();
        // A phone with a mail app: the link goes out in a mail about the job, then the overview shows.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.example";
        mailApp.activityInfo.name = "mail.example.Compose";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("plain/text"), mailApp);
        tap(done, R.id.btnComposeEmail);
        // The app starts a chooser, and the mail intent sits inside it under EXTRA_INTENT.
        Intent chooser = shadowOf(main.getApplication()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The subject names the job, and the body carries the application's URL.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Koch/Köchin"));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(url));
        // After the mail, the app goes on to the overview screen.
        awaitScreen(main, ApplicationCompleteFragment2.class);
    }

    @Test
    public void discardAsksFirstAndDeletesTheApplication() throws Exception {
        MainActivityImpl main = launch();
        String email = "ida@example.org";
        PdfUploadPreviewFragment done = uploaded(main, email);
        // "No" keeps the application; "yes" deletes it, and Home, back at the root, opens the job screen for a new one.
        tap(done, R.id.btnDiscardApplication);
        // No closes the dialog. The server still holds the application, and the same fragment
        // stays in front.
        tap(button(dialog(main, ConfirmDialogFragment.class), R.string.pdf_application_details_dialog_delete_no));
        assertEquals(1, StandInServer.state().pdfApplicationsOf(email).size());
        assertSame(done, screen(main));
        tap(done, R.id.btnDiscardApplication);
        // Yes deletes the application on the server, clears the stored application id and opens
        // the job screen.
        tap(button(dialog(main, ConfirmDialogFragment.class), R.string.pdf_application_details_dialog_delete_yes));
        awaitScreen(main, JobInfoFragment.class);
        assertEquals(0, StandInServer.state().pdfApplicationsOf(email).size());
        assertEquals("", MainApplication.instance.preferences.getDlApplicationId().get());
        // Back from the job screen reaches Home, since the deletion went back to the root.
        main.onBackPressed();
        awaitScreen(main, HomeFragment.class);
    }
}
