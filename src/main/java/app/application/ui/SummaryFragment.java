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

/**
 * {@link ApplicationSummaryFragment} with its views, arguments and menu wired up.
 */
public final class SummaryFragment extends ApplicationSummaryFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

	public View view;

	public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

	public SummaryFragment(){
		new HashMap<>();
	}

	public static SummaryFragmentBuilder newBuilder(){
		return new SummaryFragmentBuilder();
	}

	@Override public <T extends View> T a(final int id){
		return view == null ? null : view.findViewById(id);
	}

	/**
	 * Swaps in this fragment's binder for onCreate and restores the previous one at the end.
	 */
	@Override public void onCreate(final Bundle savedInstanceState){
		q.a.a.d.c_2 current = q.a.a.d.c_2.a;
		q.a.a.d.c_2.a = viewBinder;
		q.a.a.d.c_2.a((q.a.a.d.b_2) this);
		Bundle arguments = getArguments();
		if (arguments != null && arguments.containsKey("viewModel")){
			applicationModel = q.c.E.a(arguments.getParcelable("viewModel"));
		}
		// Saved state wins over the arguments. summaryDocuments comes only from saved state, never
		// from the arguments.
		if (savedInstanceState != null){
			applicationModel = q.c.E.a(savedInstanceState.getParcelable("viewModel"));
			summaryDocuments = q.c.E.a(savedInstanceState.getParcelable("summaryDocuments"));
		}
		// Requested before super.onCreate, so onCreateOptionsMenu runs.
		setHasOptionsMenu(true);
		super.onCreate(savedInstanceState);
		q.a.a.d.c_2 replaced = q.a.a.d.c_2.a;
		q.a.a.d.c_2.a = current;
	}

	@Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater){
		inflater.inflate(R.menu.chat, menu);
		// Tint the chat icon black when dark icons are set, else in the stored icon color.
		Drawable mDrawable = menu.findItem(R.id.chat).getIcon();
		// R.menu.chat must contain an item R.id.chat with an icon. Color.parseColor throws
		// IllegalArgumentException for a stored color that is not a valid string such as
		// "#1A2B3C". SRC_IN keeps the icon's shape and replaces its colors.
		mDrawable.setColorFilter(Color.parseColor(themeStore.darkIcons().b() ? "#000000" : themeStore.iconColor().b()), PorterDuff.Mode.SRC_IN);
		menu.findItem(R.id.chat).setIcon(mDrawable);
	}

	@Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState){
		view = super.onCreateView(inflater, container, savedInstanceState);
		if (view == null){
			view = inflater.inflate(R.layout.fragment_revamped_summary, container, false);
		}
		return view;
	}

	@Override public void onDestroyView(){
		// Clears view references after super so none outlive the view. a(id) returns null
		// afterwards.
		super.onDestroyView();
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
			// Here the home arrow closes the dialog rather than going back, and the event is
			// always consumed.
			case android.R.id.home:
				dismissDialog();
				return true;
			default:
				return false;
		}
	}

	@Override public void onSaveInstanceState(final Bundle outState){
		// Keys must match those onCreate reads back, or the state is lost on recreation.
		outState.putParcelable("viewModel", q.c.E.a(applicationModel));
		outState.putParcelable("summaryDocuments", q.c.E.a(summaryDocuments));
	}

	@Override public void onViewCreated(final View v, final Bundle savedInstanceState){
		a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
		viewBinder.a((q.a.a.d.a_2) this);
	}

	/**
	 * populateSummary runs last, after all views are bound. A listener is attached only if its
	 * button exists.
	 */
	@Override public void a(final q.a.a.d.a_2 target){
		appBar = target.a(R.id.appBar);
		contentView = target.a(R.id.flBackground);
		toolbar = target.a(R.id.toolbar);
		descriptionText = target.a(R.id.description);
		companyNameText = target.a(R.id.companyName);
		summaryTitleText = target.a(R.id.applicantName);
		jobNameText = target.a(R.id.jobTitle);
		companyLogo = target.a(R.id.companyLogo);
		logoContainer = target.a(R.id.companyLogoContainer);
		nextButton = target.a(R.id.applyButton);
		skipButton = target.a(R.id.backHomeButton);
		if (nextButton != null){
			nextButton.setOnClickListener(new ApplyClickListener(this));
		}
		if (skipButton != null){
			skipButton.setOnClickListener(new BackHomeClickListener2(this));
		}
		populateSummary();
	}

	/**
	 * Provides a builder to help construct instances of {@link SummaryFragment}.
	 */
	public static class SummaryFragmentBuilder extends q.a.a.b.a_2<SummaryFragmentBuilder, ApplicationSummaryFragment> {

		/**
		 * The builder's argument bundle becomes the arguments onCreate reads under "viewModel".
		 */
		public ApplicationSummaryFragment a(){
			SummaryFragment newFragment = new SummaryFragment();
			newFragment.setArguments(a);
			return newFragment;
		}
	}
}
