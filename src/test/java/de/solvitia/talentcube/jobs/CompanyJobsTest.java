/*
 * Drives the company side of the app in Robolectric against a local StandInServer: the directory
 * with its top employers, branch groups and search, the search results with their city filters,
 * the featured company page reached from Home, and a company's job list with its career page and
 * apply buttons. Each test starts on Home through home(), moves between screens by taps, back
 * presses and the router, and waits on AppDriver's polling helpers because loads finish
 * asynchronously. One server serves the whole class. Static city and company lists are cleared
 * before each test and the database manager is torn down after it, so no test sees another's
 * filters or stored rows.
 */
package de.solvitia.talentcube.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import app.application.ui.ApplicationHomeFragment;
import app.b2b.ui.ApplicationSearchResultsFragment;
import app.b2b.ui.BaseCompanyListFragment;
import app.b2b.ui.CompanyListFragment2;
import app.b2b.ui.CategoryCompanyListFragment;
import app.b2b.ui.CompanyDetailScreenFragment;
import app.b2b.ui.CompanyDetailsFragment;
import app.b2b.ui.CompanyListFragment3;
import app.b2b.ui.CompanyListScreenFragment;
import app.b2b.ui.FilterFragment;
import app.b2b.ui.FilterFragment2;
import app.b2b.ui.PhotoSlideFragment;
import app.b2b.ui.WebPageFragment;
import app.data.preferences.AppPreferences;
import app.home.ui.HomeFragment;
import app.login.ui.EnterEmailFragment;
import app.login.ui.EnterVerificationCodeFragment;
import app.login.ui.ProfileLoginFragment;
import app.ui.base.ThemedFragment;
import app.ui.router.AppRouter;
import app.upload.ui.initiative.ApplicationTutorialPagerFragment;

import de.solvitia.talentcube.AppDriver;
import de.solvitia.talentcube.R;
import de.solvitia.talentcube.database.model.ApplicationDataModel;
import de.solvitia.talentcube.database.model.CompanyDataModel;
import de.solvitia.talentcube.main.MainActivityImpl;
import de.solvitia.talentcube.server.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The featured company page, a company's jobs and the company directory, against the
 * stand-in server's company data.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    /**
     * One server runs for all tests of the class, so anything a test adds to its state, such as a
     * user or an application, stays there for the tests that follow.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppDriver.stopServer();
    }

    /** The directory keeps its list in a static field; a new process starts without it. */
    @Before
    public void freshProcess() {
        // The directory fills this static list and keeps it for the life of the process. Without
        // clearing it, the next test's directory would start with the last test's companies.
        CompanyListFragment3.companies.clear();
        // Both company list fragments keep their ticked cities in static sets. A city ticked in
        // one test's filter would otherwise narrow the next test's results.
        BaseCompanyListFragment.selectedCities.clear();
        CompanyListFragment2.selectedCities.clear();
    }

    /** The database outlives the test's Application otherwise: each test starts on a fresh install. */
    @After
    public void forgetDatabase() {
        // Runs after every test. The next launch then starts on an empty database, so a wait for
        // the start's company sync only sees rows written in that test.
        FlowManager.destroy();
    }

    @Test
    public void directoryShowsTopCompaniesAndBranchesAndOpensACategoryAndTheInitiativeApplication() {
        // Each test builds its own activity on Home and reaches every other screen from there.
        MainActivityImpl main = home();
        CompanyListScreenFragment directory = openDirectory(main);

        // The top employers carousel must list two companies, and the branch groups are split over
        // a top and a bottom list, so their child counts are added.
        RecyclerView top = directory.topEmployerView.recyclerView;
        assertEquals(2, top.getAdapter().getItemCount());
        // One group a branch: logistics, IT, energy.
        assertEquals(3, directory.branchListTop.getChildCount() + directory.branchListBottom.getChildCount());

        // Taps the first shown view with this id, in depth-first order. A hidden view with the
        // same id is passed over.
        AppDriver.tap(findShown(directory.requireView(), R.id.moreButton));
        CategoryCompanyListFragment category = AppDriver.awaitScreen(main, CategoryCompanyListFragment.class);
        // Polls the category screen until its list has laid out exactly one row, which is the
        // chosen branch's only company.
        AppDriver.waitUntil(() -> ((RecyclerView) category.requireView().findViewById(R.id.companyList)).getChildCount() == 1,
                "the branch's company");

        // Back returns to the directory. It is looked up again by class before the initiative
        // button is tapped.
        main.onBackPressed();
        AppDriver.tap(AppDriver.awaitScreen(main, CompanyListScreenFragment.class), R.id.initiativeApplicationButton);
        AppDriver.awaitScreen(main, ApplicationTutorialPagerFragment.class);
    }

    @Test
    public void searchFindsCompaniesAndJobsAndFiltersThemByLocation() {
        MainActivityImpl main = home();
        // The query goes through the directory's toolbar search, and search() returns once the
        // results screen has had a second to load.
        ApplicationSearchResultsFragment results = search(openDirectory(main), "Sonnen");
        // Results arrive asynchronously, so the visible texts are polled until the company name
        // shows.
        AppDriver.waitUntil(() -> texts(results.requireView()).contains("Sonnenfeld"), "the search's results");
        List<String> shown = texts(results.requireView());
        assertTrue(shown.toString(), shown.contains("Sonnenfeld"));
        assertTrue(shown.toString(), shown.contains("Elektroniker/-in für Betriebstechnik"));
        // Tab titles end with a count in parentheses: the query must match one company and two
        // jobs.
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("Companies (1)")));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.endsWith("Jobs (2)")));

        AppDriver.tap(findShown(results.requireView(), R.id.filterButton));
        FilterFragment filter = AppDriver.awaitScreen(main, FilterFragment.class);
        // Each city row holds its name and a checkbox as siblings. The name is found by its text,
        // and then its parent's checkbox is ticked.
        AppDriver.tap(((View) findByText(filter.requireView(), R.id.cityText, "München").getParent()).findViewById(R.id.checkBox));
        AppDriver.tap(filter, R.id.saveButton);
        // Saving leads back to the results screen, which is looked up again before its view is
        // read.
        ApplicationSearchResultsFragment filtered = AppDriver.awaitScreen(main, ApplicationSearchResultsFragment.class);
        // With München ticked, only one of the two jobs is left.
        AppDriver.waitUntil(() -> texts(filtered.requireView()).stream().anyMatch(t -> t.endsWith("Jobs (1)")),
                "the filtered results");
    }

    /** With a city ticked in the companies tab's filter, a tapped company row opens that company's page. */
    @Test
    public void filteredCompanyResultOpensThatCompany() {
        MainActivityImpl main = home();
        ApplicationSearchResultsFragment results = search(openDirectory(main), "AG");
        // The companies tab fills its list of cities from the results. Its filter button is tapped
        // only once that list is non-empty.
        AppDriver.waitUntil(() -> !companyResults(results).locations.isEmpty(), "the companies' cities");
        AppDriver.tap(companyResults(results).filterButton);
        FilterFragment2 filter = AppDriver.awaitScreen(main, FilterFragment2.class);
        AppDriver.tap(((View) findByText(filter.requireView(), R.id.cityText, "München").getParent()).findViewById(R.id.checkBox));
        AppDriver.tap(filter, R.id.saveButton);
        ApplicationSearchResultsFragment filtered = AppDriver.awaitScreen(main, ApplicationSearchResultsFragment.class);
        AppDriver.waitUntil(() -> texts(filtered.requireView()).stream().anyMatch(t -> t.endsWith("Companies (1)")),
                "the filtered companies");
        // Row 0 is the filter summary, row 1 the only company left.
        RecyclerView companies = companyResults(filtered).recyclerView;
        // A RecyclerView has no holder for a position it has not laid out. Scrolling to row 1 and
        // idling first keeps findViewHolderForAdapterPosition from returning null.
        companies.scrollToPosition(1);
        AppDriver.idle();
        AppDriver.tap(companies.findViewHolderForAdapterPosition(1).itemView);
        CompanyDetailsFragment page = AppDriver.awaitScreen(main, CompanyDetailsFragment.class);
        // The details page fetches its company after it opens. The tapped row must be company 62,
        // the one left after the München filter.
        AppDriver.waitUntil(() -> page.company != null, "the company loaded");
        assertEquals(62, page.company.getId());
    }

    /**
     * Left during its three-second pause and shown again, the directory loads then: with no update due and nothing
     * stored, it fetches the companies from the server.
     */
    @Test
    public void directoryLeftDuringItsPauseLoadsWhenShownAgain() {
        MainActivityImpl main = home();
        // The start's sync must finish before its rows are deleted, or it could write them back
        // afterwards.
        awaitCompanySync();
        SQLite.delete().from(CompanyDataModel.class).execute();
        // With the update flag off and the company table empty, the directory has no stored data
        // to show and has to fetch.
        new AppPreferences(main).isShouldUpdateB2b().put(false);
        new AppRouter(main).showFragment((ThemedFragment) CompanyListScreenFragment.builder().build(), true);
        AppDriver.awaitScreen(main, CompanyListScreenFragment.class);
        // The search opens while the directory's three-second pause is still running.
        new AppRouter(main).openSearch("Sonnen");
        AppDriver.awaitScreen(main, ApplicationSearchResultsFragment.class);
        // The pause runs out while the results screen is in front, so the directory's load falls
        // due while it is off screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        main.onBackPressed();
        CompanyListScreenFragment directory = AppDriver.awaitScreen(main, CompanyListScreenFragment.class);
        // A second pause runs after returning. The branch list must then fill from the fetch.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        AppDriver.waitUntil(() -> directory.branchListTop.getChildCount() > 0, "the directory's companies");
    }

    @Test
    public void aSearchThatFindsNothingShowsTheEmptyResult() {
        MainActivityImpl main = home();
        // A query that matches no company and no job.
        ApplicationSearchResultsFragment results = search(openDirectory(main), "Zzyzx");
        // The empty container replaces the content container. isShown also checks every ancestor,
        // so both assertions reflect what is really on screen.
        assertTrue(results.requireView().findViewById(R.id.emptyContainer).isShown());
        assertFalse(results.requireView().findViewById(R.id.contentContainer).isShown());
    }

    @Test
    public void featuredCompanyPageShowsTheCompanyTheStartFetched() {
        MainActivityImpl main = home();
        // The hiring button shows the company the start fetched, so that company must be in the
        // database before the tap.
        awaitCompanySync();
        AppDriver.tap(AppDriver.awaitScreen(main, HomeFragment.class), R.id.hiringButton);
        CompanyDetailsFragment page = AppDriver.awaitScreen(main, CompanyDetailsFragment.class);
        AppDriver.waitUntil(() -> page.company != null, "the company loaded");
        // Lets the page bind its sections before their texts are read.
        AppDriver.idle();

        assertEquals(62, page.company.getId());
        // texts() collects only shown TextViews, so these strings must be on screen and not merely
        // bound.
        List<String> shown = texts(page.requireView());
        assertTrue(shown.contains("Sonnenfeld Energie AG"));
        assertTrue(shown.contains("Wer wir sind"));
        assertTrue(shown.contains("Lea Sommer"));
        assertTrue(shown.contains("Gibt es Homeoffice?"));
        // The adapters' counts must match the company's media: two images, one award and one
        // video.
        assertEquals(2, ((RecyclerView) page.requireView().findViewById(R.id.companyImages)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) page.requireView().findViewById(R.id.companyAwards)).getAdapter().getItemCount());
        assertEquals(1, page.videoPager.getAdapter().getCount());

        // The phone button hands the number to the dialer as a tel: URI. ACTION_DIAL only fills in
        // the number and places no call.
        AppDriver.tap(page, R.id.phone);
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+49 89 5550162", dial.getDataString());
        AppDriver.tap(page, R.id.email);
        // The mail button starts a chooser. The mail intent itself sits inside it under
        // EXTRA_INTENT, with the address as the first entry of EXTRA_EMAIL.
        Intent mail = Shadows.shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("karriere@sonnenfeld.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        AppDriver.tap(page, R.id.linkedin);
        assertEquals("https://linkedin.example/company/sonnenfeld", Shadows.shadowOf(main).getNextStartedActivity().getDataString());

        // Tapping the second image opens the slideshow at index 1, passed in its arguments under
        // "position".
        AppDriver.tap(((RecyclerView) page.requireView().findViewById(R.id.companyImages)).getChildAt(1));
        PhotoSlideFragment photos = AppDriver.awaitScreen(main, PhotoSlideFragment.class);
        assertEquals(1, photos.requireArguments().getInt("position"));
    }

    @Test
    public void companyJobsOpenTheCareerPageAndTheFreeApplicationAndApplyWithoutAJobCode() {
        MainActivityImpl main = home();
        String email = "lena.j40@example.org";
        // Logs in first, so the application started below belongs to this email on the server.
        logIn(main, email);
        CompanyDetailScreenFragment jobs = companyJobs(main);
        // The company has two listings. The first has a job code and the second has none.
        assertEquals(2, jobs.jobList.getAdapter().getItemCount());

        // The first listing's career-page button opens an in-app web page. Robolectric's WebView
        // shadow reports the URL it was asked to load.
        AppDriver.tap(jobs.jobList.getChildAt(0).findViewById(R.id.openJobListingButton));
        WebPageFragment page = AppDriver.awaitScreen(main, WebPageFragment.class);
        assertEquals("https://sonnenfeld.example/karriere/6201",
                Shadows.shadowOf((android.webkit.WebView) page.requireView().findViewById(R.id.webview)).getLastLoadedUrl());
        main.onBackPressed();

        jobs = AppDriver.awaitScreen(main, CompanyDetailScreenFragment.class);
        // The free application button on the jobs screen leads to the initiative tutorial.
        AppDriver.tap(jobs.requireView().findViewById(R.id.enterButton));
        AppDriver.awaitScreen(main, ApplicationTutorialPagerFragment.class);
        main.onBackPressed();

        // The listing without a code starts an application of its own: it opens, and is stored on the server and
        // on the phone.
        jobs = AppDriver.awaitScreen(main, CompanyDetailScreenFragment.class);
        AppDriver.tap(jobs.jobList.getChildAt(1).findViewById(R.id.applyButton));
        AppDriver.awaitScreen(main, ApplicationHomeFragment.class);
        // The application is stored asynchronously, so the poll waits for the first row before it
        // is read.
        AppDriver.waitUntil(() -> SQLite.select().from(ApplicationDataModel.class).querySingle() != null, "the stored application");
        ApplicationDataModel stored = SQLite.select().from(ApplicationDataModel.class).querySingle();
        // The stored row carries the listing's job ad id and name, and starts in the RECEIVED
        // review status.
        assertEquals("6202", stored.getJobAdId());
        assertEquals("Projektingenieur/-in Photovoltaik", stored.getJobName());
        assertEquals(ApplicationDataModel.ReviewStatus.RECEIVED, stored.getReviewStatus());
        // The server must hold exactly one application for this email. No other test in this class
        // uses this address.
        assertEquals(1, StandInServer.state().applicationsOf(email).size());
    }

    @Test
    public void applyingWithTheListingsJobCodeStartsThatJobsApplication() {
        MainActivityImpl main = home();
        CompanyDetailScreenFragment jobs = companyJobs(main);
        // Without a login, applying with the first listing's job code leads into the login flow,
        // carrying the job's details along.
        AppDriver.tap(jobs.jobList.getChildAt(0).findViewById(R.id.applyButton));
        // Waits for the jobs screen to go first, so the job code lookup has finished before the
        // email screen is awaited.
        AppDriver.waitUntil(() -> !(AppDriver.screen(main) instanceof CompanyDetailScreenFragment), "the job code's application");
        // The job as the server knows it by its code (the listing has the short company name).
        EnterEmailFragment next = AppDriver.awaitScreen(main, EnterEmailFragment.class);
        assertEquals("Elektroniker/-in für Betriebstechnik", next.requireArguments().getString("jobTitle"));
        assertEquals("Sonnenfeld Energie AG", next.requireArguments().getString("companyName"));
    }

    // ------------------------------------------------------------------ helpers

    private static MainActivityImpl home() {
        AppDriver.launch();
        MainActivityImpl main = AppDriver.launch();
        // Returns only once Home is shown, so callers can tap Home's buttons right away.
        AppDriver.awaitScreen(main, HomeFragment.class);
        return main;
    }

    /**
     * No control of the app leads to the directory (FragmentScreen builds it and drops it); it is shown as the
     * router shows every screen, from its builder.
     */
    private static CompanyListScreenFragment openDirectory(MainActivityImpl main) {
        // The second argument to showFragment is passed as true, the same way the other tests here
        // show screens through the router.
        new AppRouter(main).showFragment((ThemedFragment) CompanyListScreenFragment.builder().build(), true);
        CompanyListScreenFragment directory = AppDriver.awaitScreen(main, CompanyListScreenFragment.class);
        // The directory loads after a pause of three seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The top branch list gaining children marks the directory's load as done. The search and
        // category steps need it filled.
        AppDriver.waitUntil(() -> directory.branchListTop.getChildCount() > 0, "the directory's companies");
        return directory;
    }

    /** The start fetches the server's company data in the background and stores it all at once when it is in. */
    private static void awaitCompanySync() {
        // Waiting for one row is enough: because the sync stores everything together, its first
        // row means the rest are there too.
        AppDriver.waitUntil(() -> SQLite.select().from(CompanyDataModel.class).querySingle() != null,
                "the start's company sync");
    }

    /** Logs in from Home's profile by the mailed code, and goes back home. */
    private static void logIn(MainActivityImpl main, String email) {
        // The user must exist on the server before it can mail a login code to this address.
        StandInServer.state().addUser(email, "Lena", "Berg");
        AppDriver.tap(AppDriver.awaitScreen(main, HomeFragment.class), R.id.profileContainer);
        AppDriver.tap(AppDriver.awaitScreen(main, ProfileLoginFragment.class), R.id.loginButton);
        AppDriver.enterMailedCode(main, email);
        // The code screen gives way once the code is accepted, and any other screen counts as
        // logged in.
        AppDriver.waitUntil(() -> !(AppDriver.screen(main) instanceof EnterVerificationCodeFragment), "the login");
        // Back from the screen shown after login returns to Home, where the tests carry on.
        main.onBackPressed();
        AppDriver.awaitScreen(main, HomeFragment.class);
    }

    private static ApplicationSearchResultsFragment search(CompanyListScreenFragment directory, String query) {
        // The query is submitted through the toolbar's search action, the same way a user enters
        // it.
        SearchView searchView = (SearchView) directory.toolbar.getMenu().findItem(R.id.menu_search).getActionView();
        // Passing true submits the query as well as setting it, which fires the search view's
        // submit listener and opens the results.
        searchView.setQuery(query, true);
        MainActivityImpl main = (MainActivityImpl) directory.requireActivity();
        ApplicationSearchResultsFragment results = AppDriver.awaitScreen(main, ApplicationSearchResultsFragment.class);
        // Advancing the main looper by a second runs work the search posted with a delay. idle()
        // then drains whatever that work posted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AppDriver.idle();
        return results;
    }

    /** The search results' companies tab. */
    private static CompanyListFragment2 companyResults(ApplicationSearchResultsFragment results) {
        // The tab is a child fragment of the results screen. get() throws NoSuchElementException
        // if the tab was never added.
        return (CompanyListFragment2) results.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CompanyListFragment2).findFirst().get();
    }

    private static CompanyDetailScreenFragment companyJobs(MainActivityImpl main) {
        // From Home's hiring button to the featured company, then to its jobs. The company must be
        // loaded before its apply button leads anywhere.
        awaitCompanySync();
        AppDriver.tap(AppDriver.awaitScreen(main, HomeFragment.class), R.id.hiringButton);
        CompanyDetailsFragment page = AppDriver.awaitScreen(main, CompanyDetailsFragment.class);
        AppDriver.waitUntil(() -> page.company != null, "the company loaded");
        AppDriver.tap(page, R.id.apply);
        CompanyDetailScreenFragment jobs = AppDriver.awaitScreen(main, CompanyDetailScreenFragment.class);
        // Lets the job list lay out its rows, so getChildAt works on them.
        AppDriver.idle();
        return jobs;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /**
     * Walks depth-first and stops at any hidden view, so nothing under a hidden parent is
     * collected. Texts are trimmed, so the exact-match checks ignore surrounding spaces.
     */
    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * A null text makes findByText match on id and visibility alone.
     */
    private static View findShown(View root, int id) {
        return findByText(root, id, null);
    }

    /**
     * Depth-first search for the first view that has the id and is shown and, when text is given,
     * is a TextView whose text contains it. Returns null when nothing matches.
     */
    private static View findByText(View root, int id, String text) {
        if (root.getId() == id && root.isShown()
                && (text == null || (root instanceof TextView && ((TextView) root).getText().toString().contains(text)))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findByText(((ViewGroup) root).getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
