/*
 * Navigator for screens nested inside a hosted fragment. It finds the fragment tagged for
 * getFragmentClass in the activity's manager, then uses whatever sits in R.id.content of that
 * fragment's child manager as the Navigator.
 */
package app.nav;

import app.ui.base.BaseActivity;
import app.ui.base.ThemedFragment;
import app.common.dialog.DialogUtils;

import com.intercom.composer.R;

public abstract class ChildFragmentNavigator extends FragmentNavigator {
    public ChildFragmentNavigator(BaseActivity baseActivity) {
        super(baseActivity);
    }

    @Override
    public Navigator getNavigator() {
        // A missing tagged fragment gives a NullPointerException, and a child in content that is
        // not a Navigator gives a ClassCastException.
        return (Navigator) ((ThemedFragment) this.activity.getSupportFragmentManager().findFragmentByTag(DialogUtils.tagFor(getFragmentClass()))).getChildFragmentManager().findFragmentById(R.id.content);
    }
}
