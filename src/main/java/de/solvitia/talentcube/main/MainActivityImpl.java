/*
 * Sets up the main screen and looks up its views. onCreate makes this activity's viewBinder the
 * current notifier and registers itself on it. It fetches the input method manager, runs the base
 * onCreate, restores the previous notifier and then inflates activity_main. Every setContentView
 * overload hands the content to the delegate and then notifies viewBinder, which calls
 * onViewChanged to find the coordinator layout. The class also stores beans in a map keyed by
 * class, and makes sure the link login screen exists before the base class handles a new intent
 * that carries a hierarchical URI.
 */
package de.solvitia.talentcube.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.component.MainActivity;

import de.solvitia.talentcube.R;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

public final class MainActivityImpl extends MainActivity implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, OnViewChangedListener {
	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		return (T) findViewById(id);
	}

	public MainActivityImpl() {
		// The map is created but never kept.
		new HashMap<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this activity's notifier current while the base class initialises.
		OnViewChangedNotifier prevViewBinder = OnViewChangedNotifier.replaceNotifier(viewBinder);
		// viewBinder is current at this point, so the listener is attached to this activity's
		// notifier rather than to whichever notifier was current before.
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
		// The field is set before super.onCreate runs, so it already has a value while the base
		// class initialises.
		inputMethodManager = ((InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE));
		super.onCreate(savedInstanceState);
		// Putting the previous notifier back keeps listeners that register later from attaching to
		// this activity's binder.
		OnViewChangedNotifier.replaceNotifier(prevViewBinder);
		// This goes through the overridden setContentView, which triggers onViewChanged, so
		// coordinatorLayout stays null until this call.
		setContentView(R.layout.activity_main);
	}

	@Override
	public void setContentView(int layoutResID) {
		getDelegate().setContentView(layoutResID);
		viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
		// findViewById returns null when the current layout has no view with this id.
		coordinatorLayout = (CoordinatorLayout) finder.internalFindViewById(R.id.coordinatorLayout);
	}

	@Override
	public void setContentView(View view) {
		getDelegate().setContentView(view);
		viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().setContentView(view, params);
		viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
	}

	/**
	 * A login link goes to the login component, LinkLoginFragment, which MainActivity.onNewIntent
	 * hands it to; when that screen is not open yet, it is opened first, so the link is checked
	 * wherever it arrives.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
		android.net.Uri data = intent.getData();
		// A URI is needed, and the login screen is opened only when no fragment with its tag
		// exists, so a repeated link does not add a second copy.
		if (data != null && data.isHierarchical() && app.common.dialog.DialogUtils.findFragment(this,
				app.common.dialog.DialogUtils.tagFor(app.login.ui.LinkLoginFragment.class)) == null) {
			new app.nav.DirectNavigator(this).showFragment(new app.login.ui.LinkLoginFragment(), true);
			// Pending transactions run now, so the fragment has been added before
			// super.onNewIntent handles the intent.
			getSupportFragmentManager().executePendingTransactions();
		}
		super.onNewIntent(intent);
	}

    /**
     * One instance per class: putting the same key again replaces the earlier bean.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class that was never put.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
