/*
 * AndroidAnnotations-style concrete video tutorial page built on VideoTutorialFragment. onCreate
 * copies arguments into the inherited fields, onCreateView inflates the ExoPlayer layout, and
 * onViewCreated notifies the view-changed listener. That listener binds the PlayerView and applies
 * the black status bar. onDestroyView drops the view references, and the builder lets callers fill
 * the arguments bundle directly.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerView;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class VideoPlayerFragment extends VideoTutorialFragment  implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  public View rootView;

  public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Backs getBean and putBean: one stored object per class key, with null returned for keys never
   * stored.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public VideoPlayerFragment() {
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

  public static VideoPlayerFragmentBuilder newBuilder() {
    return new VideoPlayerFragmentBuilder();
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
    // This fragment's notifier is installed while it registers as a listener, and the notifier
    // that was current before is restored at the end of onCreate.
    final org.androidannotations.api.view.OnViewChangedNotifier parent = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(holder);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    Bundle args = getArguments();
    // Argument keys map to differently named fields: "videoResId" goes to layoutRes, "fileName" to
    // videoFileName, "mixpanelEvent" to trackingName, and "videoPath" to videoUrl. Absent keys
    // leave their fields unchanged.
    if (args != null) {
      if (args.containsKey("videoResId")) {
        this.layoutRes = args.getInt("videoResId");
      }
      if (args.containsKey("fileName")) {
        this.videoFileName = args.getString("fileName");
      }
      if (args.containsKey("mixpanelEvent")) {
        this.trackingName = args.getString("mixpanelEvent");
      }
      if (args.containsKey("videoPath")) {
        this.videoUrl = args.getString("videoPath");
      }
    }
    // The arguments are copied before super.onCreate, so the base class sees the values.
    super.onCreate(savedInstanceState);
    final org.androidannotations.api.view.OnViewChangedNotifier destination = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parent);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    // Dropping playerView along with rootView means nothing keeps a reference to the view tree
    // once it is destroyed.
    playerView = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(rootView==null){
      // The ExoPlayer layout is inflated only when the base class supplies no view.
      rootView = inflater.inflate(R.layout.view_exo_player, container, false); 
    }
    return rootView;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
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
    // The player view is bound after the view exists, and the status bar is then set to black.
    playerView = (PlayerView) finder.internalFindViewById(R.id.video_view);
    applyBlackStatusBar();
  }

  public static class VideoPlayerFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<VideoPlayerFragmentBuilder, VideoTutorialFragment> {
    /**
     * This builder has no typed setters, so callers put the keys read in onCreate straight into
     * this bundle before build.
     */
    public final Bundle args = super.args;

    public VideoTutorialFragment build() {
      VideoPlayerFragment fragment = new VideoPlayerFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
