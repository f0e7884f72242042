/*
 * Robolectric UI tests that drive the app through its own screens against a local server, checking
 * the applications list, a sent job-code application's status screen, resuming an unfinished one,
 * and PDF applications. Each test first puts data on the server over plain HTTP with signUp,
 * jobApplication and pdfApplication, then logs in through the app so it fills its database, opens
 * the list from home, and acts with the tap and waitUntil helpers. Results are read back through
 * api and pdfOnServer to prove the app's actions reached the server. The server URL is set once in
 * the class setup and must exist before any api call, and each test uses its own email because the
 * server is shared by all tests.
 */
package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.launch;
import static de.solvitia.talentcube.AppDriver.screen;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.database.model.PdfApplicationDataModel;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import app.application.detail.ApplicationListFragment;
import app.application.detail.EditPdfTitleFragment;
import app.application.detail.JobCodeApplicationStatusFragment;
import app.application.detail.NewQuestionFragment;
import app.application.detail.PdfApplicationDetailsFragment;
import app.application.detail.ResumeApplicationDialogFragment;
import app.application.ui.ApplicationHomeFragment2;
import app.applications.list.model.ApplicationDocumentItem;
import app.config.MainApplication;
import app.home.ui.HomeFragment;
import app.launch.view.LaunchFragmentBase;
import app.login.ui.EnterVerificationCodeFragment;
import app.login.ui.ProfileLoginFragment;
import app.ui.dialog2.ConfirmDialogFragment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** My applications: the list, a sent application's status, resuming one, a PDF application. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationsJobsTest {

    /**
     * Shared by api to parse replies; it also makes the empty object returned when a reply has no
     * JSON.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    /**
     * Uploaded as the answer to video question 11 by jobApplication, then compared byte for byte
     * with the file the app downloads.
     */
    private static final byte[] ANSWER_VIDEO = "video answer to question 11".getBytes(StandardCharsets.UTF_8);
    /**
     * Base URL that api puts before every path; null until the class setup runs, so no helper
     * works before it.
     */
    private static String server;

    @BeforeClass
    public static void server() throws Exception {
        // Started once per class, so data from earlier tests stays on the server, which is why
        // every test signs up with a different email.
        server = AppDriver.startServer();
    }

    @AfterClass
    public static void stop() {
        AppDriver.stopServer();
    }

    /** Both lists, each under its title, come from the database filled at login; pulling fetches what the server has since. */
    @Test
    public void listShowsApplicationsAndPullToRefreshFetchesNewOnes() throws Exception {
        String token = signUp("list@example.org");
        // True makes a completed application, so it shows as a row in the job-code list.
        jobApplication(token, true);
        pdfApplication(token, "Hafen AG", "Lotse");
        MainActivityImpl main = logIn("list@example.org");
        ApplicationListFragment list = openList(main);
        // The lists fill asynchronously from the database after login, so the test waits; sizes of
        // exactly one also show nothing was added twice.
        waitUntil(() -> list.applicationAdapter.items.size() == 1 && list.pdfApplicationAdapter.items.size() == 1, "both lists");
        assertEquals("Kaufmann/-frau für Büromanagement", ((ApplicationViewModel) list.applicationAdapter.items.get(0)).getJobName());
        assertEquals("Hafen AG", ((PdfApplicationViewModel) list.pdfApplicationAdapter.items.get(0)).getName());
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertFalse(list.loginButton.isShown());
        assertShownWithWords(list.jobcodeSectionTitle, R.string.application_list_section_jobcode);
        assertShownWithWords(list.downloadedSectionTitle, R.string.application_list_section_downloaded);

        // Created after login, so only the refresh can bring it in; the job-code list staying at
        // one shows the refresh does not duplicate rows.
        pdfApplication(token, "Werft KG", "Schweißer");
        pullToRefresh(list);
        waitUntil(() -> list.pdfApplicationAdapter.items.size() == 2, "the new PDF application");
        assertEquals(1, list.applicationAdapter.items.size());
    }

    /** Once the server has none left, a pull empties both lists and shows the empty state's words, without login button. */
    @Test
    public void pullToRefreshWithNothingLeftShowsTheEmptyState() throws Exception {
        String token = signUp("empty@example.org");
        String pdf = pdfApplication(token, "Hafen AG", "Lotse");
        MainActivityImpl main = logIn("empty@example.org");
        ApplicationListFragment list = openList(main);
        waitUntil(() -> list.pdfApplicationAdapter.items.size() == 1, "the PDF application");

        // Deleted straight on the server, past the app, so the app can learn of it only through
        // the pull.
        api("POST", "/api/mobile/application/delete", token, "{\"application_id\":\"" + pdf + "\",\"type\":\"pdf\"}");
        pullToRefresh(list);
        waitUntil(() -> list.emptyView.getVisibility() == View.VISIBLE, "the empty state");
        assertTrue(list.pdfApplicationAdapter.items.isEmpty());
        assertEquals(View.GONE, list.pdfApplicationList.getVisibility());
        assertEquals(View.GONE, list.loginButton.getVisibility());
        // The empty view is a group whose first child holds the empty-state text.
        assertShownWithWords(((ViewGroup) list.emptyView).getChildAt(0), R.string.application_list_empty);
        assertFalse(list.downloadedSectionTitle.isShown());
    }

    /** A sent application shows its timeline, questions and contact; a video answer is fetched and played. */
    @Test
    public void sentApplicationShowsItsStatusAndPlaysMyAnswer() throws Exception {
        String token = signUp("status@example.org");
        String id = jobApplication(token, true);
        // Sent without a token; with the review in progress, the timeline is expected to show its
        // first two steps reached and the last two not.
        api("POST", "/_standin/review", null, "{\"application_id\":\"" + id + "\",\"review_status\":\"In_Progress\"}");
        MainActivityImpl main = logIn("status@example.org");
        ApplicationListFragment list = openList(main);
        waitUntil(() -> list.applicationAdapter.items.size() == 1, "the application");
        tapRow(list.applicationList, 0);

        JobCodeApplicationStatusFragment status = awaitScreen(main, JobCodeApplicationStatusFragment.class);
        assertEquals("Nordlicht Logistik GmbH", status.companyNameText.getText().toString());
        waitUntil(() -> status.sectionAdapter.items.size() == 4, "the timeline");
        // Collects each timeline step's uploaded flag in order, so the whole pattern is checked
        // with one comparison.
        List<Boolean> reached = new ArrayList<>();
        for (Object step : status.sectionAdapter.items) {
            reached.add(((ApplicationDocumentItem) step).uploaded);
        }
        assertEquals(List.of(true, true, false, false), reached);
        assertEquals(4, status.interviews.size());
        assertTrue(status.contactInformationText.getText().toString().contains("Jana Berger"));
        assertTrue(status.contactInformationText.getText().toString().contains("jobs@nordlicht.example"));

        // row lays the list out first, since its rows exist only after layout; the first row is
        // the video question answered in jobApplication.
        View firstQuestion = row(status.submittedPartsList, 0);
        assertEquals("Please introduce yourself.", ((TextView) firstQuestion.findViewById(R.id.tvQuestion)).getText().toString());
        tap(firstQuestion.findViewById(R.id.rlSingleQuestion));
        NewQuestionFragment answer = awaitScreen(main, NewQuestionFragment.class);
        // The answer is not stored locally yet, so the screen offers a download before it can
        // play.
        waitUntil(() -> answer.downloadImage.getVisibility() == View.VISIBLE, "the download offer");
        tap(answer.downloadImage);
        waitUntil(() -> answer.videoView.getVisibility() == View.VISIBLE, "the downloaded answer");
        // The file path comes from the question id and its ranking, the same place the download
        // writes to, so the bytes read here are what the app saved.
        File file = app.common.dialog.DialogUtils.getVideoFile(answer.questionId, answer.questionDocument.getRanking());
        assertArrayEquals(ANSWER_VIDEO, Files.readAllBytes(file.toPath()));
        tap(answer.playButton);
        assertEquals(View.VISIBLE, answer.stopButton.getVisibility());
        assertTrue(answer.videoView.isPlaying());
    }

    /** Delete asks first; cancelling keeps the application, confirming deletes it on the server and here. */
    @Test
    public void deleteAsksFirstAndCancellingKeepsTheApplication() throws Exception {
        String token = signUp("delete@example.org");
        jobApplication(token, true);
        MainActivityImpl main = logIn("delete@example.org");
        ApplicationListFragment list = openList(main);
        waitUntil(() -> list.applicationAdapter.items.size() == 1, "the application");
        tapRow(list.applicationList, 0);
        JobCodeApplicationStatusFragment status = awaitScreen(main, JobCodeApplicationStatusFragment.class);

        // The first delete is cancelled with the negative button; the server must still hold one
        // application and the status screen must stay open.
        tap(status, R.id.delete);
        tap(awaitDialog(main, ConfirmDialogFragment.class).negativeButton);
        assertEquals(1, api("GET", "/application/v5", token, null).path("cube_applications").size());
        assertTrue(screen(main) instanceof JobCodeApplicationStatusFragment);

        tap(status, R.id.delete);
        tap(awaitDialog(main, ConfirmDialogFragment.class).positiveButton);
        // Confirming returns to the list, and the server's application array is then empty before
        // the list shows its empty state.
        ApplicationListFragment after = awaitScreen(main, ApplicationListFragment.class);
        assertEquals(0, api("GET", "/application/v5", token, null).path("cube_applications").size());
        waitUntil(() -> after.emptyView.getVisibility() == View.VISIBLE, "the empty list");
    }

    /** An unfinished application asks to resume, then opens its application home. */
    @Test
    public void unfinishedApplicationResumesFromTheList() throws Exception {
        String token = signUp("resume@example.org");
        // False leaves the application only entered and not completed, so tapping its row asks
        // whether to resume.
        jobApplication(token, false);
        MainActivityImpl main = logIn("resume@example.org");
        ApplicationListFragment list = openList(main);
        waitUntil(() -> list.applicationAdapter.items.size() == 1, "the application");

        tapRow(list.applicationList, 0);
        // The positive button is expected to leave the user on the list; only the negative button
        // below opens the application home.
        tap(awaitDialog(main, ResumeApplicationDialogFragment.class).positiveButton);
        assertTrue(screen(main) instanceof ApplicationListFragment);

        tapRow(list.applicationList, 0);
        tap(awaitDialog(main, ResumeApplicationDialogFragment.class).negativeButton);
        ApplicationHomeFragment2 home = awaitScreen(main, ApplicationHomeFragment2.class);
        // The home screen is told it came from the list by an argument of one, and the stored
        // back-stack preference is one as well.
        assertEquals(1, home.requireArguments().getInt("comingFromApplicationList"));
        assertEquals(1, (int) MainApplication.instance.preferences.getDefaultCodeBackStack().get());
    }

    /** Views and last view, reset statistics, the link, and the active switch sent on leaving. */
    @Test
    public void pdfApplicationShowsViewsResetsOpensAndSwitchesOff() throws Exception {
        String token = signUp("pdf@example.org");
        String id = pdfApplication(token, "Hafen AG", "Lotse");
        // Two fetches of the public PDF link without a token count as two views, so the details
        // show 2 and a last view other than "-".
        api("GET", "/pdf/" + id, null, null);
        api("GET", "/pdf/" + id, null, null);
        MainActivityImpl main = logIn("pdf@example.org");
        PdfApplicationDetailsFragment details = openPdf(main);
        assertEquals("Hafen AG", details.companyNameText.getText().toString());
        assertEquals("Lotse", details.positionText.getText().toString());
        assertEquals("2", details.totalViewsText.getText().toString());
        assertFalse("-".equals(details.lastViewText.getText().toString()));
        // Resetting zeroes the counter on screen and on the server, and the last view falls back
        // to "-".
        tap(details.resetStatsText);
        waitUntil(() -> "0".equals(details.totalViewsText.getText().toString()), "the reset counters");
        assertEquals("-", details.lastViewText.getText().toString());
        assertEquals(0, pdfOnServer(token, id).path("number_of_views").asInt());
        tap(details.reviewButton);
        // Robolectric records started activities instead of opening a browser; the next recorded
        // intent carries the public PDF link.
        Intent browser = Shadows.shadowOf(MainApplication.instance).getNextStartedActivity();
        assertEquals(server + "/pdf/" + id, browser.getDataString());
        // The switch shows the inactive description at once, but the server is told only on
        // leaving the screen, hence the wait after the up arrow.
        tap(details.statusSwitch);
        assertEquals(View.VISIBLE, details.inactiveDescription.getVisibility());
        tapUp(details.toolbar);
        waitUntil(() -> pdfOnServer(token, id).path("inactive").asBoolean(), "the switch sent");
        ApplicationListFragment list = awaitScreen(main, ApplicationListFragment.class);
        // The list's stored model must also carry the inactive flag after returning.
        waitUntil(() -> ((PdfApplicationViewModel) list.pdfApplicationAdapter.items.get(0)).isInactive(), "the switch stored");
    }

    /** The edit button opens the title editor, which renames on the server and here, keeping the job title; delete removes it. */
    @Test
    public void pdfApplicationTitleIsEditedAndTheApplicationDeleted() throws Exception {
        String token = signUp("title@example.org");
        String id = pdfApplication(token, "Hafen AG", "Lotse");
        MainActivityImpl main = logIn("title@example.org");
        PdfApplicationDetailsFragment details = openPdf(main);

        tap(details, R.id.editButton);
        EditPdfTitleFragment edit = awaitScreen(main, EditPdfTitleFragment.class);
        assertEquals("Hafen AG", edit.titleEdit.getText().toString());
        // A new title and job title are typed, then continue sends both.
        type(edit, R.id.edit, "Hafen AG Bremen");
        type(edit, R.id.editJobTitle, "Lotsin");
        tap(edit, R.id.continueButton);
        waitUntil(() -> "Hafen AG Bremen".equals(pdfOnServer(token, id).path("name").asText()), "the new title");
        assertEquals("Lotsin", pdfOnServer(token, id).path("job_title").asText());
        // The local database copy is checked as well, through the stored PDF application model.
        waitUntil(() -> "Lotsin".equals(SQLite.select().from(PdfApplicationDataModel.class).querySingle().getJobTitle()), "the stored job title");

        tapUp(awaitScreen(main, PdfApplicationDetailsFragment.class).toolbar);
        ApplicationListFragment list = awaitScreen(main, ApplicationListFragment.class);
        waitUntil(() -> list.pdfApplicationAdapter.items.size() == 1, "the PDF application");
        tapRow(list.pdfApplicationList, 0);
        PdfApplicationDetailsFragment back = awaitScreen(main, PdfApplicationDetailsFragment.class);
        assertEquals("Hafen AG Bremen", back.companyNameText.getText().toString());
        assertEquals("Lotsin", back.positionText.getText().toString());
        tap(back, R.id.deleteButton);
        tap(awaitDialog(main, ConfirmDialogFragment.class).positiveButton);
        awaitScreen(main, ApplicationListFragment.class);
        // The overview endpoint replies with an array, which is empty once the delete is
        // confirmed.
        assertEquals(0, api("GET", "/api/mobile/pdf/overview", token, null).size());
    }

    // ------------------------------------------------------------------ helpers

    private static void assertShownWithWords(View view, int words) {
        // isShown is true only when the view and every ancestor are visible, so a hidden section
        // fails here.
        assertTrue(view.isShown());
        // The text must equal the resource string exactly, not merely contain it.
        assertEquals(view.getContext().getString(words), ((TextView) view).getText().toString());
    }

    /** Home's history row opens the list. */
    private static ApplicationListFragment openList(MainActivityImpl main) {
        HomeFragment home = awaitScreen(main, HomeFragment.class);
        // Taps only once the history row has become visible, since a tap on a hidden view would
        // not open the list.
        waitUntil(() -> home.historyContainer.getVisibility() == View.VISIBLE, "the history row");
        tap(home, R.id.historyContainer);
        return awaitScreen(main, ApplicationListFragment.class);
    }

    private static PdfApplicationDetailsFragment openPdf(MainActivityImpl main) {
        // Expects exactly one PDF application and opens the first row's details.
        ApplicationListFragment list = openList(main);
        waitUntil(() -> list.pdfApplicationAdapter.items.size() == 1, "the PDF application");
        tapRow(list.pdfApplicationList, 0);
        return awaitScreen(main, PdfApplicationDetailsFragment.class);
    }

    /** Logs in through the app's own screens: first start, home, profile, login, email, the mailed code; back home. */
    private static MainActivityImpl logIn(String email) {
        MainActivityImpl main = launch();
        tap(awaitScreen(main, LaunchFragmentBase.class), R.id.noJobcodeButton);
        tap(awaitScreen(main, HomeFragment.class), R.id.profileContainer);
        tap(awaitScreen(main, ProfileLoginFragment.class), R.id.loginButton);
        AppDriver.enterMailedCode(main, email);
        // Login counts as done once the stored total of applications is above zero and the
        // verification screen has gone, so every caller creates at least one application on the
        // server before logging in.
        waitUntil(() -> MainApplication.instance.preferences.getTotalApplication().get() > 0
                && !(screen(main) instanceof EnterVerificationCodeFragment), "the login");
        // Back returns from the profile flow to home, where openList starts.
        main.onBackPressed();
        awaitScreen(main, HomeFragment.class);
        return main;
    }

    /** What a pull on the list does: the refresh spinner and the layout's refresh listener. */
    private static void pullToRefresh(ApplicationListFragment list) throws Exception {
        SwipeRefreshLayout refresh = list.swipeRefreshLayout;
        // A disabled layout ignores pulls, so an enabled one is required for this to stand for a
        // real pull.
        assertTrue(refresh.isEnabled());
        // The layout calls its listener only on a real gesture, so the private listener field is
        // read by reflection and called directly; a renamed field makes getDeclaredField throw.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is set first, as a gesture would, so the wait below sees it cleared only
        // when the fragment ends the refresh.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        waitUntil(() -> !refresh.isRefreshing(), "the refresh");
    }

    private static void tapRow(RecyclerView rows, int position) {
        tap(row(rows, position));
    }

    /** The row's view, once the list has laid it out. */
    private static View row(RecyclerView rows, int position) {
        // Robolectric does not lay out a RecyclerView by itself, so each try measures it at 1080
        // pixels wide with unbounded height, which binds every row, and lays it out again until
        // the row's holder exists.
        waitUntil(() -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            return rows.findViewHolderForAdapterPosition(position) != null;
        }, "row " + position);
        // The holder is looked up again after the wait, because the lambda cannot hand it back.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The toolbar's up arrow. */
    private static void tapUp(Toolbar toolbar) {
        // The up arrow is the toolbar's navigation button, an ImageButton child; the first one
        // found is tapped.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                tap(toolbar.getChildAt(i));
                return;
            }
        }
        // A toolbar without an ImageButton child fails the test instead of passing silently.
        throw new AssertionError("no up arrow");
    }

    /**
     * The cast is unchecked; dialog returns only fragments that are instances of the given type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T awaitDialog(MainActivityImpl main, Class<T> type) {
        // A dialog counts only once resumed, so its buttons respond when tapped.
        waitUntil(() -> dialog(main, type) != null, "dialog " + type.getSimpleName());
        return (T) dialog(main, type);
    }

    private static Fragment dialog(MainActivityImpl main, Class<?> type) {
        // Scans only the activity's own fragment list, not child fragments, and returns the first
        // resumed match, or null when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return f;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the user's data on the server

    /** A user made on the server, as by the app's sign-up; returns an access token of a session of theirs. */
    private static String signUp(String email) throws Exception {
        // A guest token from the token endpoint, requested without a token or body, is what
        // creating the profile needs.
        String guest = api("POST", "/api/mobile/nl/oauth/token", null, null).path("token").asText();
        JsonNode reply = api("POST", "/profile", guest,
                "{\"email\":\"" + email + "\",\"first_name\":\"Lena\",\"last_name\":\"Kraus\"}");
        // The new user's own token is in the reply's data object; path gives an empty string if it
        // is missing.
        return reply.path("data").path("token_value").asText();
    }

    /** An application for KX7P2; a sent one has a video answer uploaded and its text answered. Returns its id. */
    private static String jobApplication(String token, boolean sent) throws Exception {
        // Creates an entered application for the code and keeps the server's id for later calls.
        String id = api("POST", "/application/v5", token, "{\"cube_code\":\"KX7P2\",\"status\":\"CubeEntered\"}")
                .path("application_id").asText();
        if (sent) {
            // Asks the server for a signed upload URL for video question 11, then puts the answer
            // bytes there.
            JsonNode upload = api("POST", "/api/mobile/create/uploadurl", token, "{\"upload_type\":\"cube_v5\",\"application_id\":\""
                    + id + "\",\"video_id\":\"11\",\"video_length\":30,\"video_path\":\"answer11.mp4\"}");
            put(upload.path("signed_video_url").asText(), ANSWER_VIDEO);
            // Completes the application with the text answer to question 21, which makes it a sent
            // application.
            api("POST", "/application/v5", token, "{\"application_id\":\"" + id + "\",\"status\":\"Completed\","
                    + "\"text_questions\":[{\"text_question_id\":\"21\",\"answer\":\"Ab sofort\"}],\"video_question_process\":2}");
        }
        return id;
    }

    private static String pdfApplication(String token, String company, String job) throws Exception {
        // Creates a PDF application under the given company and job title and returns the server's
        // id.
        return api("POST", "/api/mobile/pdf/cv", token, "{\"company_name\":\"" + company + "\",\"job_title\":\"" + job
                + "\",\"cv\":true}").path("id").asText();
    }

    private static JsonNode pdfOnServer(String token, String id) {
        // Checked exceptions are turned into assertion errors so the method can be used inside
        // waitUntil lambdas.
        try {
            for (JsonNode p : api("GET", "/api/mobile/pdf/overview", token, null)) {
                if (id.equals(p.path("id").asText())) {
                    return p;
                }
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // A missing id fails loudly; inside waitUntil this error ends the wait at once instead of
        // retrying.
        throw new AssertionError("no PDF application " + id + " on the server");
    }

    private static void put(String url, byte[] body) throws Exception {
        // The URL is used as given, not put after the server base, because the signed URL comes
        // from the server's reply.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "video/mp4");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        // Dividing by 100 accepts any 2xx status, for example 200 or 204.
        assertEquals(2, c.getResponseCode() / 100);
    }

    private static JsonNode api(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + path).openConnection();
        c.setRequestMethod(method);
        // The bearer header is sent only when a token is given; the null-token calls hit endpoints
        // that the test expects to answer without one.
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // A body makes this a JSON request written as UTF-8; without one no output stream is
        // opened.
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        // Error statuses carry their body on the error stream, which may be null, in which case
        // the body is read as empty.
        try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
            byte[] bytes = in == null ? new byte[0] : in.readAllBytes();
            if (status >= 400) {
                // Any status of 400 or above fails the test with the method, path, status and
                // body, so server refusals show their reason.
                throw new AssertionError(method + " " + path + ": " + status + " " + new String(bytes, StandardCharsets.UTF_8));
            }
            // An empty or HTML reply becomes an empty object, so path on it gives missing nodes,
            // whose asText is an empty string and whose size is zero.
            return bytes.length == 0 || bytes[0] == '<' ? JSON.createObjectNode() : JSON.readTree(bytes);
        }
    }
}
