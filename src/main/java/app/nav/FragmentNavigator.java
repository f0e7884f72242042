/*
 * Base for navigators that drive a fragment. Subclasses name its class, and getNavigator looks up
 * the fragment added under DialogUtils.tagFor of that class in the activity's support fragment
 * manager. BaseNavigator's pop and show calls then act on it.
 */
package app.nav;

import app.ui.base.BaseActivity;
import app.ui.base.ThemedFragment;
import app.common.dialog.DialogUtils;

public abstract class FragmentNavigator extends BaseNavigator {
    public final BaseActivity activity;

    /**
     * The fragment must already be added under this class's tag before any navigation call, or the
     * lookup returns null.
     */
    public abstract Class<? extends ThemedFragment> getFragmentClass();

    public FragmentNavigator(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public Navigator getNavigator() {
        return (ThemedFragment) this.activity.getSupportFragmentManager().findFragmentByTag(DialogUtils.tagFor(getFragmentClass()));
    }
}
