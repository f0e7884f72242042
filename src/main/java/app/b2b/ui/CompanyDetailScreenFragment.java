package app.b2b.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.b2b.model.CompanyViewModel;

import app.b2b.company.ui.EnterJobTitleCard;

import java.util.HashMap;

/**
 * Reads the company from arguments or saved state and binds the detail views.
 */
public final class CompanyDetailScreenFragment extends CompanyDetailFragment2
	implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

	public static CompanyDetailScreenFactory createFactory() {
		return new CompanyDetailScreenFactory();
	}

	public static class CompanyDetailScreenFactory extends q.a.a.b.a_2<CompanyDetailScreenFactory, CompanyDetailFragment2> {
		/**
		 * Builds the concrete screen and hands over the collected arguments as its bundle.
		 */
		public CompanyDetailFragment2 a() {
			CompanyDetailScreenFragment instance = new CompanyDetailScreenFragment();
			instance.setArguments(a);
			return instance;
		}
	}

	public View rootView;
	public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();

	public CompanyDetailScreenFragment() {
		// the bean map is created but never kept
		new HashMap<>();
	}

	@Override
	public <T extends View> T a(int id) {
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
		// onCreate runs while attached, so getActivity() is available here.
		final Resources resources = getActivity().getResources();
		q.a.a.d.c_2.a((q.a.a.d.b_2) this);
		spacing = resources.getDimensionPixelSize(R.dimen.margin_half);
		Bundle args = getArguments();
		// The company comes from the arguments; saved state, read next, overrides it after
		// recreation.
		if (args != null) {
			if (args.containsKey("company")) {
				company = (CompanyViewModel) q.c.E.a(args.getParcelable("company"));
			}
		}
		if (savedInstanceState != null) {
			company = (CompanyViewModel) q.c.E.a(savedInstanceState.getParcelable("company"));
		}
		// The company is set before super.onCreate, and so before setupJobList reads it.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		q.a.a.d.c_2.a = previousNotifier;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.empty, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_b2b_joblist, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Views are dropped after super so none outlive the view.
		rootView = null;
		toolbar = null;
		headerImage = null;
		logoImage = null;
		jobList = null;
		enterJobTitleView = null;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				return onBackPressed();
		}
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Uses the same "company" key that onCreate reads back.
		outState.putParcelable("company", q.c.E.a(company));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
		lifecycleHelper.a((q.a.a.d.a_2) this);
	}

	@Override
	public void a(q.a.a.d.a_2 finder) {
		this.toolbar = (Toolbar) finder.a(R.id.toolbar);
		this.headerImage = (ImageView) finder.a(R.id.background);
		this.logoImage = (ImageView) finder.a(R.id.companyLogo);
		this.jobList = (RecyclerView) finder.a(R.id.jobList);
		NestedScrollView scrollView = (NestedScrollView) finder.a(com.intercom.composer.R.id.scrollView);
		this.enterJobTitleView = (EnterJobTitleCard) finder.a(R.id.enterJobTitleView);
		// Runs only after all views above are found.
		this.setupJobList();
	}

}
