/*
 * Company overview screen: loads companies through the repository into a static list shared by
 * every instance, then shows top employers and the companies grouped by branch in two columns.
 * onCreate takes its collaborators from the profile subcomponent; the subclass binds views and
 * calls initView, which renders a cached list at once or schedules reloadData after 3000 ms, and
 * loads the profile for the greeting. Fetch, error and render steps all return early once
 * loadingPanel is null, since callbacks can arrive after the view is gone. Two receivers,
 * registered in onResume and removed in onPause, reach the screen through the static helpers at
 * the end; search submissions are routed to the search screen.
 */
package app.b2b.ui;

import android.app.SearchManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.Category;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.nav.BaseNavigator;
import app.data.preferences.AppPreferences;
import app.common.dialog.DialogUtils;
import app.component.AppComponent;
import app.data.company.CompanyRepository;
import app.data.company.CompanyRepositoryImpl;
import app.ui.router.AppRouter;
import app.ui.router.RouterMarker;
import app.b2b.company.ui.BranchCompanyList;
import app.b2b.company.ui.BranchCompanyListLayout;
import app.b2b.company.ui.TopCompaniesView;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;

public class CompanyListFragment3 extends B2bBaseFragment implements BranchCompanyListLayout.CompanyClickListener, BranchCompanyList.MoreClickListener, SearchView.OnQueryTextListener {
	public ProfileTarget       dataSource;
	public RouterMarker presenter;
	public CompanyRepository   interactor;
	public AppPreferences userSettings;
	/**
	 * Both receivers are created with this screen and registered only between onResume and
	 * onPause.
	 */
	public BroadcastReceiver connectivityReceiver = new ConnectivityReceiver(this);
	public BroadcastReceiver downloadReceiver = new RetryReceiver(this);
	public TextView greetingView;
	public Toolbar toolbar;
	public View loadingPanel;
	public TopCompaniesView topEmployerView;
	public ViewGroup branchListTop;
	public ViewGroup branchListBottom;
	public View errorContainer;
	/**
	 * Static, so the list outlives this fragment and a new instance renders it without fetching;
	 * updateCompanies replaces its contents.
	 */
	public static final List<CompanyViewModel> companies = new ArrayList<>();

	public void onInitiativeApplicationClicked() {
		((AppRouter) presenter).openInitiativeApplication();
	}

	/**
	 * No active network gives false; a connection still being set up already counts as available.
	 */
	public final boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	public final void fetchCompanies() {
		// The delayed reload can come after onDestroyView; initView posts it again with the view.
		if (loadingPanel == null) {
			return;
		}
		loadingPanel.setVisibility(View.VISIBLE);
		errorContainer.setVisibility(View.GONE);

		// With the update flag set, the fetch passes true and clears the flag only on success, so
		// after a failure the next fetch passes true again.
		if (userSettings.isShouldUpdateB2b().get().booleanValue()) {
			((CompanyRepositoryImpl) interactor)
				.fetchCompanies(true)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(companies -> {
					// This lambda parameter shadows the static list; updateCompanies copies it
					// into that list.
					this.updateCompanies(companies);
					userSettings.isShouldUpdateB2b().put(false);
				}, e -> this.showError());
		} else {
			((CompanyRepositoryImpl) interactor)
				.fetchCompanies(false)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::updateCompanies, e -> this.showError());
		}
	}

	/**
	 * Cached companies render at once; with an empty cache a detached fragment, where getContext
	 * is null, does nothing, otherwise it fetches or shows the error.
	 */
	public final void reloadData() {
		if (!isEmptyList(companies)) {
			renderCompanies();
		} else if (getContext() != null) {
			if (isNetworkAvailable()) {
				fetchCompanies();
			} else {
				showError();
			}
		}
	}

	public final void showError() {
		// errorContainer is bound together with loadingPanel, so checking one covers both.
		if (loadingPanel != null) {
			loadingPanel.setVisibility(View.GONE);
			errorContainer.setVisibility(View.VISIBLE);
		}

	}

	public void onTryAgainClicked() {
		// Without a network the tap does nothing and the error view stays.
		if (isNetworkAvailable()) {
			fetchCompanies();
		}
	}

	public void onPlayClicked() {

	}

	@Override
	public boolean onBackPressed() {
		return ((BaseNavigator) presenter).navigateBack();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent.ProfileSubcomponent subcomponent = (AppComponent.ProfileSubcomponent) getSubcomponent();
		themeHelper = subcomponent.getThemeHelper();
		analyticsTracker = subcomponent.getAnalyticsTracker();
		analyticsEvents = subcomponent.getAnalyticsEvents();
		// presenter is used both as a BaseNavigator for back and as an AppRouter for every route.
		presenter = subcomponent.provideScreenEventsHandler();
		// resolved but not kept by this screen
		subcomponent.provideCompanyDetailsScreenEventsHandler();
		b.z.O.d(subcomponent.getAppComponent().provideSessionManager(), "Cannot return null from a non-@Nullable component method");
		dataSource = subcomponent.provideCompanyListDataSource();
		interactor = subcomponent.provideCompanyRepository();
		AppPreferences preferences = subcomponent.getAppComponent().getTokenStore();
		b.z.O.d(preferences, "Cannot return null from a non-@Nullable component method");
		userSettings = preferences;
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Configures the search field: expanded by default, free to fill the toolbar width, a grey
		// hint built from HTML, and capitalised words.
		inflater.inflate(R.menu.search, menu);
		SearchManager searchManager = (SearchManager) getHostActivity().getSystemService(Context.SEARCH_SERVICE);
		SearchView searchView = (SearchView) menu.findItem(R.id.menu_search).getActionView();
		searchView.setSearchableInfo(searchManager.getSearchableInfo(getHostActivity().getComponentName()));
		searchView.setIconifiedByDefault(false);
		searchView.setMaxWidth(Integer.MAX_VALUE);
		searchView.setQueryHint(Html.fromHtml("<font color = #808080>" + getResources().getString(R.string.search_hint) + "</font>"));
		searchView.setOnQueryTextListener(this);
		searchView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Must pair with the registrations in onResume; unregistering a receiver that is not
		// registered throws IllegalArgumentException.
		requireContext().unregisterReceiver(this.connectivityReceiver);
		this.getContext().unregisterReceiver(this.downloadReceiver);
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		d.c.b.a.a_2.a((Object) "search-keyword", (Object) query, "START-SEARCH");
		((AppRouter) this.presenter).openSearch(query);
		// Returning false lets the SearchView also run its default submit action.
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// No live filtering while typing; the default handling applies.
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
		// One receiver listens for connectivity changes, the other for the "company_download"
		// action.
		requireContext().registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		this.getContext().registerReceiver(this.downloadReceiver, new IntentFilter("company_download"));
	}

	public void initView() {
		applyWhiteStatusBar();
		((ActionBar) d.c.b.a.a_2.a(getHostActivity(), this.toolbar, this)).setDisplayHomeAsUpEnabled(true);
		this.getHostActivity().getSupportActionBar().setTitle("");

		// An empty cache delays the first load by 3000 ms on the current thread's Handler; a
		// cached list renders immediately.
		if (isEmptyList(companies)) {
			new Handler().postDelayed(this::reloadData, 3000);
		} else {
			renderCompanies();
		}

		((ProfileRepository) dataSource).loadProfile()
			.observeOn(AndroidSchedulers.mainThread())
			.compose(bindLifecycle())
			.subscribe(model -> {
				// A null profile leaves the greeting unchanged; otherwise first and last name fill
				// R.string.b2b_greet.
				if (model != null) {
					this.greetingView.setText(this.getString(R.string.b2b_greet, model.getFirstName(), model.getLastName()));
				}
			}, ErrorLogger.INSTANCE);
	}

	public final void renderCompanies() {
		if (loadingPanel != null) {
			loadingPanel.setVisibility(View.GONE);
			errorContainer.setVisibility(View.GONE);
			// set up highlighted companies
			if (selectTopCompanies(companies).isEmpty()) {
				topEmployerView.setVisibility(View.GONE);
			} else {
				topEmployerView.setCompanies(selectTopCompanies(companies), Glide.with(this));
				topEmployerView.setVisibility(View.VISIBLE);
				topEmployerView.setOnCompanyClickedListener(this);
			}

			// group by branch
			Map<String, List<CompanyViewModel>> branchMap = new TreeMap();

			for (CompanyViewModel company : companies) {
				// Each company needs a non-null branch name in the chosen language, since it is
				// lowercased next; lowercasing merges names that differ only in case.
				String branchText = DialogUtils.isEnglish() ? company.getCompanyBranchEn() : company.getCompanyBranch();
				branchText = branchText.toLowerCase();
				List<CompanyViewModel> groupedCompanies;
				// The first company of a branch creates its list; later ones append, keeping fetch
				// order inside the branch.
				if (branchMap.containsKey(branchText)) {
					groupedCompanies = branchMap.get(branchText);
					groupedCompanies.add(company);
				} else {
					groupedCompanies = new ArrayList<>();
					groupedCompanies.add(company);
					branchMap.put(branchText, groupedCompanies);
				}
			}

			// render to view
			this.branchListTop.removeAllViews();
			this.branchListBottom.removeAllViews();

			// The top column takes the larger half: 5 branches give ceil(2.5) = 3 on top and 2
			// below, 4 give 2 and 2, and 0 add nothing.
			int countPerList = (int) Math.ceil(branchMap.size() / 2.0D);
			int count = 0;

			for (String branch : branchMap.keySet()) {
				List<CompanyViewModel> companiesOfBranch = branchMap.get(branch);
				if (count < countPerList) {
					this.addBranchGroup(this.branchListTop, companiesOfBranch);
				} else {
					this.addBranchGroup(this.branchListBottom, companiesOfBranch);
				}

				++count;
			}

		}
	}

	public final boolean isEmptyList(List<CompanyViewModel> list) {
		return list == null || list.isEmpty();
	}

	/**
	 * Keeps the original order of flagged companies before DialogUtils.limit applies the rotator
	 * count.
	 */
	public final List<CompanyViewModel> selectTopCompanies(List<CompanyViewModel> fullList) {
		List<CompanyViewModel> topList = new ArrayList<>();

		for (CompanyViewModel company : fullList) {
			if (company.isTopTenListing()) {
				topList.add(company);
			}
		}

		return DialogUtils.limit(topList, userSettings.getRotator().get());
	}

	public final void updateCompanies(final List<CompanyViewModel> companies) {
		// Replaces the cached list seen by every instance, then renders it.
		CompanyListFragment3.companies.clear();
		CompanyListFragment3.companies.addAll(companies);
		renderCompanies();
	}

	public final void addBranchGroup(ViewGroup listContainer, List<CompanyViewModel> companies) {
		// One branch layout per group, bound with the rotator count; this screen handles both
		// company and "more" clicks.
		View branchListView = LayoutInflater
			.from(this.getContext())
			.inflate(R.layout.layout_company_branch, null);
		final BranchCompanyList branchList = branchListView.findViewById(R.id.companyBranchList);
		branchList.bind(companies, Glide.with(this), userSettings.getRotator().get());
		branchList.setOnCompanyClickedListener(this);
		branchList.setMoreClickedListener(this);
		listContainer.addView(branchListView);
	}

	@Override
	public void onCompanyClicked(CompanyViewModel model) {
		((AppRouter) this.presenter).openCompanyDetails(model.getId());
	}

	@Override
	public void onCategoryClicked(Category category) {
		((AppRouter) this.presenter).openCategory(category);
	}

	/**
	 * A branch list's "more" link opens the branch as a category.
	 */
	@Override
	public void onMoreClicked(Category category) {
		onCategoryClicked(category);
	}

	// The receivers registered by this screen reach it through these.

	public static boolean hasNoCompanies(CompanyListFragment3 owner, List<CompanyViewModel> companies) {
		// Forwards to isEmptyList, which treats null and empty alike.
		return owner.isEmptyList(companies);
	}

	public static void refreshCompanies(CompanyListFragment3 owner) {
		owner.fetchCompanies();
	}

	public static void showErrorView(CompanyListFragment3 owner) {
		owner.showError();
	}

	public static void renderCompanyList(CompanyListFragment3 owner) {
		owner.renderCompanies();
	}
}
