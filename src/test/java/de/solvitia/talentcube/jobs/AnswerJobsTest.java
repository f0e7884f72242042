/*
 * Runs applicant journeys for the job codes MCQ16, TXT17 and CV19X against the server from
 * StandInServer. Each test logs in a new applicant through JobCodeSteps and taps through the
 * question screens with AppDriver. It then checks the screens, the server's JSON record of the
 * application and, where relevant, the phone's DBFlow row. The server starts once for the class
 * and is shared by all its tests. That is why every test uses a new e-mail address: application()
 * then finds exactly one application.
 */
package de.solvitia.talentcube.jobs;

import static de.solvitia.talentcube.AppDriver.awaitScreen;
import static de.solvitia.talentcube.AppDriver.screen;
import static de.solvitia.talentcube.AppDriver.tap;
import static de.solvitia.talentcube.AppDriver.type;
import static de.solvitia.talentcube.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.ApplicationDataModel_Table;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;

import app.application.ui.ApplicationCompleteFragment2;
import app.application.ui.ChooseLocationFragment;
import app.application.ui.CvProfileFragment;
import app.application.ui.CvUploadFragment;
import app.application.ui.EnterZipCodeFragment;
import app.application.ui.InterviewFragment;
import app.application.ui.McqQuestionsFragment;
import app.application.ui.SummaryFragment;
import app.application.ui.TextQuestionFragment;
import app.profile.cv.ProfileOverviewFragment;
import app.ui.base.ThemedFragment;
import app.ui.router.AppRouter;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.parceler.Parcels;

/**
 * An applicant who signed up before answers the multiple-choice and text questions of a
 * job code, chooses the search area of a talent-pool job and attaches the profile to a CV-relevant one.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerJobsTest {

    private static int users;

    /** The e-mail of the applicant the test logged in. */
    private String email;

    /**
     * Runs once before any test, so every test talks to the same server and its accumulated state.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    @Test
    public void answerAMultipleChoiceQuestion() {
        MainActivityImpl main = openApplicationHome("MCQ16");
        InterviewFragment interview = startInterview(main);
        RecyclerView questions = interview.requireView().findViewById(R.id.mcqQuestiosRecyclerView);
        // The test expects MCQ16 to hold exactly one multiple-choice question, so the list has a
        // single row.
        assertEquals(1, questions.getChildCount());
        tap(questions.getChildAt(0).findViewById(R.id.btnActionStart));
        McqQuestionsFragment mcq = awaitScreen(main, McqQuestionsFragment.class);
        assertEquals("Which shift suits you?", text(mcq, R.id.tvQuestion));
        RecyclerView options = mcq.requireView().findViewById(R.id.mcqsRecyclerView);
        assertEquals(3, options.getChildCount());
        assertEquals("Late", ((TextView) options.getChildAt(1).findViewById(R.id.tvAnswersMcq)).getText().toString());
        // Options are lettered by position, so row 0 shows A and the "Late" option at row 1 would
        // be B.
        assertEquals("A", ((TextView) options.getChildAt(0).findViewById(R.id.sequenceNumber)).getText().toString());
        // Nothing chosen: nothing to send.
        assertFalse(mcq.requireView().findViewById(R.id.fabButton).isShown());
        // Another tap changes the one answer: only the last option keeps its check mark.
        tap(options.getChildAt(0).findViewById(R.id.cardMcqOption));
        tap(options.getChildAt(1).findViewById(R.id.cardMcqOption));
        assertFalse(options.getChildAt(0).findViewById(R.id.llSelectedImage).isShown());
        assertTrue(options.getChildAt(1).findViewById(R.id.llSelectedImage).isShown());
        tap(mcq, R.id.fabButton);
        interview = awaitScreen(main, InterviewFragment.class);
        // Returning to the question list does not mean the upload has finished. waitUntil polls
        // the server record until mc_question_process reaches 1, and the label names what was
        // awaited if it times out.
        waitUntil(() -> application().path("mc_question_process").asInt() == 1, "the answer on the server");
        // The server keeps a selected flag on every option; only index 1, the option tapped last,
        // must be true.
        JsonNode answers = application().path("mc_questions").get(0).path("answers");
        assertFalse(answers.get(0).path("selected").asBoolean());
        assertTrue(answers.get(1).path("selected").asBoolean());
        assertEquals("MCCompleted", application().path("status").asText());
        // Saved on the phone too, and the list shows the question answered.
        assertEquals(Integer.valueOf(1), stored().getMcQuestionProcess());
        questions = interview.requireView().findViewById(R.id.mcqQuestiosRecyclerView);
        // The list is fetched again from the fragment awaitScreen returned, so the check sees the
        // current row views.
        assertTrue(questions.getChildAt(0).findViewById(R.id.answeredQuestionView).isShown());
    }

    @Test
    public void answerATextQuestion() {
        MainActivityImpl main = openApplicationHome("TXT17");
        InterviewFragment interview = startInterview(main);
        RecyclerView questions = interview.requireView().findViewById(R.id.mcqQuestiosRecyclerView);
        tap(questions.getChildAt(0).findViewById(R.id.btnActionStart));
        TextQuestionFragment question = awaitScreen(main, TextQuestionFragment.class);
        assertEquals("What did you organise lately?", text(question, R.id.tvQuestion));
        // An empty answer is not taken: the screen stays and nothing is sent.
        tap(question, R.id.fabButton);
        // The empty tap leaves TextQuestionFragment on screen. The server's answer field is absent
        // (a missing node), not merely empty.
        assertTrue(screen(main) instanceof TextQuestionFragment);
        assertTrue(application().path("text_questions").get(0).path("answer").isMissingNode());
        // The counter follows the text.
        String answer = "The move of our warehouse to Harburg.";
        type(question, R.id.editText1, answer);
        // The counter shows the text's length over 500. "The move of our warehouse to Harburg."
        // has 37 characters, so it reads "37/500".
        assertEquals(answer.length() + "/500", text(question, R.id.tvCharactersCount));
        tap(question, R.id.fabButton);
        interview = awaitScreen(main, InterviewFragment.class);
        waitUntil(() -> application().path("text_question_process").asInt() == 1, "the answer on the server");
        assertEquals(answer, application().path("text_questions").get(0).path("answer").asText());
        assertEquals("TextCompleted", application().path("status").asText());
        assertEquals(Integer.valueOf(1), stored().getTextQuestionProcess());
        // All is answered: the user may go on.
        assertTrue(interview.requireView().findViewById(R.id.btnNext).isShown());
    }

    @Test
    public void chooseTheSearchAreaNationwide() {
        MainActivityImpl main = openApplicationHome("TXT17");
        // btnNext is only shown once the questions are answered, so the text question is answered
        // before it is tapped.
        answerTheTextQuestion(main, "Our summer party.");
        tap(screen(main), R.id.btnNext);
        ChooseLocationFragment location = awaitScreen(main, ChooseLocationFragment.class);
        tap(location.requireView().findViewById(R.id.locationNationWide).findViewById(R.id.cardView));
        SummaryFragment summary = awaitScreen(main, SummaryFragment.class);
        // Nationwide skips the zip-code screen and goes straight to the summary, with the region
        // set to "00000".
        assertEquals("00000", summary.applicationModel.getRegion());
    }

    @Test
    public void chooseTheSearchAreaNearMe() {
        MainActivityImpl main = openApplicationHome("TXT17");
        answerTheTextQuestion(main, "Our summer party.");
        tap(screen(main), R.id.btnNext);
        ChooseLocationFragment location = awaitScreen(main, ChooseLocationFragment.class);
        tap(location.requireView().findViewById(R.id.locationNearMe).findViewById(R.id.cardView));
        EnterZipCodeFragment zip = awaitScreen(main, EnterZipCodeFragment.class);
        // A zip code takes five characters.
        View next = zip.requireView().findViewById(R.id.btnContinue);
        assertFalse(next.isEnabled());
        type(zip, R.id.textInputPostalCode, "2045");
        assertFalse(next.isEnabled());
        type(zip, R.id.textInputPostalCode, "204577");
        assertFalse(next.isEnabled());
        type(zip, R.id.textInputPostalCode, "20457");
        // Of "2045", "204577" and "20457", only the five-character entry enables continue; the one
        // with six is refused like the one with four.
        assertTrue(next.isEnabled());
        tap(next);
        SummaryFragment summary = awaitScreen(main, SummaryFragment.class);
        assertEquals("20457", summary.applicationModel.getRegion());
        // Applying sends the search area with the application.
        tap(summary, R.id.applyButton);
        // The region is checked only after the completion screen appears, so the application has
        // reached the server by then.
        awaitScreen(main, ApplicationCompleteFragment2.class);
        assertEquals("20457", application().path("region").asText());
    }

    @Test
    public void attachTheProfileToTheApplication() {
        MainActivityImpl main = openApplicationHome("CV19X");
        answerTheTextQuestion(main, "B and C.");
        tap(screen(main), R.id.btnNext);
        ProfileOverviewFragment profile = awaitScreen(main, ProfileOverviewFragment.class);
        // The applicant's own profile is shown, to be sent with the application.
        assertEquals(2, profile.currentDocumentIndex);
        // The profile's name is polled rather than read once, because it may be filled in after
        // the screen appears.
        waitUntil(() -> "Jonas Weber".equals(text(profile, R.id.profileName)), "the profile's name");
        tap(profile, R.id.appContinue);
        SummaryFragment summary = awaitScreen(main, SummaryFragment.class);
        assertEquals("CV19X", summary.applicationModel.getJobCode());
        // The summary's title is polled for the same reason, and it uses the applicant's first
        // name.
        waitUntil(() -> "Application for Jonas".equals(text(summary, R.id.applicantName)), "the summary's title");
    }

    /**
     * The CV chooser (CvProfileFragment) is opened by nothing in the code; shown as the router shows every screen,
     * with the application the questions screen holds: "no" takes the applicant's profile to the summary.
     */
    @Test
    public void chooseTheProfileAsCvOnTheChooser() {
        MainActivityImpl main = openApplicationHome("CV19X");
        answerTheTextQuestion(main, "B and C.");
        InterviewFragment interview = awaitScreen(main, InterviewFragment.class);
        // The chooser gets the application held by InterviewFragment, wrapped by Parceler under
        // the argument "viewModel". The cast lets it go through AppRouter.showFragment like any
        // other screen.
        CvUploadFragment chooser = CvProfileFragment.newBuilder().arg("viewModel", Parcels.wrap(interview.application)).build();
        new AppRouter(main).showFragment((ThemedFragment) chooser, true);
        chooser = awaitScreen(main, CvProfileFragment.class);
        tap(chooser, R.id.negativeButton);
        ProfileOverviewFragment profile = awaitScreen(main, ProfileOverviewFragment.class);
        // Answering "no" on the chooser leads to the profile overview with the profile type
        // "talentcube".
        assertEquals("talentcube", profile.applicationViewModel.getProfileType());
        tap(profile, R.id.appContinue);
        awaitScreen(main, SummaryFragment.class);
    }

    // ------------------------------------------------------------------ the way there

    /** A user who signed up before opens the job code's application (JobCodeSteps). */
    private MainActivityImpl openApplicationHome(String jobCode) {
        // Pre-incrementing the shared counter gives this test an address no earlier test used on
        // the shared server.
        email = "jonas" + (++users) + "@example.org";
        return JobCodeSteps.openApplicationHome(email, "Jonas", "Weber", jobCode);
    }

    /** On the application home of a talent-pool job: start (no rehearsal is suggested there). */
    private static InterviewFragment startInterview(MainActivityImpl main) {
        // Taps the view with this id on whatever fragment is showing, here the application home.
        tap(screen(main), R.id.btnActionStart);
        return awaitScreen(main, InterviewFragment.class);
    }

    /** On the application home: start, answer the one text question and come back to the questions. */
    private void answerTheTextQuestion(MainActivityImpl main, String answer) {
        InterviewFragment interview = startInterview(main);
        RecyclerView questions = interview.requireView().findViewById(R.id.mcqQuestiosRecyclerView);
        tap(questions.getChildAt(0).findViewById(R.id.btnActionStart));
        TextQuestionFragment question = awaitScreen(main, TextQuestionFragment.class);
        type(question, R.id.editText1, answer);
        tap(question, R.id.fabButton);
        awaitScreen(main, InterviewFragment.class);
        // Waits for the server before returning, so callers continue from an answer that is
        // already saved there.
        waitUntil(() -> application().path("text_question_process").asInt() == 1, "the answer on the server");
    }

    /**
     * Exactly one application must exist for this test's e-mail. With none or several the test
     * fails instead of picking one, which is why each test logs in a new applicant.
     */
    private ObjectNode application() {
        List<ObjectNode> list = StandInServer.state().applicationsOf(email);
        assertEquals(1, list.size());
        return list.get(0);
    }

    /** The application as the phone's database holds it. */
    private ApplicationDataModel stored() {
        // The server's id is the key for the phone's row, so both sides must use the same id.
        long id = application().path("id").asLong();
        ApplicationDataModel stored = SQLite.select().from(ApplicationDataModel.class)
                .where(ApplicationDataModel_Table.id.eq(id)).querySingle();
        // If the row is missing, the test fails with the id in its message.
        assertTrue("stored application " + id, stored != null);
        return stored;
    }

    // ------------------------------------------------------------------ screens and dialogs

    private static String text(Fragment screen, int id) {
        // The id must name a TextView or one of its subclasses; any other view fails with a
        // ClassCastException, and an unknown id fails with a NullPointerException.
        return ((TextView) screen.requireView().findViewById(id)).getText().toString();
    }
}
