/*
 * Concrete location screen that restores applicationViewModel, inflates fragment_choose_location,
 * binds its view fields and then hands control to setupContent. onCreate swaps in this fragment's
 * notifier and registers itself before super.onCreate. It reads the model from the arguments and,
 * on re-creation, from saved state, which onSaveInstanceState writes under the same key.
 * onViewCreated fires the notifier, and onViewChanged looks up views through internalFindViewById.
 * onDestroyView nulls every bound field so no views from the old layout stay referenced.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

/**
 * {@link ApplicationLocationFragment} with its views, arguments and menu wired up.
 */
public final class ChooseLocationFragment extends ApplicationLocationFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

	public View view;


	/**
	 * Holds the listeners registered during onCreate; calling notifyViewChanged on it drives
	 * onViewChanged.
	 */
	public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

	/**
	 * Beans stored by putBean and read back by getBean, keyed by class; getBean returns null for a
	 * key that was never put.
	 */
	private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

	public ChooseLocationFragment(){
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

	public static ChooseLocationFragmentBuilder newBuilder(){
		return new ChooseLocationFragmentBuilder();
	}

	@Override public <T extends View> T internalFindViewById(final int id){
		// Returns null until onCreateView has stored the root view, and again after onDestroyView
		// clears it.
		return view == null ? null : view.findViewById(id);
	}

	@Override public void onCreate(final Bundle savedInstanceState){
		// Makes viewBinder the current notifier so the registration below attaches to it; the
		// previous notifier is put back at the end of onCreate.
		org.androidannotations.api.view.OnViewChangedNotifier current = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey("applicationViewModel")){
			applicationViewModel = org.parceler.Parcels.unwrap(arguments.getParcelable("applicationViewModel"));
		}
		if (savedInstanceState != null){
			// Saved state is read second, so it overrides the arguments when both are present.
			applicationViewModel = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("applicationViewModel"));
		}
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		org.androidannotations.api.view.OnViewChangedNotifier replaced = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(current);
	}

	@Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater){
		inflater.inflate(R.menu.chat, menu);
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
		view = super.onCreateView(inflater, container, savedInstanceState);
		if (view == null){
			// Inflates the layout only when the superclass created no view.
			view = inflater.inflate(R.layout.fragment_choose_location, container, false);
		}
		return view;
	}

	@Override public void onDestroyView(){
		super.onDestroyView();
		view = null;
		nationWideCard = null;
		nearMeCard = null;
		toolbar = null;
		headerLayout = null;
		appBar = null;
	}

	@Override public boolean onOptionsItemSelected(final MenuItem item){
		// Handle item selection
		switch (item.getItemId()){
			case R.id.chat:
				openHelp();
				return true;
			case android.R.id.home:
				// The up button acts like the back button and pops the fragment through the
				// navigator.
				return onBackPressed();
			default:
				return false;
		}
	}

	@Override public void onSaveInstanceState(final Bundle outState){
		outState.putParcelable("applicationViewModel", org.parceler.Parcels.wrap(applicationViewModel));
	}

	@Override public void onViewCreated(final View v, final Bundle savedInstanceState){
		super.onViewCreated(v, savedInstanceState);
		// Must run after onCreateView has stored view, or every lookup in onViewChanged would
		// return null.
		viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	@Override public void onViewChanged(final org.androidannotations.api.view.HasViews target){
		nationWideCard = target.internalFindViewById(R.id.locationNationWide);
		nearMeCard = target.internalFindViewById(R.id.locationNearMe);
		toolbar = target.internalFindViewById(R.id.toolbar);
		TextView question = target.internalFindViewById(R.id.tvQuestion);
		headerLayout = target.internalFindViewById(R.id.llTopLayoutIntro);
		appBar = target.internalFindViewById(R.id.appBar);
		// Called last because it dereferences the cards, toolbar, header and app bar assigned just
		// above.
		setupContent();
	}

	/**
	 * Provides a builder to help construct instances of {@link ChooseLocationFragment}.
	 */
	public static class ChooseLocationFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<ChooseLocationFragmentBuilder, ApplicationLocationFragment> {
		public final Bundle args = super.args;

		public ApplicationLocationFragment build(){
			ChooseLocationFragment newFragment = new ChooseLocationFragment();
			// The builder's bundle becomes the fragment's arguments, which onCreate reads under
			// the applicationViewModel key.
			newFragment.setArguments(args);
			return newFragment;
		}
	}
}
