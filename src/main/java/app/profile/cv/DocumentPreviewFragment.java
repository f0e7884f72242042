/*
 * Binds the document preview screen through AndroidAnnotations' view-change notifier. onCreate
 * reads the wrapped DocumentViewModel from the arguments and registers this fragment for view
 * changes. onViewCreated then triggers onViewChanged, which looks up the toolbar and both preview
 * views and calls showPreview. The builder puts arguments on a new instance, and onDestroyView
 * drops every view reference.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.View;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.util.HashMap;

public final class DocumentPreviewFragment extends DocumentPreviewBaseFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public android.view.View rootView;

  public DocumentPreviewFragment() {
    new HashMap<>();
  }

  @Override public void onCreate(android.os.Bundle savedInstanceState) {
    // The notifier is swapped in only around super.onCreate, so this fragment registers with its
    // own lifecycleDelegate, and the previous notifier is restored afterwards.
    org.androidannotations.api.view.OnViewChangedNotifier original = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle arguments = getArguments();
    // The model must be set before the view is bound, because showPreview reads it as soon as
    // onViewChanged runs; without the key it stays null.
    if (arguments != null && arguments.containsKey("documentViewModel")) {
      documentViewModel = (DocumentViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("documentViewModel"));
    }
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(original);
  }

  @Override public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
    // An empty menu is inflated; the only item handled is the home arrow enabled in showPreview.
    inflater.inflate(R.menu.empty, menu);
  }

  @Override public android.view.View onCreateView(android.view.LayoutInflater inflater,
      android.view.ViewGroup container,
      android.os.Bundle savedInstanceState) {
    // A view supplied by the superclass wins; the preview layout is inflated only when it returns
    // null, without attaching it to the container.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView != null) return rootView;
    return rootView = inflater.inflate(R.layout.fragment_documentpreview, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Cleared after super so that the base onDestroyView can still reset the action bar before the
    // references go.
    rootView = null;
    toolbar = null;
    imagePreview = null;
    pdfPreview = null;
  }

  @Override public boolean onOptionsItemSelected(android.view.MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Home consumes the event; any other id returns false so other handlers may take it.
        goBack();
        return true;
    }
    return false;
  }

  @Override public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override public <T extends View> T internalFindViewById(final int id) {
    // Returns null before onCreateView or after onDestroyView, so every lookup made in
    // onViewChanged yields null then.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    toolbar = finder.internalFindViewById(R.id.toolbar);
    imagePreview = finder.internalFindViewById(R.id.imagePreview);
    pdfPreview = finder.internalFindViewById(R.id.pdfPreview);
    // Runs last because showPreview needs all three views bound.
    showPreview();
  }

  public static DocumentPreviewFragmentBuilder builder() {
    return new DocumentPreviewFragmentBuilder();
  }

  /**
   * The arguments collected by the builder, such as the documentViewModel key read in onCreate,
   * are set on the new fragment before it is returned.
   */
  public static class DocumentPreviewFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<DocumentPreviewFragmentBuilder, DocumentPreviewBaseFragment> {
    public DocumentPreviewBaseFragment build() {
      DocumentPreviewFragment frag = new DocumentPreviewFragment();
      frag.setArguments(args);
      return frag;
    }
  }

    /**
     * Beans are keyed by class, so putBean replaces an earlier value for the same class and
     * getBean returns null for a class never put.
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
