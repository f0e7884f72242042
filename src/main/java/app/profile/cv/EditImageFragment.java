/*
 * Binds the image crop screen through AndroidAnnotations' view-change notifier. onCreate copies
 * imageUri and imageUrl from the arguments and registers this fragment for view changes. Once the
 * view exists, onViewChanged finds the toolbar, save button and crop view, wires the save button
 * to cropImage through CropButtonClickListener and calls setupView to load the image. The home
 * arrow goes through onBackPressed, and onDestroyView clears every view reference.
 */
package app.profile.cv;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class EditImageFragment
    extends ImageCropBaseFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public android.view.View rootView;

  public EditImageFragment() {
    new HashMap<>();
  }

  @Override public void onCreate(android.os.Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier original = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle arguments = getArguments();
    // Either key may be absent; setupView picks the URL when imageUrl is non-empty and falls back
    // to imageUri otherwise.
    if (arguments != null) {
      if (arguments.containsKey("imageUri")) {
        imageUri = (Uri) arguments.getParcelable("imageUri");
      }
      if (arguments.containsKey("imageUrl")) {
        imageUrl = arguments.getString("imageUrl");
      }
    }
    setHasOptionsMenu(true);
    // Arguments are read before super.onCreate, so the fields are set before any later lifecycle
    // step uses them.
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(original);
  }

  @Override public void onCreateOptionsMenu(android.view.Menu menu,
      android.view.MenuInflater inflater) {
    // The menu is empty; the toolbar's save button and home arrow carry the actions.
    inflater.inflate(R.menu.empty, menu);
  }

  @Override public android.view.View onCreateView(android.view.LayoutInflater inflater,
      android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // The edit layout is inflated only when the superclass returns no view.
    if (rootView != null) return rootView;
    return rootView = inflater.inflate(R.layout.fragment_edit_image, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // Views are dropped after super, so the base teardown runs while they are still set.
    toolbar = null;
    saveButton = null;
    cropImageView = null;
  }

  @Override public boolean onOptionsItemSelected(android.view.MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The home arrow pops through onBackPressed and returns the navigator's result.
        return onBackPressed();
    }
    return false;
  }

  @Override public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    lifecycleDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();

  @Override public <T extends View> T internalFindViewById(final int id) {
    // Returns null whenever no root view exists, before creation or after destruction.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    toolbar = finder.internalFindViewById(R.id.toolbar);
    saveButton = finder.internalFindViewById(R.id.toolbarButton);
    cropImageView = finder.internalFindViewById(R.id.cropImageView);
    // The click wiring is skipped when the layout has no toolbarButton.
    if (saveButton != null) {
      saveButton.setOnClickListener(new CropButtonClickListener(this));
    }
    // Called after all three lookups, because setupView uses the toolbar, the save button and the
    // crop view.
    setupView();
  }

  public static EditImageFragmentBuilder builder() {
    return new EditImageFragmentBuilder();
  }

  public static class EditImageFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<EditImageFragmentBuilder, ImageCropBaseFragment> {
    /**
     * Builder arguments reach onCreate, where the imageUri and imageUrl keys are read.
     */
    public ImageCropBaseFragment build() {
      EditImageFragment frag = new EditImageFragment();
      frag.setArguments(args);
      return frag;
    }
  }

    /**
     * One value per class key; getBean gives null for a key never stored.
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
