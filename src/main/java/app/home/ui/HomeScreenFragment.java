package app.home.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Concrete home fragment. It reads its arguments, inflates the layout and wires the views, then
 * hands over to setupViews.
 */
public final class HomeScreenFragment extends HomeFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

  public View rootView;
  public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

  public HomeScreenFragment() {
    new HashMap<>();
  }

  public static HomeScreenBuilder builder() {
    return new HomeScreenBuilder();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // make this fragment's notifier current while the base class is created
    q.a.a.d.c_2 previousBinder = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = this.viewBinder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // Arguments are read before super.onCreate. A missing key leaves the default of false.
    Bundle newArguments = this.getArguments();
    if (newArguments != null) {
      if (newArguments.containsKey("comingFromDeleteApplication")) {
        this.fromDeleteApplication = newArguments.getBoolean("comingFromDeleteApplication");
      }

      if (newArguments.containsKey("goDirectlyToApplicationHistory")) {
        this.goToApplicationHistory = newArguments.getBoolean("goDirectlyToApplicationHistory");
      }
    }

    // Enables the home menu, whose items are handled in onOptionsItemSelected.
    this.setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2 replacedBinder = q.a.a.d.c_2.a;
    // Restores the binder that was current when onCreate started.
    q.a.a.d.c_2.a = previousBinder;
  }

  @Override
  public <T extends View> T a(int id) {
    // Returns null before the view is created and after it is destroyed.
    return this.rootView == null ? (T) null : (T) this.rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Falls back to fragment_home when the base class supplies no view.
    this.rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (this.rootView == null) {
      this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
    }

    return this.rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view references so the destroyed view is not held, and late callbacks see null.
    this.rootView = (View) null;
    this.toolbar = (Toolbar) null;
    this.buttonContainer = (ViewGroup) null;
    this.loginCodeContainer = (View) null;
    this.historyContainer = (View) null;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.home, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.settings:
        this.openSettings();
        return true;
      case R.id.chat:
        this.openChat();
        return true;
      default:
        return false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // lifecycleSubject is notified before the views are wired.
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    this.viewBinder.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    // Any of these views may be absent from the layout, so listeners are attached only to views
    // that were found.
    this.toolbar = finder.a(R.id.toolbar);
    this.buttonContainer = finder.a(R.id.buttonContainer);
    this.loginCodeContainer = finder.a(R.id.loginCodeContainer);
    this.historyContainer = finder.a(R.id.historyContainer);
    View profileContainer = finder.a(R.id.profileContainer);
    View hiringBtn = finder.a(R.id.hiringButton);
    View helpBtn = finder.a(R.id.helpCenterButton);

    if (profileContainer != null) {
      profileContainer.setOnClickListener(new OnProfileClickListener(this));
    }

    if (this.historyContainer != null) {
      this.historyContainer.setOnClickListener(new OnHistoryClickListener(this));
    }

    if (this.loginCodeContainer != null) {
      this.loginCodeContainer.setOnClickListener(new OnLoginCodeClickListener(this));
    }

    if (hiringBtn != null) {
      hiringBtn.setOnClickListener(new OnHiringClickListener(this));
    }

    if (helpBtn != null) {
      helpBtn.setOnClickListener(new OnHelpClickListener(this));
    }

    // Runs last, after every view field is set, because setupViews reads them.
    this.setupViews();
  }

  public static class HomeScreenBuilder extends q.a.a.b.a_2<HomeScreenBuilder, HomeFragment> {
    public HomeFragment a() {
      // The fragment is always a HomeScreenFragment carrying the builder's argument bundle.
      HomeFragment fragment = new HomeScreenFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
