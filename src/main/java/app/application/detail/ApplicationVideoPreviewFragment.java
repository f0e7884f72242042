/*
 * Concrete, view-binding subclass of `ApplicationVideoBaseFragment`. `onCreate` reads the
 * document, flags and margin from arguments or saved state. `onCreateView` inflates the preview
 * layout. `onViewCreated` fires the notifier, whose `onViewChanged` callback looks up every view
 * field, attaches the Play, Stop and Download click listeners and then calls `setupViews`. The
 * toolbar menu routes Home to `navigateBack` and the chat item to `openChat`. The nested builder
 * creates the fragment with an arguments bundle read by `onCreate`.
 */
package app.application.detail;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.android.FragmentEvent;

import de.solvitia.talentcube.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationVideoPreviewFragment extends ApplicationVideoBaseFragment implements org.androidannotations.api.bean.BeanHolder, HasViews, OnViewChangedListener {

  public View rootView;
  /**
   * Per-instance notifier; `onCreate` makes it current while this fragment registers, so
   * `onViewCreated` notifies only this fragment's listener.
   */
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();

  /**
   * Beans stored by class key; a second put for the same class replaces the first.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public ApplicationVideoPreviewFragment() {
    super();
    new HashMap<>();
  }

  /**
   * Returns null for a class that was never put; the cast is unchecked, so a mismatched value
   * fails only where it is used.
   */
  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  public static ApplicationVideoPreviewFragmentBuilder newBuilder() {
    return new ApplicationVideoPreviewFragmentBuilder();
  }

  /**
   * Returns null before `onCreateView` sets `rootView` and after `onDestroyView` clears it, which
   * is why `onViewChanged` null-checks the clickable views.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    return (T) (rootView == null ? null : rootView.findViewById(id));
  }

  /**
   * The current notifier is swapped in first and restored at the end, so the listener registration
   * goes to this fragment's notifier and not to another one.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    //Use this fragment's notifier while it is being created
    OnViewChangedNotifier currentViewBinder = OnViewChangedNotifier.replaceNotifier(this.viewBinder);
    final Resources res = getActivity().getResources();

    //Get notified once the views are available
    OnViewChangedNotifier.registerOnViewChangedListener(this);

    // Read here so `adjustVideoSize` has the margin in pixels.
    videoMargin = res.getDimensionPixelSize(R.dimen.application_video_margin);

    {
      // Arguments are applied first; a missing key leaves the field default (document null,
      // download shown, id 0, not B2B).
      Bundle arguments = getArguments();
      if (arguments != null) {
        if (arguments.containsKey("viewModel")) {
          this.applicationDocument = org.parceler.Parcels.unwrap(arguments.getParcelable("viewModel"));
        }
        if (arguments.containsKey("shouldShowDownload")) {
          this.shouldShowDownload = arguments.getBoolean("shouldShowDownload");
        }
        if (arguments.containsKey("applicationId")) {
          this.applicationId = arguments.getLong("applicationId");
        }
        if (arguments.containsKey("isB2b")) {
          this.isB2b = arguments.getBoolean("isB2b");
        }
      }
    }
    // Saved state is applied after arguments, so the restored document and download flag win over
    // the original arguments.
    if (savedInstanceState != null) {
      this.applicationDocument = org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
      this.shouldShowDownload = savedInstanceState.getBoolean("shouldShowDownload");
    }

    // Fields and the menu flag are set before the base `onCreate` injects dependencies.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    //Reset notifier to the old one
    OnViewChangedNotifier.replaceNotifier(currentViewBinder);

  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Falls back to inflating the preview layout when the base class supplies no view.
    View parentView = super.onCreateView(inflater, container, savedInstanceState);
    if (parentView != null) {
      rootView = parentView;
    } else {
      rootView = inflater.inflate(R.layout.fragment_application_video_preview, container, false);
    }

    return rootView;

  }

  /**
   * The base teardown runs first because it still uses `videoView` and the toolbar; only then are
   * the view references cleared to release the view tree.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();

    rootView = null;
    toolbar = null;
    questionText = null;
    errorText = null;
    downloadImage = null;
    videoView = null;
    videoOverlay = null;
    videoContainer = null;
    playButton = null;
    stopButton = null;
    separator = null;
  }

  /**
   * Returns false for unknown items so other handlers can still process them.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        navigateBack();
        return true;
      case R.id.chat:
        openChat();
        return true;
      default:
        return false;
    }
  }

  /**
   * Only the document and download flag are saved; `applicationId` and `isB2b` are read back from
   * the arguments on re-creation.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("viewModel", org.parceler.Parcels.wrap(this.applicationDocument));

    outState.putBoolean("shouldShowDownload", this.shouldShowDownload);
  }

  /**
   * Triggers `onViewChanged` through the notifier registered in `onCreate`, which binds views and
   * starts loading.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.viewBinder.notifyViewChanged(this);
  }

  /**
   * Runs once per created view, after `rootView` is set, so the lookups below find the inflated
   * layout.
   */
  @Override
  public void onViewChanged(HasViews finder) {
    //Initialize all declared ui elements
    this.toolbar = finder.internalFindViewById(R.id.toolbar);
    this.questionText = finder.internalFindViewById(R.id.question);
    this.errorText = finder.internalFindViewById(R.id.errorMessage);
    this.downloadImage = finder.internalFindViewById(R.id.downloadImage);
    this.videoView = finder.internalFindViewById(R.id.videoView);
    this.videoOverlay = finder.internalFindViewById(R.id.videoViewOverlay);
    this.videoContainer = finder.internalFindViewById(R.id.videoContainer);
    this.playButton = finder.internalFindViewById(R.id.play);
    this.stopButton = finder.internalFindViewById(R.id.stop);
    this.separator = finder.internalFindViewById(R.id.separator);
    // Listeners are attached only to views found in the layout.
    if (playButton != null) {
      this.playButton.setOnClickListener(new PlayClickListener(this));
    }
    if (stopButton != null) {
      this.stopButton.setOnClickListener(new StopClickListener(this));
    }
    if (downloadImage != null) {
      this.downloadImage.setOnClickListener(new DownloadClickListener(this));
    }
    // Called last, once every view field is bound, since `setupViews` dereferences them all.
    setupViews();
  }

  /**
   * Creates the fragment with the shared args bundle; the keys it holds must match those read in
   * `onCreate`.
   */
  public static class ApplicationVideoPreviewFragmentBuilder extends FragmentBuilder<ApplicationVideoPreviewFragmentBuilder, ApplicationVideoBaseFragment> {
    /**
     * Exposes the inherited bundle directly, so callers can put extra arguments into it.
     */
    public final Bundle args = super.args;

    @Override
    public ApplicationVideoBaseFragment build() {
      ApplicationVideoPreviewFragment fragment = new ApplicationVideoPreviewFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
