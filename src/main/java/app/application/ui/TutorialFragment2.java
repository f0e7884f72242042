/*
 * AndroidAnnotations-style concrete tutorial image page built on ImageOverlayFragment. newBuilder
 * stores the image, overlay, title, scale, position and colour in the arguments bundle, and
 * onCreate copies them into the inherited fields. onCreateView inflates the tutorial layout.
 * onViewCreated then notifies the view-changed listener, which binds the TutorialImageView,
 * attaches the position click listener and applies the overlay style. onDestroyView drops the view
 * references.
 */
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
import java.util.Map;

public final class TutorialFragment2 extends ImageOverlayFragment  implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  public View rootView;

  public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Backs getBean and putBean: one stored object per class key, with null returned for keys never
   * stored.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public TutorialFragment2() {
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  public static TutorialFragmentBuilder newBuilder() {
    return new TutorialFragmentBuilder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, because rootView is unset at those
    // times.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    org.androidannotations.api.view.OnViewChangedNotifier holder = lifecycleHelper;
    // replaceNotifier returns the notifier that was current. This fragment's notifier is installed
    // so the registration below attaches to it, and the returned one is restored at the end of
    // onCreate.
    final org.androidannotations.api.view.OnViewChangedNotifier parent = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(holder);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle args = getArguments();
    // Copies only the keys present in the arguments; absent keys leave the fields at their
    // defaults, for example 0 or null.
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
    // The arguments are copied before super.onCreate, so the base class already sees the builder's
    // values.
    super.onCreate(savedInstanceState);
    final org.androidannotations.api.view.OnViewChangedNotifier destination = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parent);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releasing the view references means internalFindViewById returns null until the view is
    // recreated.
    rootView = null;
    imageOverlay = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // The tutorial layout is inflated only when the base class supplies no view of its own.
    if(rootView==null){
      rootView = inflater.inflate(R.layout.fragment_new_application_tutorial, container, false); 
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires onViewChanged once the view exists, which binds imageOverlay.
    lifecycleHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The chat menu item opens help and is reported as handled; every other item returns false.
    if (id == R.id.chat) {
      openHelp();
      return true;
    }
    return false;
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    // The click listener is attached only when the item view is found, but applyOverlayStyle is
    // called either way.
    imageOverlay = (TutorialImageView) finder.internalFindViewById(R.id.itemView);
    RelativeLayout overlayView = imageOverlay;
    if (overlayView!=null)
      overlayView.setOnClickListener(new TutorialClickListener(this));
    applyOverlayStyle();
  }

  /**
   * Each setter writes the key that onCreate reads, and build attaches the bundle to a new
   * TutorialFragment2.
   */
  public static class TutorialFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<TutorialFragmentBuilder, ImageOverlayFragment> {

    public ImageOverlayFragment build() {
      TutorialFragment2 fragment = new TutorialFragment2();
      fragment.setArguments(args);
      return fragment;
    }

    public TutorialFragmentBuilder setDrawableResId(int resId) {
      args.putInt("drawableResId", resId);
      return this;
    }

    public TutorialFragmentBuilder setPosition(int position) {
      args.putInt("position", position);
      return this;
    }

    public TutorialFragmentBuilder setTitleResId(int resId) {
      args.putInt("titleResId", resId);
      return this;
    }

    public TutorialFragmentBuilder setDrawableOverlayResId(int resId) {
      args.putInt("drawableOverlayResId", resId);
      return this;
    }

    public TutorialFragmentBuilder setScale(float scale) {
      args.putFloat("scale", scale);
      return this;
    }

    public TutorialFragmentBuilder setColorHex(String hex) {
      args.putString("colorHex", hex);
      return this;
    }
  }
}
