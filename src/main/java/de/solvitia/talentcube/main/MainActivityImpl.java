package de.solvitia.talentcube.main;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.component.MainActivity;

import de.solvitia.talentcube.R;

import q.a.a.d.b_2;
import q.a.a.d.c_2;

import java.util.HashMap;

/**
 * Content views are bound again after each setContentView overload, so fields looked up through
 * a() follow the current layout.
 */
public final class MainActivityImpl extends MainActivity implements q.a.a.a.a_2, q.a.a.d.a_2, b_2 {
	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T a(int id) {
		// Unchecked cast: asking for the wrong view type fails with ClassCastException in the
		// caller, and an id not in the layout gives null.
		return (T) findViewById(id);
	}

	public MainActivityImpl() {
		// The map is created but never kept.
		new HashMap<>();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this activity's notifier current while the base class initialises.
		c_2 prevViewBinder = c_2.a;
		c_2.a = viewBinder;
		c_2.a((b_2) this);
		// Looked up before super.onCreate, so it is already set while the base class initialises.
		inputMethodManager = ((InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE));
		super.onCreate(savedInstanceState);
		// Restored before setContentView, so the swap covers only super.onCreate.
		c_2.a = prevViewBinder;
		setContentView(R.layout.activity_main);
	}

	@Override
	public void setContentView(int layoutResID) {
		getDelegate().b(layoutResID);
		viewBinder.a((q.a.a.d.a_2) this);
	}

	public final c_2 viewBinder = new c_2();

	@Override
	public void a(q.a.a.d.a_2 finder) {
		// Runs on every content change; the cast fails if this id names a view that is not a
		// CoordinatorLayout.
		coordinatorLayout = (CoordinatorLayout) finder.a(R.id.coordinatorLayout);
	}

	@Override
	public void setContentView(View view) {
		getDelegate().a(view);
		viewBinder.a((q.a.a.d.a_2) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		getDelegate().a(view, params);
		viewBinder.a((q.a.a.d.a_2) this);
	}
}
