/*
 * Shows the user's job-code applications and downloaded PDF applications as two stacked,
 * non-scrolling lists inside a pull-to-refresh layout, with an empty view when both are empty.
 * onCreate takes every collaborator from the dependency component. setupViews then wires adapters,
 * item clicks and the refresh listener once the views are bound. onResume subscribes to the
 * repository's application load, which delivers into showApplications. That method fills the first
 * list, records hasApplications, then loads PDF applications from the local store and hands them
 * to showPdfApplications, which decides the empty view from both results.
 */
package app.application.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.applications.list.model.ApplicationListModel;
import app.applications.navigation.ApplicationNavigator;
import app.applications.navigation.ApplicationNavigatorImpl;
import app.application.repository.ApplicationRepository;
import app.application.repository.ApplicationRepositoryContract;
import app.application.repository.BaseApplicationRepository;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.config.AppComponent2;
import app.data.preferences.AppPreferences;
import app.nav.BaseNavigator;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;
import app.ui.applications.BaseApplicationItemView;
import app.ui.dialog.ItemClickSupport;
import app.common.dialog.DialogUtils;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.sharedpreferences.BooleanPrefField;

import rx.Observable;
import rx.Subscription;

import java.util.List;
import java.util.concurrent.Callable;

public class ApplicationListFragment extends ApplicationDetailBase {


    /**
     * Set by showApplications before it starts the PDF load, and read by showPdfApplications, so
     * the empty-view decision always uses the job-code result of the same call.
     */
    public boolean hasApplications;


    /**
     * Adapter for the job-code list; showApplications replaces its items list wholesale, and the
     * click handler indexes that list by the clicked position.
     */
    public ApplicationListRecyclerAdapter applicationAdapter;

    /**
     * Adapter for downloaded PDF applications, built by PdfApplicationsAdapterFactory instead of
     * the component.
     */
    public PdfApplicationsAdapter pdfApplicationAdapter;

    /**
     * Cast to BaseNavigator for back handling and to ApplicationNavigatorImpl to open screens, so
     * the injected object must be both types.
     */
    public ApplicationNavigator navigator;

    /**
     * Always used as ApplicationRepository; its localDataSource is further cast to
     * BaseApplicationRepository for refresh and PDF loading.
     */
    public ApplicationRepositoryContract presenter;

    /**
     * These view fields are bound in ApplicationListFragmentImpl.onViewChanged and reset to null
     * in its onDestroyView, so they hold views only while the fragment's view exists.
     */
    public Toolbar toolbar;

    public SwipeRefreshLayout swipeRefreshLayout;

    public View emptyView;

    public RecyclerView applicationList;

    public RecyclerView pdfApplicationList;

    public View downloadedSectionTitle;

    public View jobcodeSectionTitle;

    public View loginButton;


    /**
     * Cast to DefaultSchedulerConfig so the refresh chain can move its results onto the main
     * scheduler.
     */
    public SchedulerConfig scheduler;


    /**
     * App preferences: supply the partner name, the logged-in flag and the back-stack code used by
     * click handling and the empty view.
     */
    public AppPreferences tracker;

    /**
     * Filled from the profileViewModel argument by the subclass's onCreate and passed on when a
     * completed application is opened; stays null if that argument is absent.
     */
    public ProfileViewModel profile;


    /**
     * Holds the load started in onResume; each resume assigns a new subscription, and
     * onDestroyView unsubscribes and clears it.
     */
    public Subscription subscription;


    /**
     * Back is handed to the navigator's fragment stack, and popFragment's result is returned as
     * the handled flag.
     */
    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) navigator).popFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getModel() must return the model subcomponent; every collaborator below comes from its
        // providers or from the app component behind it.
        AppComponent.ModelSubcomponent component = (AppComponent.ModelSubcomponent) getModel();
        gateway = component.appComponent().provideGateway();
        analyticsTracker = component.appComponent().clockProvider.get();
        analyticsEvents = component.provideAnalyticsEvents();
        presenter = component.applicationRepositoryProvider.get();
        navigator = component.applicationNavigatorProvider.get();
        ProfileNavigator profileNavigator = component.profileNavigatorProvider.get();
        this.profileNavigator = profileNavigator;
        applicationAdapter = component.applicationListAdapterProvider.get();
        pdfApplicationAdapter = PdfApplicationsAdapterFactory.create();
        // Scheduler config and preferences come from the app component's dependency, which must be
        // an AppComponent2.
        SchedulerConfig schedulerConfig = ((AppComponent2) component.appComponent().dependency).getSchedulerConfig();
        b.z.O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
        scheduler = schedulerConfig;
        AppPreferences preferences = ((AppComponent2) component.appComponent().dependency).getAppPreferences();
        b.z.O.d(preferences, "Cannot return null from a non-@Nullable component method");
        tracker = preferences;
    }

    /**
     * Opens the profile screens; the empty list's login button goes through it.
     */
    public ProfileNavigator profileNavigator;

    /**
     * The empty list's login button, shown only to a logged-out user: opens the login screen.
     */
    public void openLogin() {
        ((ProfileNavigationController) profileNavigator).showDocumentFromProfileDialog(false);
    }

    /**
     * Called by the subclass for the chat menu item; it only dismisses dialogs through DialogUtils
     * and opens nothing.
     */
    public void resetNavigation() {
        DialogUtils.dismissAll();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts a fresh load delivered to showApplications; lifecycleTransformer
        // ties it to the fragment lifecycle, and errors are only logged.
        subscription = ((ApplicationRepository) presenter)
                .loadApplications()
                .compose(lifecycleTransformer())
                .subscribe(this::showApplications, ErrorLogAction.INSTANCE);

    }

    @Override
    public void onDestroyView() {

        // Detaches this fragment's toolbar from the host activity before the view goes away.
        getHostActivity().setSupportActionBar(null);
        RecyclerView recyclerView = applicationList;
        // If ItemClickSupport stored itself under the item_click_support tag, its child-attach
        // listener is removed and the tag cleared, so the RecyclerView no longer holds the click
        // handler.
        ItemClickSupport itemClickSupport = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        if (itemClickSupport != null) {
            recyclerView.removeOnChildAttachStateChangeListener(itemClickSupport.attachListener);
            recyclerView.setTag(R.id.item_click_support, null);
        }

        // Stops the onResume load before the subclass nulls the view fields, so it cannot deliver
        // into views that are gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }

        // Super runs last so the cleanup above still sees live views.
        super.onDestroyView();
    }


    /**
     * Called from onViewChanged once every view field is bound; each step below dereferences those
     * fields.
     */
    public void setupViews() {
        initBaseViews();
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().setTitle(R.string.application_list_title);


        pdfApplicationList.setAdapter(pdfApplicationAdapter);
        // Both lists use a layout manager that refuses vertical scrolling, and fixed size tells
        // RecyclerView that adapter changes do not alter its own size.
        pdfApplicationList.setLayoutManager(new NonScrollingLinearLayoutManager(this, pdfApplicationList.getContext()));
        pdfApplicationList.setHasFixedSize(true);

        applicationList.setAdapter(applicationAdapter);
        applicationList.setLayoutManager(new NonScrollingLinearLayoutManager(this, applicationList.getContext()));
        applicationList.setHasFixedSize(true);

        // now when the adapters are set
        // we can attach the item click listeners
        ItemClickSupport.get(applicationList).onItemClickListener = (recyclerView, position, v) -> {
                    // Clicks on views that report isSticky are ignored.
                    BaseApplicationItemView itemView = (BaseApplicationItemView) v;

                    if (itemView.isSticky()) {
                        return;
                    }

                    // The position indexes the adapter's current items, the list last given by
                    // showApplications.
                    ApplicationViewModel item = (ApplicationViewModel) applicationAdapter.items.get(position);


                    // A Completed status opens the status screen directly; any other status first
                    // shows ResumeApplicationDialogFragment.
                    boolean isViewModelComplete = ApplicationViewModel.ApplicationStatus.Completed.equals(item.getStatus());
                    if (!isViewModelComplete) {
                        FragmentBuilder builder = ResumeApplicationDialogFragment.newBuilder();
                        ResumeApplicationDialogFragment dialogFragment = new ResumeApplicationDialogFragment();
                        dialogFragment.setArguments(builder.args());
                        // The positive button only closes the dialog; the negative button tracks
                        // the selection and continues into the application.
                        dialogFragment.setPositiveClickListener((button) -> dialogFragment.dismiss());
                        dialogFragment.setNegativeClickListener((button) -> {
                            MixpanelTracker.trackApplicationSelection(item, (String) tracker.getDlPartnerName().get());
                            dialogFragment.dismiss();
                            // Stores 1 as the back-stack code and passes the same 1 as the
                            // position, before the application home screen opens.
                            tracker.getDefaultCodeBackStack().put(1);
                            ((ApplicationNavigatorImpl) navigator).showApplicationAtPosition(item, 1);
                        });
                        DialogUtils.show(getContext(), dialogFragment);
                    }else {
                        ((ApplicationNavigatorImpl) navigator).showApplication(item, profile);

                    }



                };
        // PDF items open their detail screen with no status check.
        ItemClickSupport.get(pdfApplicationList).onItemClickListener = (recyclerView, position, v) -> {
                    PdfApplicationViewModel item = (PdfApplicationViewModel) pdfApplicationAdapter.items.get(position);
                    ((ApplicationNavigatorImpl) navigator).showPdfApplication(item);
                };

        // setup swipe refresh
        BooleanPrefField pullToRefreshEnabled = ((ApplicationRepository) presenter).preferences.isLoggedIn();
        // Pull-to-refresh is enabled only when the logged-in preference is true; a missing value
        // counts as false.
        swipeRefreshLayout.setEnabled(pullToRefreshEnabled.getOr(false));
        // Refresh fetches the application list, then the downloaded list, and only after both
        // complete reloads from the repository and redraws; an error in either fetch is logged and
        // skips the reload.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            ((BaseApplicationRepository) ((ApplicationRepository) presenter).localDataSource).fetchApplicationList()
                    .andThen(((BaseApplicationRepository) ((ApplicationRepository) presenter).localDataSource).fetchDownloadedApplicationList())
                    .observeOn(((DefaultSchedulerConfig) scheduler).main)
                    .doOnTerminate(() -> {
                        // The spinner stops on success or failure, but only if the view still
                        // exists when the fetch ends.
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                    })
                    .subscribe(() -> ((ApplicationRepository) presenter)
                                    .loadApplications()
                                    .observeOn(((DefaultSchedulerConfig) scheduler).main)
                                    .compose(bindUntilDestroy())
                                    .subscribe(model -> {
                                                // The view can be destroyed before the load ends,
                                                // and onDestroyView nulls the view fields.
                                                if (applicationList != null) {
                                                    showApplications(model);
                                                }
                                            },
                                            ErrorLogAction.INSTANCE)
                            , ErrorLogAction.INSTANCE);
        });


    }

    /**
     * Runs after every load, so each call redraws both sections: the job-code list now and the PDF
     * list once its load finishes.
     */
    public final void showApplications(ApplicationListModel model) {
        // The list must be non-null; an empty list hides the job-code title and list and sets
        // hasApplications to false.
        List<ApplicationViewModel> applications = model.applications;
        // only display this title if there are applications
        if (applications.isEmpty()) {
            jobcodeSectionTitle.setVisibility(View.GONE);
            applicationList.setVisibility(View.GONE);
            hasApplications = false;
        } else {
            jobcodeSectionTitle.setVisibility(View.VISIBLE);
            applicationList.setVisibility(View.VISIBLE);
            hasApplications = true;
        }

        // Swaps the adapter's list reference, then notifyDataSetChanged redraws every row.
        applicationAdapter.items = applications;
        applicationAdapter.notifyDataSetChanged();


        ApplicationRepository repository = (ApplicationRepository) presenter;
        BaseApplicationRepository applicationRepository = (BaseApplicationRepository) repository.localDataSource;
        // PDF applications are read from the local store on each call, passed through the
        // repository's transformer and filter, and delivered to showPdfApplications under the same
        // lifecycle binding.
        Observable.fromCallable((Callable<List>) applicationRepository.localStore::loadPdfApplications)
                .compose((Observable.Transformer<Object, Object>) downloaded -> applicationRepository.applyTransformer(downloaded))
                .map((downloaded) -> repository.filterPdfApplications((List) downloaded))
                .compose(lifecycleTransformer())
                .subscribe(this::showPdfApplications, ErrorLogAction.INSTANCE);

    }

    /**
     * The adapter is updated before visibility, so an empty list leaves the adapter with zero rows
     * and the PDF section hidden.
     */
    public final void showPdfApplications(List<PdfApplicationViewModel> pdfApplications) {
        pdfApplicationAdapter.items = pdfApplications;
        pdfApplicationAdapter.notifyDataSetChanged();

        if (pdfApplications.isEmpty()) {
            downloadedSectionTitle.setVisibility(View.GONE);
            pdfApplicationList.setVisibility(View.GONE);
        } else {
            downloadedSectionTitle.setVisibility(View.VISIBLE);
            pdfApplicationList.setVisibility(View.VISIBLE);
        }


        // show the emptyView if no apps have been downloaded/synced
        if (!hasApplications && pdfApplications.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            // only display login button for anonymous
            if ((Boolean) tracker.isLoggedIn().get()) {
                loginButton.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }


}
