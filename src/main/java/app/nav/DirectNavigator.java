/*
 * Navigator for plain activity screens: BaseNavigator's pop and show operations go straight to the
 * activity, which is itself the Navigator.
 */
package app.nav;

import app.ui.base.BaseActivity;

public class DirectNavigator extends BaseNavigator {
    public final BaseActivity activity;

    public DirectNavigator(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public Navigator getNavigator() {
        return this.activity;
    }
}
