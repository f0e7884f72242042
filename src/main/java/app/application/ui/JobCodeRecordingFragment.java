/*
 * Wires the job-code recording screen onto ApplicationRecordingFragment. The factory's bundle
 * becomes the fragment arguments, and onCreate unwraps the application model, the question model
 * and the testimonial flag from them. onCreateView supplies the layout, and onViewCreated fires
 * the notifier so that onViewChanged can look up the toolbar, camera, separator and question text
 * through rootView and then call setupViews. onDestroyView clears those same references again.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import com.trello.rxlifecycle.android.FragmentEvent;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

public final class JobCodeRecordingFragment extends ApplicationRecordingFragment implements BeanHolder, HasViews, OnViewChangedListener {
  /**
   * Beans stored by putBean, one per class key; a repeat put for a class replaces the earlier
   * value.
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
   * Notifier fired from onViewCreated; it is current only while onCreate registers this fragment.
   */
  public final OnViewChangedNotifier lifecycleHelper = new OnViewChangedNotifier();

  public View rootView;

  public static JobCodeRecordingFragment.JobCodeRecordingFactory newInstance() {
    return new JobCodeRecordingFragment.JobCodeRecordingFactory();
  }

  /**
   * Same result as newInstance: a fresh factory on each call.
   */
  public static JobCodeRecordingFragment.JobCodeRecordingFactory newFactory() {
    return newInstance();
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
    // Registers on lifecycleHelper, which has just been made current; the previous notifier is
    // restored after super.onCreate.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = this.getArguments();
    if(args != null) {
      if(args.containsKey("applicationViewModel")) {
        // Each value is read only when its key is present, so a missing key leaves the inherited
        // field as it was.
        application = (ApplicationViewModel)Parcels.unwrap(args.getParcelable("applicationViewModel"));
      }
      if(args.containsKey("questionViewModel")) {
        question = (NewQuestionViewModel)Parcels.unwrap(args.getParcelable("questionViewModel"));
      }
      if(args.containsKey("isTestimonial")) {
        // The isTestimonial argument is stored in saveRequested.
        saveRequested = args.getBoolean("isTestimonial");
      }
    }
    // Arguments are already applied when super.onCreate runs.
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previous);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Uses the superclass view when there is one, otherwise inflates the recording layout without
    // attaching it.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_jobcode_revamped_recording, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clearing the view fields lets the destroyed hierarchy be released and stops later code from
    // touching stale views.
    rootView = null;
    toolbar = null;
    cameraView = null;
    separatorView = null;
    questionText = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch(item.getItemId()) {
      // Only the chat item is handled; every other item, home included, returns false.
      case R.id.chat:
        openChat();
        return true;
    }
    return false;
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
    // The fields are filled before setupViews, which reads them; a view missing from the layout
    // leaves its field null.
    this.cameraView = finder.internalFindViewById(R.id.camera);
    final VideoView videoView = finder.internalFindViewById(R.id.videoView);
    this.separatorView = finder.internalFindViewById(R.id.separator);
    this.questionText = finder.internalFindViewById(R.id.questionText);

    // View Stuff
    setupViews();
  }

  public static class JobCodeRecordingFactory extends FragmentBuilder<JobCodeRecordingFactory, ApplicationRecordingFragment> {
    public final Bundle args = super.args;

    @Override
    public ApplicationRecordingFragment build() {
      // Each build returns a new fragment carrying this builder's bundle as its arguments.
      JobCodeRecordingFragment fragment = new JobCodeRecordingFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
