/*
 * Hosts the privacy and terms-of-use tabs: onCreate takes the gateway and analytics dependencies
 * from the fragment component. setupTabs needs toolbar, tabLayout and viewPager assigned first; it
 * configures the action bar and connects a SettingsPagerAdapter to the pager and the tabs.
 */
package app.application.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import de.solvitia.talentcube.R;

import app.component.AppComponent;
import app.login.ui.LoginComponentFragment;

public class SettingsTabsFragment extends LoginComponentFragment {

	public Toolbar toolbar;
	public TabLayout tabLayout;
	public ViewPager viewPager;
	public int initialPage;
        /**
         * Read only when setupTabs builds the adapter, so it must be set before that call.
         */
        public boolean isTalentpool = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
                AppComponent.FragmentComponent model = (AppComponent.FragmentComponent) this.getModel();
		this.gateway = model.parent.provideGateway();
                this.analyticsTracker = model.parent.clockProvider.get();
                this.analyticsEvents = model.provideAnalyticsEvents();

	}
	
	public void setupTabs() {
            ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(this.getHostActivity(), this.toolbar, this)).setDisplayHomeAsUpEnabled(true);
            this.getHostActivity().getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_grey);
		this.getHostActivity().getSupportActionBar()
				.setTitle(getString(R.string.settings_privacy) + " & "
						 + getString(R.string.settings_terms_of_use));

		SettingsPagerAdapter adapter = new SettingsPagerAdapter(
				getChildFragmentManager(),
				getContext(), isTalentpool);

		this.viewPager.setAdapter(adapter);
		this.viewPager.setCurrentItem(this.initialPage);
		// Linked after the adapter is set, so the tabs take their titles from the adapter's
		// getPageTitle.
		this.tabLayout.setupWithViewPager(this.viewPager);

}

}
