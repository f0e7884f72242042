/*
 * Concrete summary screen that restores applicationModel and summaryDocuments, inflates
 * fragment_revamped_summary, binds its header, texts, logo and two buttons, then calls
 * populateSummary. onCreate makes viewBinder the current notifier and registers this fragment
 * before super.onCreate. It takes the model from the arguments and, on re-creation, both values
 * from saved state, which onSaveInstanceState writes under the same keys. onViewCreated fires the
 * notifier so onViewChanged looks views up in the stored root. The apply button submits through
 * ApplyClickListener and the back-home button moves on through BackHomeClickListener2, and each of
 * them calls back into this fragment.
 */
package app.application.ui;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link ApplicationSummaryFragment} with its views, arguments and menu wired up.
 */
public final class SummaryFragment extends ApplicationSummaryFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

	public View view;

	/**
	 * Holds the listeners registered in onCreate and fired from onViewCreated.
	 */
	public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

	/**
	 * Bean store keyed by class; getBean returns null for an absent key.
	 */
	private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

	public SummaryFragment(){
		new HashMap<>();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getBean(Class<T> key) {
		return (T) injectedBeans.get(key);
	}

	@Override
	public <T> void putBean(Class<T> key, T value) {
		injectedBeans.put(key, value);
	}

	public static SummaryFragmentBuilder newBuilder(){
		return new SummaryFragmentBuilder();
	}

	@Override public <T extends View> T internalFindViewById(final int id){
		// Null before onCreateView and after onDestroyView.
		return view == null ? null : view.findViewById(id);
	}

	@Override public void onCreate(final Bundle savedInstanceState){
		// Swaps in viewBinder so the registration below attaches to it; the previous notifier is
		// restored after super.onCreate.
		org.androidannotations.api.view.OnViewChangedNotifier current = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey("viewModel")){
			applicationModel = org.parceler.Parcels.unwrap(arguments.getParcelable("viewModel"));
		}
		if (savedInstanceState != null){
			// On re-creation the saved model replaces the one from the arguments, and
			// summaryDocuments comes only from saved state.
			applicationModel = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
			summaryDocuments = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("summaryDocuments"));
		}
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier replaced = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(current);
	}

	@Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater){
		inflater.inflate(R.menu.chat, menu);
		// Tint the chat icon black when dark icons are set, else in the stored icon color.
		Drawable mDrawable = menu.findItem(R.id.chat).getIcon();
		// Color.parseColor expects a string such as #RRGGBB and throws IllegalArgumentException
		// for one it cannot parse; SRC_IN keeps the icon's shape and replaces its color.
		mDrawable.setColorFilter(Color.parseColor(themeStore.darkIcons().get() ? "#000000" : themeStore.iconColor().get()), PorterDuff.Mode.SRC_IN);
		// Puts the filtered drawable back on the chat item.
		menu.findItem(R.id.chat).setIcon(mDrawable);
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
		view = super.onCreateView(inflater, container, savedInstanceState);
		if (view == null){
			// Used only when the superclass supplied no view.
			view = inflater.inflate(R.layout.fragment_revamped_summary, container, false);
		}
		return view;
	}

	@Override public void onDestroyView(){
		super.onDestroyView();
		// Clears every bound view so nothing from the old layout stays reachable.
		view = null;
		appBar = null;
		contentView = null;
		toolbar = null;
		descriptionText = null;
		companyNameText = null;
		summaryTitleText = null;
		jobNameText = null;
		companyLogo = null;
		logoContainer = null;
		nextButton = null;
		skipButton = null;
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item){
		// Handle item selection
		switch (item.getItemId()){
			case R.id.chat:
				openHelp();
				return true;
			case android.R.id.home:
				// Up navigation dismisses a dialog instead of popping the fragment, and always
				// reports the event as handled.
				dismissDialog();
				return true;
			default:
				return false;
		}
	}

	@Override public void onSaveInstanceState(final Bundle outState){
		// These keys must match the ones read in onCreate, or restoration finds nothing.
		outState.putParcelable("viewModel", org.parceler.Parcels.wrap(applicationModel));
		outState.putParcelable("summaryDocuments", org.parceler.Parcels.wrap(summaryDocuments));
	}

	@Override public void onViewCreated(final View v, final Bundle savedInstanceState){
		super.onViewCreated(v, savedInstanceState);
		// Runs after onCreateView has stored view, so the lookups in onViewChanged resolve.
		viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	@Override public void onViewChanged(final org.androidannotations.api.view.HasViews target){
		appBar = target.internalFindViewById(R.id.appBar);
		contentView = target.internalFindViewById(R.id.flBackground);
		toolbar = target.internalFindViewById(R.id.toolbar);
		descriptionText = target.internalFindViewById(R.id.description);
		companyNameText = target.internalFindViewById(R.id.companyName);
		summaryTitleText = target.internalFindViewById(R.id.applicantName);
		jobNameText = target.internalFindViewById(R.id.jobTitle);
		companyLogo = target.internalFindViewById(R.id.companyLogo);
		logoContainer = target.internalFindViewById(R.id.companyLogoContainer);
		nextButton = target.internalFindViewById(R.id.applyButton);
		skipButton = target.internalFindViewById(R.id.backHomeButton);
		// Listeners are attached only when the button exists in the layout.
		if (nextButton != null){
			nextButton.setOnClickListener(new ApplyClickListener(this));
		}
		if (skipButton != null){
			skipButton.setOnClickListener(new BackHomeClickListener2(this));
		}
		// Called last, so every field it may read is already assigned.
		populateSummary();
	}

	/**
	 * Provides a builder to help construct instances of {@link SummaryFragment}.
	 */
	public static class SummaryFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<SummaryFragmentBuilder, ApplicationSummaryFragment> {
		public final Bundle args = super.args;

		public ApplicationSummaryFragment build(){
			// The builder's arguments become those that onCreate reads under the viewModel key.
			SummaryFragment newFragment = new SummaryFragment();
			newFragment.setArguments(args);
			return newFragment;
		}
	}
}
