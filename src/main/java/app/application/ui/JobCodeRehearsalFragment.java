/*
 * Wires the job-code rehearsal screen onto RehearsalFragment, feeding it the jobCodeViewModel that
 * RehearsalFragment.setupViews uses to pick the rehearsal question. The model arrives wrapped in
 * the arguments and is written back in onSaveInstanceState. On recreation, the saved copy under
 * the same key replaces the one from the arguments. After onViewCreated fires the notifier,
 * onViewChanged fills the toolbar, question, badge and title fields, wires the back button to
 * closeRehearsal through RehearsalBackClickListener, and calls setupViews.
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
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import com.trello.rxlifecycle.android.FragmentEvent;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

public final class JobCodeRehearsalFragment extends RehearsalFragment implements BeanHolder, HasViews, OnViewChangedListener {
  /**
   * Beans stored by putBean, one per class key, read back with an unchecked cast in getBean.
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
   * Notifier fired from onViewCreated and made current only during onCreate.
   */
  public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

  public View rootView;

  public static JobCodeRehearsalFragment.JobCodeRehearsalFactory newInstance() {
    return new JobCodeRehearsalFragment.JobCodeRehearsalFactory();
  }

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
    // Registers on lifecycleHelper while it is current; the previous notifier comes back after
    // super.onCreate.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = this.getArguments();
    if(args != null) {
      if(args.containsKey("viewModelFromJobCode")) {
        // The job-code model is read from the arguments only when its key is present.
        jobCodeViewModel = (ApplicationViewModel)Parcels.unwrap(args.getParcelable("viewModelFromJobCode"));
      }
    }
    if(savedInstanceState != null) {
      // Runs after the argument read, so on recreation the saved model overrides the one from the
      // arguments.
      jobCodeViewModel = (ApplicationViewModel)Parcels.unwrap(savedInstanceState.getParcelable("viewModelFromJobCode"));
    }
    // Needed for onCreateOptionsMenu to be called.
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
    // Prefers a superclass view and falls back to the rehearsal layout, inflated without
    // attaching.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_new_application_rehearsal_revamped, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Every view field bound in onViewChanged is cleared here, so none points into a destroyed
    // hierarchy.
    rootView = null;
    toolbar = null;
    activeQuestionView = null;
    backButton = null;
    maxRecordingView = null;
    attemptsView = null;
    practiceTitle = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Home goes through onBackPressed, which in RehearsalFragment clears the file-available flag
    // before popping; chat opens the chat, and other items return false.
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
  public void onSaveInstanceState(Bundle outState) {
    // Saved under the same key the arguments use, which is the key onCreate reads back from
    // savedInstanceState.
    outState.putParcelable("viewModelFromJobCode", Parcels.wrap(jobCodeViewModel));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Hands this fragment to onViewChanged as the finder once the view exists.
    lifecycleHelper.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews finder) {

    // Fields
    this.toolbar = finder.internalFindViewById(R.id.toolbar);
    // These fields are read by setupViews, so they must be filled before it runs.
    this.activeQuestionView = finder.internalFindViewById(R.id.activeQuestionView);
    this.backButton = finder.internalFindViewById(R.id.btnBack);
    this.maxRecordingView = finder.internalFindViewById(R.id.viewMaxRecordingTime);
    this.attemptsView = finder.internalFindViewById(R.id.viewNumberOfAttemps);
    this.practiceTitle = finder.internalFindViewById(R.id.tvPracticeTitle);

    // Listeners
    if(backButton != null) {
      // Back clicks go to closeRehearsal, which pops the fragment without touching the
      // file-available flag.
      backButton.setOnClickListener(new RehearsalBackClickListener(this));
    }

    // View Stuff
    setupViews();
  }

  public static class JobCodeRehearsalFactory extends FragmentBuilder<JobCodeRehearsalFactory, RehearsalFragment> {
    public final Bundle args = super.args;

    @Override
    public RehearsalFragment build() {
      // Each build returns a new fragment carrying this builder's bundle as its arguments.
      JobCodeRehearsalFragment fragment = new JobCodeRehearsalFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
