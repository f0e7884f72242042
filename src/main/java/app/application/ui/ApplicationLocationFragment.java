/*
 * Shows two location cards and routes the applicant onward from whichever one is tapped. onCreate
 * takes the gateway, tracker, analytics events and navigator from the subcomponent that getModel()
 * returns. setupContent then colors the top area and wires each card's listener; both listeners
 * hand applicationViewModel to the navigator. The nationwide card writes a fixed region into the
 * model before opening the status screen, while the near-me card opens the attachment screen with
 * the model unchanged.
 */
package app.application.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.common.util.ColorTextUtils;
import app.component.AppComponent;
import app.interview.model.StringPair;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.interview.views.SelectableCardView;
import app.nav.BaseNavigator;

/**
 * Lets the applicant choose between a nationwide search and a search near their location.
 */
public class ApplicationLocationFragment extends ApplicationBaseFragment {

	public SelectableCardView nationWideCard;
	public SelectableCardView nearMeCard;
	public Toolbar toolbar;
	public LinearLayout headerLayout;
	public AppBarLayout appBar;
	/**
	 * Must be set before setupContent runs, because the color lookups and both card listeners read
	 * it, and the navigator receives this same instance.
	 */
	public ApplicationViewModel applicationViewModel;

	/* The Navigable implementation */
	public Navigable navigator;

	/**
	 * Called when the Android back button is pressed.
	 * @return Whether the event should be consumed.
	 */
	@Override public boolean onBackPressed(){
		// The injected navigator must be a BaseNavigator or the cast throws ClassCastException;
		// whatever popFragment returns becomes the consumed flag.
		return ((BaseNavigator) navigator).popFragment();
	}

	@Override public void onCreate(final Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// getModel() must return a ReportSubcomponent. All four dependencies are read here, after
		// super.onCreate, so they exist before any view callback uses them.
		AppComponent component = ((AppComponent.ReportSubcomponent) getModel()).appComponent;
		gateway = component.provideGateway();
		analyticsTracker = component.clockProvider.get();
		analyticsEvents = ((AppComponent.ReportSubcomponent) getModel()).analyticsEvents();
		navigator = ((AppComponent.ReportSubcomponent) getModel()).navigatorProvider.get();
	}

	@Override public void onDestroyView() {
		// Clears the host's support action bar before the view and its toolbar are torn down.
		getHostActivity().setSupportActionBar(null);

		super.onDestroyView();
	}

	/**
	 * Colors the header in the company color and binds the two location choices.
	 * Called once the views are bound.
	 */
	public void setupContent() {
		setStatusBarColor(ColorTextUtils.companyColorOrDefault(applicationViewModel));
		((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);

		// An empty title leaves only the up arrow on the colored toolbar.
		getHostActivity().getSupportActionBar().setTitle("");

		// Header, app bar and status bar share the same company-or-default color.
		headerLayout.setBackgroundColor(ColorTextUtils.companyColorOrDefault(applicationViewModel));
		appBar.setBackgroundColor(ColorTextUtils.companyColorOrDefault(applicationViewModel));

		final StringPair nationWide = new StringPair(getString(R.string.location_nationwide), getString(R.string.location_nationwide_description));
		nationWideCard.bindCard(nationWide);
		nationWideCard.setCardViewListener((view, val) -> {
			// The fixed region string is written before navigating, so the status screen receives
			// the updated model.
			applicationViewModel.setRegion("00000");
			((ApplicationNavigator)navigator).openApplicationStatus(applicationViewModel);
		});

		final StringPair nearMeRegion = new StringPair(getString(R.string.location_near_me), getString(R.string.location_near_me_description));
		nearMeCard.bindCard(nearMeRegion);
		nearMeCard.setCardViewListener((view, val) -> {
			((ApplicationNavigator)navigator).openApplicationAttachment(applicationViewModel);
		});

	}

}
