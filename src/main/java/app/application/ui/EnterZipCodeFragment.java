/*
 * Fragment over RegionFragment that inflates the zip code layout, binds its input, toolbar,
 * continue button, container and app bar into the parent's fields, and then calls setupView. The
 * application viewModel arrives Parcels-wrapped in the arguments under "viewModel", and it is
 * saved and restored under the same key. Binding runs through a view-changed notifier: onCreate
 * registers this fragment as a listener, onViewCreated fires the notification, and onViewChanged
 * looks the views up on rootView. The options menu opens help or goes back.
 */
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
import java.util.Map;

public final class EnterZipCodeFragment extends RegionFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public final org.androidannotations.api.view.OnViewChangedNotifier viewHolder = new org.androidannotations.api.view.OnViewChangedNotifier();
  public View rootView;

  /**
   * Beans stored by class through putBean and read back by getBean; a class never stored gives
   * null.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public EnterZipCodeFragment() {
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  public static EnterZipCodeFragmentBuilder newBuilder() {
    return new EnterZipCodeFragmentBuilder();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null before onCreateView and after onDestroyView, so lookups at those times return null
    // instead of throwing.
    if (rootView == null) {
      return null;
    }
    return (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier holder = viewHolder;

    // Make this fragment's notifier the current one while the fragment is created
    org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(holder);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

    Bundle arguments = this.getArguments();
    if (arguments != null && arguments.containsKey("viewModel")) {
      this.viewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("viewModel"));
    }
    // Saved state is read after the arguments, so after recreation it replaces the value from the
    // arguments.
    if (savedInstanceState != null) {
      this.viewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
    }
    setHasOptionsMenu(true);

    super.onCreate(savedInstanceState);

    // Restores the notifier that was current before, so listeners registered later go to their own
    // fragment's notifier.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    menuInflater.inflate(R.menu.chat, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view supplied by RegionFragment is used as is; the layout is inflated only when super
    // returns null.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_enter_zip_code, container, false);
    }

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the view references lets the old view hierarchy be collected while the fragment
    // instance lives on, for example on the back stack; onViewChanged fills them again.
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
      // The up arrow is treated as back and returns whatever onBackPressed decides.
      return onBackPressed();
    }
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    bundle.putParcelable("viewModel", org.parceler.Parcels.wrap(viewModel));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged with this fragment as the finder; rootView is set by then, so the
    // lookups can succeed.
    viewHolder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    this.regionInput = (EditText) finder.internalFindViewById(R.id.textInputPostalCode);
    this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
    this.submitButton = (Button) finder.internalFindViewById(R.id.btnContinue);
    this.regionContainer = (LinearLayout) finder.internalFindViewById(R.id.llTopLayoutIntro);
    this.appBar = (AppBarLayout) finder.internalFindViewById(R.id.appBar);

    // The click listener is attached only when the layout holds the continue button; it forwards
    // taps to saveRegion.
    if (this.submitButton != null) {
      this.submitButton.setOnClickListener(new ZipCodeContinueListener(this));
    }

    // setupView runs last, after every bound field has been assigned.
    setupView();
  }

  public static class EnterZipCodeFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<EnterZipCodeFragmentBuilder, RegionFragment> {
    public final Bundle args = super.args;
    /**
     * Each build makes a new fragment carrying the builder's argument bundle, which onCreate reads
     * for the view model.
     */
    public RegionFragment build() {
      EnterZipCodeFragment fragment = new EnterZipCodeFragment();
      fragment.setArguments(this.args);
      return fragment;
    }
  }
}
