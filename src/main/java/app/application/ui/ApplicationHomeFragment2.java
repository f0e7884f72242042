/*
 * Application home screen built on ApplicationHomeFragment and wired through the
 * AndroidAnnotations view-binding API. onCreate restores the application view model, preferring
 * saved state over the arguments, reads the flow mode, and registers for view changes.
 * onSaveInstanceState writes the model back under the same key, so a recreated fragment gets the
 * latest one. onViewCreated triggers onViewChanged, which binds the views by id and calls
 * updateViews. The options menu shows a chat item tinted with the configured color and treats the
 * toolbar home button as a back press.
 */
package app.application.ui;

import android.content.res.Resources;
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
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.SimpleListView;

import app.interview.views.ActionButtonsView;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationHomeFragment2 extends ApplicationHomeFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

	public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

	/**
	 * Beans keyed by class; looking up a class that was never put returns null.
	 */
	private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

	{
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

	public View rootView;

	public static ApplicationHomeFactory createFactory() {
		return new ApplicationHomeFactory();
	}

	/**
	 * Null until onCreateView stores the root, and null again after onDestroyView.
	 */
	@Override
	public <T extends View> T internalFindViewById(int id) {
		View rootView = this.rootView;
		return rootView == null ? null : (T) rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this fragment's notifier current while the superclass initialises, then restore the previous one.
		org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
		// getActivity() is used directly, so onCreate relies on the fragment already being
		// attached, as it is in the normal lifecycle.
		Resources res = getActivity().getResources();
		// Registered while viewBinder is current, so the listener lands on this fragment's own
		// notifier.
		org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

		res.getStringArray(R.array.new_application_rehearsal_instructions_steps);

		Bundle args = getArguments();
		if (args != null) {
			if (args.containsKey("viewModel")) {
				// The model travels as a Parceler wrapper and is unwrapped into the superclass
				// field.
				this.application = org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
			}

			if (args.containsKey("comingFromApplicationList")) {
				this.flowMode = args.getInt("comingFromApplicationList");
			}

		}

		// Checked after the arguments so that, on recreation, the model saved by
		// onSaveInstanceState replaces the one from the original arguments.
		if (savedInstanceState != null) {
			this.application = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
		}

		setHasOptionsMenu(true);

		super.onCreate(savedInstanceState);


		org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.chat_blue, menu);
		final MenuItem item = menu.findItem(R.id.chat);
		Drawable drawable = item.getIcon();
		// Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
		// IllegalArgumentException for anything else. SRC_IN keeps the icon's shape from its alpha
		// and paints it entirely in that color.
		drawable.setColorFilter(Color.parseColor(featureFlags.getNlColorHex().get()), PorterDuff.Mode.SRC_IN);
		menu.findItem(R.id.chat).setIcon(drawable);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Falls back to the homepage layout only when the superclass supplies no view.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_revamped_application_homepage, container, false);
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		rootView = null;

		toolbar = null;

		actionView = null;
		instructionContainer = null;
		instructionList = null;
		companyLogoView = null;

		companyHeaderContainer = null;
		companyHeaderView = null;

		logoContainer = null;

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.chat:
				openHelp();
				return true;
			// The toolbar's up button counts as a back press and returns whatever onBackPressed
			// reports.
			case android.R.id.home:
				return onBackPressed();
		}
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Uses the same key that onCreate reads from savedInstanceState, so the two must change
		// together.
		outState.putParcelable("viewModel", org.parceler.Parcels.wrap(application));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
		toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
		actionView = (ActionButtonsView) finder.internalFindViewById(R.id.revampHeader);
		logoContainer = (ViewGroup) finder.internalFindViewById(R.id.rlCircledImageView);
		instructionContainer = (ViewGroup) finder.internalFindViewById(R.id.buttonContainer);
		companyHeaderContainer = finder.internalFindViewById(R.id.llCompanyHeader);
		instructionList = (RecyclerView) finder.internalFindViewById(R.id.faq);
		companyHeaderView = (ImageView) finder.internalFindViewById(R.id.imgBackgroundHeader);
		companyLogoView = (ImageView) finder.internalFindViewById(R.id.imgSmallIcon);

		SimpleListView instructionView = (SimpleListView) finder.internalFindViewById(R.id.instructionList);
		NestedScrollView scrollView = (NestedScrollView) finder.internalFindViewById(R.id.scrollView);
		ViewGroup baseLayout = (ViewGroup) finder.internalFindViewById(R.id.rlChangeBackgroundColor);

        // Called after every field is bound, so updateViews may use any of them; any id missing
        // from the layout leaves its field null.
        updateViews();
    }

	public static class ApplicationHomeFactory extends org.androidannotations.api.builder.FragmentBuilder<ApplicationHomeFactory, ApplicationHomeFragment> {
		public ApplicationHomeFragment build() {
			ApplicationHomeFragment2 fragment = new ApplicationHomeFragment2();
			fragment.setArguments(args);
			return fragment;
		}

	}

}
