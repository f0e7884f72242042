/*
 * Concrete company list fragment, built through CompanyListScreenFactory or its alias builder,
 * that adds view binding in the AndroidAnnotations style to CompanyListFragment3. onCreate
 * installs lifecycleHelper as the current notifier, registers itself, runs the base onCreate and
 * restores the previous notifier. onViewCreated fires onViewChanged, which looks up every view by
 * id, attaches the initiative, play and try-again click listeners and then calls initView.
 * onDestroyView nulls the view fields, which is what the base class's loadingPanel null checks
 * depend on.
 */
package app.b2b.ui;

import android.app.SearchManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;

import app.b2b.company.ui.TopCompaniesView;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CompanyListScreenFragment extends CompanyListFragment3
	implements BeanHolder, HasViews, OnViewChangedListener {

	public static CompanyListScreenFactory createFactory() {
		return new CompanyListScreenFactory();
	}

	/**
	 * Same as createFactory; returns a new builder each call.
	 */
	public static CompanyListScreenFactory builder() {
		return createFactory();
	}

	public static class CompanyListScreenFactory extends FragmentBuilder<CompanyListScreenFactory, CompanyListFragment3> {
		@Override
		public CompanyListFragment3 build() {
			CompanyListScreenFragment fragment = new CompanyListScreenFragment();
			// The builder's argument Bundle becomes the fragment arguments.
			fragment.setArguments(args);
			return fragment;
		}
	}

	/**
	 * Holds the view from onCreateView; internalFindViewById returns null while it is null.
	 */
	public View rootView;
	public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

	public CompanyListScreenFragment() {
		// the bean map is created but never kept
		new HashMap<>();
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Lookups made before onCreateView or after onDestroyView return null instead of throwing.
		if (rootView == null) {
			return null;
		}
		return (T) rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// install this fragment's notifier while the base class is created
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
		// Registers on the notifier installed just above, so lifecycleHelper later reaches
		// onViewChanged.
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		// Restored after the base onCreate so later registrations from other fragments go
		// elsewhere.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The base version is not called, so the search setup below repeats it after the empty
		// menu is inflated first.
		inflater.inflate(R.menu.empty, menu);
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated only when the superclass returns no view.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_company_list, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		rootView = null;
		toolbar = null;
		greetingView = null;
		// With loadingPanel null, fetchCompanies, showError and renderCompanies in the base class
		// all return early.
		loadingPanel = null;
		topEmployerView = null;
		branchListTop = null;
		branchListBottom = null;
		errorContainer = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The up arrow maps to the same back navigation as the back button; other items return
			// false for default handling.
			case android.R.id.home:
				return onBackPressed();
		}
		return false;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs after the base onViewCreated, with this fragment as the view finder.
		lifecycleHelper.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews finder) {
		this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
		finder.internalFindViewById(R.id.container);
		this.greetingView = (TextView) finder.internalFindViewById(R.id.greet);
		this.loadingPanel = finder.internalFindViewById(R.id.loadingPanel);
		this.topEmployerView = (TopCompaniesView) finder.internalFindViewById(R.id.topEmployer);
		this.branchListTop = (ViewGroup) finder.internalFindViewById(R.id.companyBranchListTop);
		this.branchListBottom = (ViewGroup) finder.internalFindViewById(R.id.companyBranchListBottom);
		this.errorContainer = finder.internalFindViewById(R.id.errorContainer);

		View initiativeApplicationButton = finder.internalFindViewById(R.id.initiativeApplicationButton);
		View playButton = finder.internalFindViewById(R.id.playButton);
		View tryAgain = finder.internalFindViewById(R.id.tryAgainButton);

		// Each button is optional; a listener is attached only when the layout contains it.
		if (initiativeApplicationButton != null) {
			initiativeApplicationButton.setOnClickListener(new InitiativeClickListener(this));
		}
		if (playButton != null) {
			playButton.setOnClickListener(new PlayClickListener(this));
		}
		if (tryAgain != null) {
			tryAgain.setOnClickListener(new TryAgainClickListener(this));
		}
		// initView renders into the fields bound above, so it must come last.
		this.initView();
	}

    /**
     * Backs getBean and putBean: an unknown class key yields null, and putting an existing key
     * replaces its value.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
