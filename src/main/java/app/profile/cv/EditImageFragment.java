package app.profile.cv;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Crop screen bound to fragment_edit_image. The source image comes from the "imageUri" or
 * "imageUrl" argument.
 */
public final class EditImageFragment
    extends ImageCropBaseFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public android.view.View rootView;

  public EditImageFragment() {
    new HashMap<>();
  }

  @Override public void onCreate(android.os.Bundle savedInstanceState) {
    q.a.a.d.c_2 original = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = lifecycleDelegate;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // Both keys are optional. In setupView a non-empty imageUrl takes precedence over imageUri.
    Bundle arguments = getArguments();
    if (arguments != null) {
      if (arguments.containsKey("imageUri")) {
        imageUri = (Uri) arguments.getParcelable("imageUri");
      }
      if (arguments.containsKey("imageUrl")) {
        imageUrl = arguments.getString("imageUrl");
      }
    }
    setHasOptionsMenu(true);
    // Arguments are read and the options menu requested before super.onCreate, and the delegate
    // slot is restored after it.
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = original;
  }

  @Override public void onCreateOptionsMenu(android.view.Menu menu,
      android.view.MenuInflater inflater) {
    inflater.inflate(R.menu.empty, menu);
  }

  @Override public android.view.View onCreateView(android.view.LayoutInflater inflater,
      android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView != null) return rootView;
    return rootView = inflater.inflate(R.layout.fragment_edit_image, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Clears the view references so the destroyed layout is not kept.
    rootView = null;
    toolbar = null;
    saveButton = null;
    cropImageView = null;
  }

  @Override public boolean onOptionsItemSelected(android.view.MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up navigation uses the same pop as the back key and returns its result.
        return onBackPressed();
    }
    return false;
  }

  @Override public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    lifecycleDelegate.a((q.a.a.d.a_2) this);
  }

  public final q.a.a.d.c_2 lifecycleDelegate = new q.a.a.d.c_2();

  @Override public <T extends View> T a(final int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }

  /**
   * The click listener is attached only if the button exists. setupView runs last because it uses
   * all three views.
   */
  @Override public void a(q.a.a.d.a_2 finder) {
    toolbar = finder.a(R.id.toolbar);
    saveButton = finder.a(R.id.toolbarButton);
    cropImageView = finder.a(R.id.cropImageView);
    if (saveButton != null) {
      saveButton.setOnClickListener(new CropButtonClickListener(this));
    }
    setupView();
  }

  public static EditImageFragmentBuilder builder() {
    return new EditImageFragmentBuilder();
  }

  public static class EditImageFragmentBuilder extends q.a.a.b.a_2<EditImageFragmentBuilder, ImageCropBaseFragment> {
    public ImageCropBaseFragment a() {
      EditImageFragment frag = new EditImageFragment();
      frag.setArguments(a);
      return frag;
    }
  }
}
