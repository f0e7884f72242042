package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.util.HashMap;

public final class EnterZipCodeFragment extends RegionFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public final q.a.a.d.c_2 viewHolder = new q.a.a.d.c_2();
  public View rootView;

  public EnterZipCodeFragment() {
    new HashMap<>();
  }

  public static EnterZipCodeFragmentBuilder newBuilder() {
    return new EnterZipCodeFragmentBuilder();
  }

  /**
   * Returns null before onCreateView and after onDestroyView, when there is no root view.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T a(int id) {
    if (rootView == null) {
      return null;
    }
    return (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    q.a.a.d.c_2 holder = viewHolder;

    // Make this fragment's notifier the current one while the fragment is created
    q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = holder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);

    Bundle arguments = this.getArguments();
    if (arguments != null && arguments.containsKey("viewModel")) {
      this.viewModel = (ApplicationViewModel) q.c.E.a(arguments.getParcelable("viewModel"));
    }
    if (savedInstanceState != null) {
      // Saved state is read after the arguments, so a restored view model takes precedence.
      this.viewModel = (ApplicationViewModel) q.c.E.a(savedInstanceState.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);

    super.onCreate(savedInstanceState);

    q.a.a.d.c_2.a = previous;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    menuInflater.inflate(R.menu.chat, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_enter_zip_code, container, false);
    }

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the view references lets the destroyed view hierarchy be collected while the
    // fragment is kept.
    rootView = null;
    this.regionInput = null;
    this.toolbar = null;
    this.submitButton = null;
    this.regionContainer = null;
    this.appBar = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int id = menuItem.getItemId();

    if (id == R.id.chat) {
      openHelp();
      return true;
    } else if (id == android.R.id.home) {
      // The toolbar home button behaves like back.
      return onBackPressed();
    }
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    bundle.putParcelable("viewModel", q.c.E.a(viewModel));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Emits CREATE_VIEW before the views are bound, so lifecycle listeners see the view stage
    // first.
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    viewHolder.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    this.regionInput = (EditText) finder.a(R.id.textInputPostalCode);
    this.toolbar = (Toolbar) finder.a(R.id.toolbar);
    this.submitButton = (Button) finder.a(R.id.btnContinue);
    this.regionContainer = (LinearLayout) finder.a(R.id.llTopLayoutIntro);
    this.appBar = (AppBarLayout) finder.a(R.id.appBar);

    // The button may be missing from the layout, so the listener is attached only when it is
    // found.
    if (this.submitButton != null) {
      this.submitButton.setOnClickListener(new ZipCodeContinueListener(this));
    }

    // Runs only after all view fields are bound, since setupView depends on them.
    setupView();
  }

  public static class EnterZipCodeFragmentBuilder extends q.a.a.b.a_2<EnterZipCodeFragmentBuilder, RegionFragment> {
    public RegionFragment a() {
      EnterZipCodeFragment fragment = new EnterZipCodeFragment();
      // Arguments collected in the builder become the fragment's arguments, from which onCreate
      // reads "viewModel".
      fragment.setArguments(this.a);
      return fragment;
    }
  }
}
