package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import de.solvitia.talentcube.R;

import app.interview.views.TutorialImageView;

import java.util.HashMap;

/**
 * Tutorial page with an image and overlay. Build it via newBuilder() so the arguments carry
 * drawable, overlay, title, scale, position and color.
 */
public final class TutorialFragment2 extends ImageOverlayFragment  implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

  public View rootView;

  public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();

  public TutorialFragment2() {
    new HashMap<>();
  }

  public static TutorialFragmentBuilder newBuilder() {
    return new TutorialFragmentBuilder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T a(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Points the static q.a.a.d.c_2.a at this fragment's helper during onCreate and restores the
    // previous value afterwards.
    q.a.a.d.c_2 holder = lifecycleHelper;
    final q.a.a.d.c_2 parent = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = holder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    Bundle args = getArguments();
    // Missing keys leave field defaults in place: 0 for ids and position, 0f for scale, null for
    // colorHex.
    if (args != null) {
      if (args.containsKey("drawableResId")) {
        this.drawableResId = args.getInt("drawableResId");
      }
      if (args.containsKey("drawableOverlayResId")) {
        this.drawableOverlayResId = args.getInt("drawableOverlayResId");
      }
      if (args.containsKey("titleResId")) {
        this.titleResId = args.getInt("titleResId");
      }
      if (args.containsKey("scale")) {
        this.scale = args.getFloat("scale");
      }
      if (args.containsKey("position")) {
        this.position = args.getInt("position");
      }
      if (args.containsKey("colorHex")) {
        this.colorHex = args.getString("colorHex");
      }
    }
    // Runs after the fields are set from the arguments.
    super.onCreate(savedInstanceState);
    final q.a.a.d.c_2 destination = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = parent;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops view references so the destroyed hierarchy is not retained.
    rootView = null;
    imageOverlay = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(rootView==null){
      // Falls back to fragment_new_application_tutorial when the superclass supplies no view.
      rootView = inflater.inflate(R.layout.fragment_new_application_tutorial, container, false); 
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    lifecycleHelper.a((q.a.a.d.a_2) this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == R.id.chat) {
      openHelp();
      return true;
    }
    return false;
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    imageOverlay = (TutorialImageView) finder.a(R.id.itemView);
    RelativeLayout overlayView = imageOverlay;
    // The click listener is attached only when itemView is found in the layout.
    if (overlayView!=null)
      overlayView.setOnClickListener(new TutorialClickListener(this));
    applyOverlayStyle();
  }

  /**
   * Each setter writes one key that onCreate reads back. Key strings on both sides must match
   * exactly.
   */
  public static class TutorialFragmentBuilder extends q.a.a.b.a_2<TutorialFragmentBuilder, ImageOverlayFragment> {

    /**
     * Creates the fragment with the builder's bundle as its arguments.
     */
    public ImageOverlayFragment a() {
      TutorialFragment2 fragment = new TutorialFragment2();
      fragment.setArguments(a);
      return fragment;
    }

    public TutorialFragmentBuilder setDrawableResId(int resId) {
      a.putInt("drawableResId", resId);
      return this;
    }

    public TutorialFragmentBuilder setPosition(int position) {
      a.putInt("position", position);
      return this;
    }

    public TutorialFragmentBuilder setTitleResId(int resId) {
      a.putInt("titleResId", resId);
      return this;
    }

    public TutorialFragmentBuilder setDrawableOverlayResId(int resId) {
      a.putInt("drawableOverlayResId", resId);
      return this;
    }

    public TutorialFragmentBuilder setScale(float scale) {
      a.putFloat("scale", scale);
      return this;
    }

    public TutorialFragmentBuilder setColorHex(String hex) {
      a.putString("colorHex", hex);
      return this;
    }
  }
}
