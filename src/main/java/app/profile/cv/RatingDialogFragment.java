/*
 * Binds the rating dialog's views on top of RatingDialogBase, using the AndroidAnnotations view
 * API. onCreate installs this fragment's own notifier, registers itself with it, reads the color
 * and the light flag from arguments, and then restores the previous notifier. onCreateView
 * inflates the rating layout unless the superclass returns a view. onViewCreated then fires the
 * notifier, so onViewChanged binds fab and ratingBar, wires the confirm click and calls
 * setupViews.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class RatingDialogFragment extends RatingDialogBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  
  public final org.androidannotations.api.view.OnViewChangedNotifier viewLifecycle = new org.androidannotations.api.view.OnViewChangedNotifier();
  
  public static RatingDialogFragmentFactory newBuilder() {
    return new RatingDialogFragmentFactory();
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Listeners registered while this fragment is created go to its own notifier.
    org.androidannotations.api.view.OnViewChangedNotifier parentViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewLifecycle);
    // Registering with viewLifecycle, installed just above, is what lets onViewCreated's notify
    // reach onViewChanged.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle args = this.getArguments();
    if (args != null) {
      // Both flags are read before setupViews runs, because setupViews uses them to tint the
      // button.
      if (args.containsKey("isColorLight")) {
        this.lightColor = args.getBoolean("isColorLight");
      }
      if (args.containsKey("colorHex")) {
        // The int stored under "colorHex" is used as a color value by setupViews.
        this.color = args.getInt("colorHex");
      }
    }
    super.onCreate(savedInstanceState);
    // Putting the previous notifier back keeps registrations made by other fragments out of
    // viewLifecycle.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentViewBinder);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // The rating layout is inflated only when the superclass supplies no view.
      rootView = inflater.inflate(R.layout.dialog_select_ratings, container, false);
    }
    return rootView;
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // Clearing the bound views lets the old view hierarchy be released while the fragment instance
    // remains.
    fab = null;
    ratingBar = null;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // This notify runs onViewChanged against rootView, which onCreateView has set by now.
    viewLifecycle.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }
  
  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    fab = finder.internalFindViewById(R.id.btnContinueNext);
    ratingBar = finder.internalFindViewById(R.id.ratingbar);
    
    
    if (fab != null) {
      // A click on the button forwards to notifyConfirm on this dialog.
      fab.setOnClickListener(new RatingConfirmClickListener (this));
    }
    
    // setupViews dereferences both ratingBar and fab, so it runs only after both lookups.
    setupViews();
  }
  
  public RatingDialogFragment() {
    new HashMap<>();
  }
  
  /**
   * build passes the builder's bundle to the new dialog, where onCreate reads the two color keys.
   */
  public static class RatingDialogFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<RatingDialogFragmentFactory, RatingDialogBase> {
    
    public RatingDialogBase build() {
      
      RatingDialogFragment fragment = new RatingDialogFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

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
