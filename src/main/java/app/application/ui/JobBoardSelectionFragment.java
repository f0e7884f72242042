/*
 * Binds the job board choice screen onto PdfUploadPartnerFragment. The factory stores the
 * arguments, onCreate unwraps the upload model from them, and onCreateView supplies the root view.
 * onViewCreated then fires the notifier so that onViewChanged looks up the toolbar and the three
 * choice views, attaches click listeners and calls setupViews. The notifier swap in onCreate has
 * to surround the listener registration, and rootView must be set before onViewChanged runs
 * because every lookup goes through it.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import com.trello.rxlifecycle.android.FragmentEvent;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

public final class JobBoardSelectionFragment extends PdfUploadPartnerFragment implements BeanHolder, HasViews, OnViewChangedListener {
  /**
   * Beans stored by putBean, one per class key; a second putBean for the same class replaces the
   * first, and getBean returns null for a class never put.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  /**
   * Notifier that onViewCreated fires; onCreate makes it the current one while this fragment
   * registers as its listener.
   */
  public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

  public View rootView;

  public static JobBoardSelectionFragment.JobBoardSelectionFactory newInstance() {
    return new JobBoardSelectionFragment.JobBoardSelectionFactory();
  }

  /**
   * Lookups resolve against rootView, so they return null before onCreateView and after
   * onDestroyView.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    View v = this.rootView;
    if(v != null) {
      return v.findViewById(id);
    } else {
      return null;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swap in this fragment's notifier while it initializes
    OnViewChangedNotifier previous = OnViewChangedNotifier.replaceNotifier(this.lifecycleHelper);
    // Registers on the notifier just swapped in, which is lifecycleHelper; the previous notifier
    // is restored after super.onCreate so that later registrations go back to it.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = this.getArguments();
    if(args != null) {
      if(args.containsKey("viewModel")) {
        // The model travels wrapped in a Parcelable under the key viewModel; without that key
        // pdfApplication keeps whatever value it already had.
        pdfApplication = (PdfApplicationUploadViewModel)Parcels.unwrap(args.getParcelable("viewModel"));
      }
    }
    // Needed for onCreateOptionsMenu to be called for this fragment.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    menuInflater.inflate(R.menu.empty, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The superclass may supply a view; only when it returns null is this screen's own layout
    // inflated, without attaching it, since the host attaches the returned view.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_job_board_selection, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the view references lets the hierarchy be released while the fragment itself lives
    // on, and makes later lookups return null.
    rootView = null;
    toolbar = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Unhandled items return false so the activity or other fragments can still handle them.
    switch(item.getItemId()) {
      case android.R.id.home:
        return onBackPressed();
      case R.id.chat:
        openChat();
        return true;
    }
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged with this fragment as the finder, once the view from onCreateView is in
    // place.
    lifecycleHelper.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews finder) {

    // Fields
    this.toolbar = finder.internalFindViewById(R.id.toolbar);

    // Views to bind
    View einstieg = finder.internalFindViewById(R.id.einstieg);
    View joborama = finder.internalFindViewById(R.id.joborama);
    View skipButton = finder.internalFindViewById(R.id.skipButton);

    // Listeners
    if(einstieg != null) {
      // Each listener is attached only when its view exists in the layout.
      einstieg.setOnClickListener(new ActionClickListener(this));
    }
    if(joborama != null) {
      joborama.setOnClickListener(new SecondActionClickListener(this));
    }
    if(skipButton != null) {
      skipButton.setOnClickListener(new ThirdActionClickListener(this));
    }

    // View Stuff
    setupViews();
  }

  public static class JobBoardSelectionFactory extends FragmentBuilder<JobBoardSelectionFactory, PdfUploadPartnerFragment> {
    /**
     * The builder's argument bundle, exposed so callers can put the viewModel entry before build.
     */
    public final Bundle args = super.args;

    @Override
    public PdfUploadPartnerFragment build() {
      // Each build creates a new fragment that takes this builder's bundle as its arguments, which
      // onCreate reads back.
      JobBoardSelectionFragment fragment = new JobBoardSelectionFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
