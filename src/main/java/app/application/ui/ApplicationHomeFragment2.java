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

public final class ApplicationHomeFragment2 extends ApplicationHomeFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

	public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

	{
		new HashMap<>();
	}

	public View rootView;

	public static ApplicationHomeFactory createFactory() {
		return new ApplicationHomeFactory();
	}

	@Override
	public <T extends View> T a(int id) {
		View rootView = this.rootView;
		// Gives null outside the window between onCreateView and onDestroyView.
		return rootView == null ? null : (T) rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this fragment's notifier current while the superclass initialises, then restore the previous one.
		q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
		q.a.a.d.c_2.a = viewBinder;
		// getActivity() must be non-null here, so the fragment has to be attached before onCreate.
		Resources res = getActivity().getResources();
		q.a.a.d.c_2.a((q.a.a.d.b_2) this);

		res.getStringArray(R.array.new_application_rehearsal_instructions_steps);

		Bundle args = getArguments();
		if (args != null) {
			if (args.containsKey("viewModel")) {
				// Arguments supply the first value of application.
				this.application = q.c.E.a(args.getParcelable("viewModel"));
			}

			if (args.containsKey("comingFromApplicationList")) {
				this.flowMode = args.getInt("comingFromApplicationList");
			}

		}

		// Saved state replaces any value taken from the arguments, so a restored fragment keeps
		// its last model.
		if (savedInstanceState != null) {
			this.application = q.c.E.a(savedInstanceState.getParcelable("viewModel"));
		}

		setHasOptionsMenu(true);

		// Fields are set before super.onCreate so the superclass already sees them.
		super.onCreate(savedInstanceState);


		q.a.a.d.c_2.a = previous;
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.chat_blue, menu);
		final MenuItem item = menu.findItem(R.id.chat);
		Drawable drawable = item.getIcon();
		// Color.parseColor throws IllegalArgumentException when the stored hex cannot be parsed.
		// The tint is applied to the icon in place.
		drawable.setColorFilter(Color.parseColor(featureFlags.getNlColorHex().b()), PorterDuff.Mode.SRC_IN);
		menu.findItem(R.id.chat).setIcon(drawable);
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_revamped_application_homepage, container, false);
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The views are nulled so they do not outlive the destroyed hierarchy.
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
			case android.R.id.home:
				// The toolbar's up arrow behaves exactly like the back button.
				return onBackPressed();
		}
		return false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stored under the same key that onCreate reads back.
		outState.putParcelable("viewModel", q.c.E.a(application));
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
		viewBinder.a((q.a.a.d.a_2) this);
	}

	@Override
	public void a(q.a.a.d.a_2 finder) {
		toolbar = (Toolbar) finder.a(R.id.toolbar);
		actionView = (ActionButtonsView) finder.a(R.id.revampHeader);
		logoContainer = (ViewGroup) finder.a(R.id.rlCircledImageView);
		instructionContainer = (ViewGroup) finder.a(R.id.buttonContainer);
		companyHeaderContainer = finder.a(R.id.llCompanyHeader);
		instructionList = (RecyclerView) finder.a(R.id.faq);
		companyHeaderView = (ImageView) finder.a(R.id.imgBackgroundHeader);
		companyLogoView = (ImageView) finder.a(R.id.imgSmallIcon);

		SimpleListView instructionView = (SimpleListView) finder.a(R.id.instructionList);
		NestedScrollView scrollView = (NestedScrollView) finder.a(R.id.scrollView);
		ViewGroup baseLayout = (ViewGroup) finder.a(R.id.rlChangeBackgroundColor);

        // Runs after all the view fields above are assigned, because it depends on them.
        updateViews();
    }

	public static class ApplicationHomeFactory extends q.a.a.b.a_2<ApplicationHomeFactory, ApplicationHomeFragment> {
		public ApplicationHomeFragment a() {
			ApplicationHomeFragment2 fragment = new ApplicationHomeFragment2();
			// The builder's bundle becomes the arguments that onCreate reads.
			fragment.setArguments(a);
			return fragment;
		}

	}

}
