/*
 * Child-fragment navigator for the application screens whose getFragmentClass reports
 * HomeFragment; it implements ApplicationScreenMarker to tag itself.
 */
package app.applications.navigation;

import app.home.ui.HomeFragment;
import app.nav.ChildFragmentNavigator;
import app.ui.base.BaseActivity;
import app.ui.base.ThemedFragment;

public class ApplicationListController extends ChildFragmentNavigator implements ApplicationScreenMarker {

    public ApplicationListController(BaseActivity activity) {
        super(activity);
    }

    @Override
    public Class<? extends ThemedFragment> getFragmentClass() {
        return HomeFragment.class;
    }
}
