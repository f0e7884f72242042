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

/**
 * Binds this screen's views after view creation and wires the button listeners.
 */
public final class CompanyListScreenFragment extends CompanyListFragment3
	implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

	public static CompanyListScreenFactory createFactory() {
		return new CompanyListScreenFactory();
	}

	public static class CompanyListScreenFactory extends q.a.a.b.a_2<CompanyListScreenFactory, CompanyListFragment3> {
	}

	public View rootView;
	public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();

	public CompanyListScreenFragment() {
		// the bean map is created but never kept
		new HashMap<>();
	}

	@Override
	public <T extends View> T a(int id) {
		// Before onCreateView and after onDestroyView there is no view, so every lookup yields
		// null.
		if (rootView == null) {
			return null;
		}
		return (T) rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// install this fragment's notifier while the base class is created
		q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
		q.a.a.d.c_2.a = lifecycleHelper;
		q.a.a.d.c_2.a((q.a.a.d.b_2) this);
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		// Puts back the notifier found before, so the swap lasts only for this creation.
		q.a.a.d.c_2.a = previousNotifier;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Super isn't called, so this is the only search setup; the empty menu is inflated first.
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
		// Falls back to this screen's layout when the base class supplies none. The container
		// attaches it, hence false.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_company_list, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Cleared after super so stale views aren't held; renderCompanies and showError then skip
		// on the null loadingPanel.
		rootView = null;
		toolbar = null;
		greetingView = null;
		loadingPanel = null;
		topEmployerView = null;
		branchListTop = null;
		branchListBottom = null;
		errorContainer = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar home arrow behaves like back.
			case android.R.id.home:
				return onBackPressed();
		}
		return false;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
		lifecycleHelper.a((q.a.a.d.a_2) this);
	}

	@Override
	public void a(q.a.a.d.a_2 finder) {
		this.toolbar = (Toolbar) finder.a(R.id.toolbar);
		finder.a(R.id.container);
		this.greetingView = (TextView) finder.a(R.id.greet);
		this.loadingPanel = finder.a(R.id.loadingPanel);
		this.topEmployerView = (TopCompaniesView) finder.a(R.id.topEmployer);
		this.branchListTop = (ViewGroup) finder.a(R.id.companyBranchListTop);
		this.branchListBottom = (ViewGroup) finder.a(R.id.companyBranchListBottom);
		this.errorContainer = finder.a(R.id.errorContainer);

		View initiativeApplicationButton = finder.a(R.id.initiativeApplicationButton);
		View playButton = finder.a(R.id.playButton);
		View tryAgain = finder.a(R.id.tryAgainButton);

		// Buttons are optional in the layout, so each is wired only if found.
		if (initiativeApplicationButton != null) {
			initiativeApplicationButton.setOnClickListener(new InitiativeClickListener(this));
		}
		if (playButton != null) {
			playButton.setOnClickListener(new PlayClickListener(this));
		}
		if (tryAgain != null) {
			tryAgain.setOnClickListener(new TryAgainClickListener(this));
		}
		// Runs last because it needs the toolbar and panels found above.
		this.initView();
	}
}
