package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.PlayerView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Video tutorial page. Arguments are supplied through newBuilder().
 */
public final class VideoPlayerFragment extends VideoTutorialFragment  implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

  public View rootView;

  public final q.a.a.d.c_2 lifecycleHelper = new q.a.a.d.c_2();

  public VideoPlayerFragment() {
    new HashMap<>();
  }

  public static VideoPlayerFragmentBuilder newBuilder() {
    return new VideoPlayerFragmentBuilder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T a(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Swaps the static q.a.a.d.c_2.a to this fragment's helper for the duration of onCreate, then
    // restores the previous value at the end.
    q.a.a.d.c_2 holder = lifecycleHelper;
    final q.a.a.d.c_2 parent = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = holder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    // Only keys present in the arguments overwrite fields. Missing keys keep the values inherited
    // from VideoTutorialFragment.
    Bundle args = getArguments();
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
    // Runs after the arguments are applied, so the superclass already sees them.
    super.onCreate(savedInstanceState);
    final q.a.a.d.c_2 destination = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = parent;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops view references so the destroyed hierarchy is not retained.
    rootView = null;
    playerView = null;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if(rootView==null){
      // Falls back to view_exo_player when the superclass supplies no view.
      rootView = inflater.inflate(R.layout.view_exo_player, container, false); 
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
    playerView = (PlayerView) finder.a(R.id.video_view);
    applyBlackStatusBar();
  }

  public static class VideoPlayerFragmentBuilder extends q.a.a.b.a_2<VideoPlayerFragmentBuilder, VideoTutorialFragment> {

    public VideoTutorialFragment a() {
      VideoPlayerFragment fragment = new VideoPlayerFragment();
      fragment.setArguments(a);
      return fragment;
    }
  }
}
