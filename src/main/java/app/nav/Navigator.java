package app.nav;

import app.ui.base.ThemedFragment;
import b.m.a.E;

/**
 * Host operations that BaseNavigator calls around every fragment change.
 */
public interface Navigator {
    E getFragmentTransaction();

    void hideKeyboard();

    void popBackStack();

    void showFragment(ThemedFragment themedFragment);
}
