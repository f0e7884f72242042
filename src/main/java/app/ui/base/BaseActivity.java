/*
 * Base activity acting as Navigator for its screens: it remembers which ThemedFragment is current,
 * offers the back key to that fragment before the system, and looks fragments up by class-derived
 * tags. showFragment and popBackStack keep currentFragment in step, and onBackPressed depends on
 * it being up to date.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.config.AppComponent2;
import app.config.MainApplication;
import app.concurrent.SchedulerConfig;
import app.nav.Navigator;
import app.common.dialog.DialogUtils;
import app.common.util.MixpanelTracker;

public abstract class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements Navigator {
    public InputMethodManager inputMethodManager;
    public ThemedFragment currentFragment;

    public abstract int getContainerId();

    @Override
    public void showFragment(ThemedFragment fragment) {
        currentFragment = fragment;
    }

    @Override
    public FragmentManager getFragmentTransaction() {
        return getSupportFragmentManager();
    }

    @Override
    public void popBackStack() {
        try {
            // Re-reads the container after a pop; a fragment of another type fails the cast, the
            // exception is dropped and currentFragment keeps its old value.
            currentFragment = (ThemedFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        } catch (Exception e){}

    }

    @Override
    public void hideKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The fragment gets first say, then its own child back stack; only when both decline
            // does the activity pop.
            if (currentFragment != null && (currentFragment.onBackPressed() || currentFragment.getChildFragmentManager().popBackStackImmediate())) {
                return;
            }
            super.onBackPressed();
            // Runs after the system pop so currentFragment names the fragment now shown.
            popBackStack();
        } catch (Exception e){}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resolved for its side effect; the instance itself is not used here
        SchedulerConfig schedulerConfig = ((AppComponent2) MainApplication.instance.getComponent()).schedulerConfigProvider.get();
    }

    @Override
    public void onDestroy() {
        MixpanelTracker.getMixpanel().flush();
        super.onDestroy();
    }

    public <T extends Fragment> T findFragment(Class<T> fragment) {
        // Matches only fragments added under the tag DialogUtils.tagFor gives for that class.
        return (T) getSupportFragmentManager().findFragmentByTag(DialogUtils.tagFor(fragment));
    }

    /**
     * The same as findFragment.
     */
    public <T extends Fragment> T findFragmentByClass(Class<T> fragment) {
        return findFragment(fragment);
    }

    public void runWhenBackStackEmpty(final rx.functions.Action0 action) {
        getSupportFragmentManager().getFragments();
        // With no fragments left the action runs at once; otherwise currentFragment is only
        // refreshed and the action is not kept for later.
        if (getSupportFragmentManager().getFragments().isEmpty()) {
            action.call();
        } else {
            popBackStack();
        }
    }

}
