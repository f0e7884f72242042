/*
 * Navigator tied to a BaseActivity that always reports HomeFragment as its fragment class;
 * ViewModelMarker adds no members to it.
 */
package app.interview.provider;

import app.ui.base.BaseActivity;
import app.ui.base.ThemedFragment;
import app.nav.ChildFragmentNavigator;
import app.home.ui.HomeFragment;

public class InterviewFragmentProvider
		extends ChildFragmentNavigator implements ViewModelMarker {

	public InterviewFragmentProvider(BaseActivity activity) {
		super(activity);
	}

	@Override
	public Class<? extends ThemedFragment> getFragmentClass() {
		return HomeFragment.class;
	}
}
