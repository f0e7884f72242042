/*
 * Operations a screen host offers BaseNavigator: its FragmentManager, hiding the keyboard, and
 * hooks run after a pop or a show.
 */
package app.nav;

import app.ui.base.ThemedFragment;
import androidx.fragment.app.FragmentManager;

public interface Navigator {
    FragmentManager getFragmentTransaction();

    void hideKeyboard();

    void popBackStack();

    void showFragment(ThemedFragment themedFragment);
}
