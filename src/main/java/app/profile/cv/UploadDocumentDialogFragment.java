/*
 * Binds the upload progress dialog through AndroidAnnotations' view-change notifier. onCreate
 * registers this fragment with its own lifecycleDelegate. onViewCreated triggers onViewChanged,
 * which finds the title, progress bar and percent views and calls refreshTitle. The builder sets
 * the arguments on a new instance, and onDestroyView drops the three view references.
 */
package app.profile.cv;

import android.view.View;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class UploadDocumentDialogFragment extends UploadDocumentDialogBaseFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public android.view.View rootView;

  public UploadDocumentDialogFragment() {
    new HashMap<>();
  }

  @Override public void onCreate(android.os.Bundle savedInstanceState) {
    // The notifier is swapped only around super.onCreate, so the registration lands on
    // lifecycleDelegate, and the previous notifier is restored afterwards.
    org.androidannotations.api.view.OnViewChangedNotifier original = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(original);
  }

  @Override public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView != null) return rootView;
    // The upload dialog layout is inflated only when the superclass gives no view.
    return rootView = inflater.inflate(R.layout.dialog_document_upload, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // Nulled after super, so no field keeps a view past its destruction.
    titleView = null;
    progressBar = null;
    percentView = null;
  }

  @Override public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged now, as the root view is set by this point.
    lifecycleDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override public <T extends View> T internalFindViewById(final int id) {
    // Returns null before the view exists or after it is destroyed.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // The title is looked up by the message id from the com.intercom.composer resource class, not
    // the app's own.
    titleView = finder.internalFindViewById(com.intercom.composer.R.id.message);
    progressBar = finder.internalFindViewById(R.id.progressBar);
    percentView = finder.internalFindViewById(R.id.percentTextView);
    // Runs after the lookups so the title text goes into the freshly bound view.
    refreshTitle();
  }

  public static UploadDocumentDialogFragmentBuilder builder() {
    return new UploadDocumentDialogFragmentBuilder();
  }

  public static class UploadDocumentDialogFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<UploadDocumentDialogFragmentBuilder, UploadDocumentDialogBaseFragment> {
    @Override
    public UploadDocumentDialogBaseFragment build() {
      UploadDocumentDialogFragment fragment = new UploadDocumentDialogFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * One bean per class key; getBean returns null for a key never stored.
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
