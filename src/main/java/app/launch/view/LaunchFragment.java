/*
 * Concrete launch screen fragment that adds view binding and bean storage on top of
 * LaunchFragmentBase. onCreate makes its own notifier current and registers itself with it. After
 * onViewCreated, that notifier calls onViewChanged, which looks up the chat, jobcode and
 * no-jobcode views through internalFindViewById and attaches a click listener to each one found.
 * rootView is set in onCreateView and cleared in onDestroyView, which limits when lookups can
 * succeed. builder() creates instances and attaches the builder's arguments.
 */
package app.launch.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class LaunchFragment extends LaunchFragmentBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;

  public final org.androidannotations.api.view.OnViewChangedNotifier scopeHolder = new org.androidannotations.api.view.OnViewChangedNotifier();

  public LaunchFragment() {
    new HashMap<>();
  }

  /**
   * Returns null when no view exists, before onCreateView or after onDestroyView, so callers must
   * null-check the result.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    if (rootView == null) {
      return null;
    }
    return (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Make this fragment's notifier current while onCreate runs, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier lastScope = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(scopeHolder);
    // Registering while scopeHolder is current ties this fragment to scopeHolder, so it gets the
    // onViewChanged callback when scopeHolder notifies.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

    super.onCreate(savedInstanceState);

    // Putting the previous notifier back keeps later registrations by other components out of this
    // fragment's scopeHolder.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lastScope);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);

    // Falls back to the fragment_launch layout when the base class supplies no view; attachToRoot
    // is false because the fragment manager adds the returned view to the container itself.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_launch, container, false);
    }

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // Clearing the reference makes internalFindViewById return null once the view is gone, and
    // stops the fragment from holding a destroyed view.
    rootView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged with this fragment as the finder, now that rootView is set.
    scopeHolder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    View chat = finder.internalFindViewById(R.id.chat);
    View jobcodeButton = finder.internalFindViewById(R.id.jobcodeButton);
    View noJobcodeButton = finder.internalFindViewById(R.id.noJobcodeButton);

    // Each view is optional: if the layout lacks one of these ids, that action is simply left
    // unbound.
    if (chat != null) {
      chat.setOnClickListener(new ChatClickListener(this));
    }
    if (jobcodeButton != null) {
      jobcodeButton.setOnClickListener(new JobcodeClickListener(this));
    }
    if (noJobcodeButton != null) {
      noJobcodeButton.setOnClickListener(new NoJobcodeClickListener(this));
    }
  }

  public static LaunchFragmentBuilder builder() {
    return new LaunchFragmentBuilder();
  }

  public static class LaunchFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<LaunchFragmentBuilder, LaunchFragmentBase> {
    @Override
    public LaunchFragmentBase build() {
      LaunchFragment fragment = new LaunchFragment();
      // args holds whatever was set on the builder, so the new fragment receives it as its
      // arguments.
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Beans keyed by class: getBean returns null for a class never put, and putBean replaces an
     * earlier value for the same class.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
