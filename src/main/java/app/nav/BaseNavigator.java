package app.nav;

import app.ui.base.ThemedFragment;
import app.common.util.MixpanelTracker;
import androidx.fragment.app.FragmentTransaction;

import com.intercom.composer.R;

/**
 * Shared back-stack and fragment-swap logic. Subclasses only choose which Navigator these
 * operations run against.
 */
public abstract class BaseNavigator {
    public void clearBackStack() {
        // Any exception, including a missing navigator, is swallowed, so clearing is best effort.
        try {
            getNavigator().getFragmentTransaction().popBackStack((String) null, 1);
            getNavigator().popBackStack();
        } catch (Exception unused) {
        }
    }

    public boolean popFragment() {
        try {
            // Returns what the transaction-level pop reported, and any exception yields false.
            boolean popped = getNavigator().getFragmentTransaction().popBackStackImmediate();
            getNavigator().popBackStack();
            return popped;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Pops the top fragment; the navigator's own record of the current fragment is re-read from the
     * container as part of popFragment.
     */
    public boolean popFragmentAfterClearingInternalState() {
        return popFragment();
    }

    public void showFragment(ThemedFragment themedFragment, boolean z) {
        FragmentTransaction transaction = getNavigator().getFragmentTransaction().beginTransaction();
        transaction.replace(R.id.content, themedFragment, themedFragment.getScreenName());
        // When z is true, the transaction is kept on the back stack under the screen name so it
        // can be popped later.
        if (z) {
            transaction.addToBackStack(themedFragment.getScreenName());
        } else {
            transaction.disallowAddToBackStack();
        }
        // A failed commit is tracked, not thrown, so the keyboard is still hidden and the
        // navigator still notified.
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception unused) {
            MixpanelTracker.track("commit_in_progress4", null);
        }
        getNavigator().hideKeyboard();
        getNavigator().showFragment(themedFragment);
    }

    /**
     * The same as popFragment: true when a screen was popped.
     */
    public boolean navigateBack() {
        return popFragment();
    }

    /**
     * Leaves the current step of a flow for the screen before it.
     */
    public void cancelFlow() {
        popFragment();
    }

    /**
     * Leaves the current step of a flow for the screen before it.
     */
    public void finishFlow() {
        popFragment();
    }

    public abstract Navigator getNavigator();
}
