/*
 * Concrete company detail fragment, built through CompanyDetailScreenFactory, that adds view
 * binding in the AndroidAnnotations style to CompanyDetailFragment2. onCreate reads the company
 * from the arguments, or from saved state, which wins, and the spacing dimension before running
 * the base onCreate. onCreateView inflates the job list layout, and onViewCreated fires
 * lifecycleHelper, which calls onViewChanged to look up the views by id and then run setupJobList.
 * onSaveInstanceState writes the company back under the same "company" key, and onDestroyView
 * drops every view reference.
 */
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

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class CompanyDetailScreenFragment extends CompanyDetailFragment2
	implements BeanHolder, HasViews, OnViewChangedListener {

	/**
	 * Returns a fresh builder; callers put the Parcels-wrapped company into its arguments under
	 * "company".
	 */
	public static CompanyDetailScreenFactory createFactory() {
		return new CompanyDetailScreenFactory();
	}

	public static class CompanyDetailScreenFactory extends FragmentBuilder<CompanyDetailScreenFactory, CompanyDetailFragment2> {
		/** The built fragment, under the name the router asks for it by. */
		public CompanyDetailFragment2 createFragment() {
			return build();
		}

		public CompanyDetailFragment2 build() {
			// The builder's argument Bundle becomes the fragment arguments that onCreate reads
			// back.
			CompanyDetailScreenFragment instance = new CompanyDetailScreenFragment();
			instance.setArguments(args);
			return instance;
		}
	}

	/**
	 * Holds the view from onCreateView; it is null before that and after onDestroyView.
	 */
	public View rootView;
	/**
	 * Collects the listeners registered during onCreate and is fired from onViewCreated.
	 */
	public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

	public CompanyDetailScreenFragment() {
		// the bean map is created but never kept
		new HashMap<>();
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Lookups made with no view return null instead of throwing.
		if (rootView == null) {
			return null;
		}
		return (T) rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// install this fragment's notifier while the base class is created
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleHelper);
		// getActivity must be non-null here, which holds while the fragment is being created in
		// its activity.
		final Resources resources = getActivity().getResources();
		// Registers on the notifier installed just above, so lifecycleHelper.notifyViewChanged
		// later reaches onViewChanged.
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		// margin_half is converted to pixels for the list's bottom decoration.
		spacing = resources.getDimensionPixelSize(R.dimen.margin_half);
		Bundle args = getArguments();
		if (args != null) {
			// Without this key `company` stays null and setupJobList, which dereferences it,
			// cannot run.
			if (args.containsKey("company")) {
				company = (CompanyViewModel) Parcels.unwrap(args.getParcelable("company"));
			}
		}
		// A restored fragment uses the company saved by onSaveInstanceState instead of the
		// arguments.
		if (savedInstanceState != null) {
			company = (CompanyViewModel) Parcels.unwrap(savedInstanceState.getParcelable("company"));
		}
		// Enables onCreateOptionsMenu and onOptionsItemSelected, where the up arrow is handled.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		// The previous notifier is restored after the base onCreate, so registrations from other
		// fragments do not land in lifecycleHelper.
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The up arrow comes from the action bar, not from this menu.
		inflater.inflate(R.menu.empty, menu);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated only when the superclass returns no view.
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_b2b_joblist, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Every bound view is dropped; the next onViewChanged binds them again and reruns
		// setupJobList.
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
			// The up arrow maps to the same back navigation as the back button; other items return
			// false for default handling.
			case android.R.id.home:
				return onBackPressed();
		}
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stored under the key onCreate reads when restoring.
		outState.putParcelable("company", Parcels.wrap(company));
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
		this.headerImage = (ImageView) finder.internalFindViewById(R.id.background);
		this.logoImage = (ImageView) finder.internalFindViewById(R.id.companyLogo);
		this.jobList = (RecyclerView) finder.internalFindViewById(R.id.jobList);
		NestedScrollView scrollView = (NestedScrollView) finder.internalFindViewById(com.intercom.composer.R.id.scrollView);
		this.enterJobTitleView = (EnterJobTitleCard) finder.internalFindViewById(R.id.enterJobTitleView);
		// Runs only after every view it uses has been looked up.
		this.setupJobList();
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
