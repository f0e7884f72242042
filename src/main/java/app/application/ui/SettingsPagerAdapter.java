/*
 * Pages the privacy and terms-of-use screens for a tab layout: the constructor builds both
 * fragments once, each with hideToolbar set and the talent-pool flag passed through, and the pager
 * asks for them by index.
 */
package app.application.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import de.solvitia.talentcube.R;

import app.profile.cv.TermsOfUseFragment;
import app.profile.cv.TermsWebFragment;

public class SettingsPagerAdapter extends FragmentStatePagerAdapter {
        public Fragment[] fragments;

	/**
	 * Parallel to fragments by index: position 0 is titled settings_privacy, position 1
	 * settings_terms_of_use.
	 */
	public int titleIds[] = new int[] {
                        R.string.settings_privacy,
                        R.string.settings_terms_of_use
	};

	public Context context;

	public SettingsPagerAdapter(FragmentManager fm, Context context, boolean isTalentpool) {
		super(fm);
		this.context = context;
                Fragment[] pages = new Fragment[2];
                TermsOfUseFragment.Builder privacyBuilder = TermsOfUseFragment.builder();
                privacyBuilder.arg("hideToolbar", true);
                privacyBuilder.arg("isTalentpool", isTalentpool);
                pages[0] = privacyBuilder.build();
                TermsWebFragment.TermsWebFragmentFactory termsBuilder = TermsWebFragment.newBuilder();
                termsBuilder.arg("hideToolbar", true);
                // Only the second page gets isTermsOfUse set to true.
                termsBuilder.arg("isTermsOfUse", true);
                termsBuilder.arg("isTalentpool", isTalentpool);
                pages[1] = termsBuilder.build();
                fragments = pages;
	}

	@Override
	public int getCount() {
		return fragments.length;
	};

	@Override
	public Fragment getItem(int i) {
		// Returns the same prebuilt instance on every call; positions outside 0 to 1 throw
		// ArrayIndexOutOfBoundsException.
		return fragments[i];
	}



	@Override
	public CharSequence getPageTitle(int position) {
		return context.getString(titleIds[position]);
	};

}
