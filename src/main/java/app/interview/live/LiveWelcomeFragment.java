/*
 * Adds argument reading and view binding to the live welcome base fragment. onCreate unwraps the
 * parcelled meeting from the arguments and registers the fragment with its view-change notifier
 * before the base injects its dependencies. onCreateView supplies the layout, and onViewCreated
 * fires the notifier. onViewChanged then looks up each view field and calls setupContent, so
 * content is set up once per view creation. onDestroyView lets the base release resources first,
 * then clears every view reference.
 */
package app.interview.live;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.HashMap;

public final class LiveWelcomeFragment
    extends LiveWelcomeBaseFragment
    implements BeanHolder, HasViews, OnViewChangedListener {

  public View contentView;
  public final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();

  public LiveWelcomeFragment() {
    new HashMap<>();
  }

  public static LiveWelcomeFragment.Builder builder() {
    return new LiveWelcomeFragment.Builder();
  }

  /**
   * Lookups only work between onCreateView and onDestroyView; outside that window contentView is
   * null and null is returned.
   */
  @Override public <T extends View> T internalFindViewById(int id) {
    View view = contentView;
    return view == null ? null : view.findViewById(id);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // View-change callbacks go to this fragment's notifier while it is being created
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle arguments = getArguments();
    if (arguments != null) {
      if (arguments.containsKey("liveInterviewResponse")) {
        // The meeting is unwrapped before the base onCreate runs, so setupContent later finds it
        // in place. Without this argument, meeting stays null.
        meeting = Parcels.unwrap(arguments.getParcelable("liveInterviewResponse"));
      }
      if (arguments.containsKey("comingFromApplicationList")) {
        arguments.getInt("comingFromApplicationList");
      }
    }
    // Without this flag, onCreateOptionsMenu is never called and the chat icon does not appear.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.chat:
        openChat();
        return true;
      case android.R.id.home:
        // The up arrow behaves like back; it reports handled only if the navigator popped a
        // fragment.
        return onBackPressed();
      default:
        return false;
    }
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // This replaces the base version entirely: it inflates the chat menu first, then tints the
    // icon with the same meeting-or-stored color rule.
    inflater.inflate(R.menu.chat, menu);
    MenuItem item = menu.findItem(R.id.chat);
    Drawable drawable = item.getIcon();
    drawable.setColorFilter(Color.parseColor(
        meeting==null || meeting.getColor() == null
            ? settings.getNlColorHex().get()
            : meeting.getColor()), PorterDuff.Mode.SRC_IN);
    menu.findItem(R.id.chat).setIcon(drawable);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    contentView = super.onCreateView(inflater, container, savedInstanceState);
    if (contentView == null) {
      // If the superclass supplies no view, the welcome layout is inflated without attaching it to
      // the container.
      contentView = inflater.inflate(R.layout.fragment_welcome_live_interview, container, false);
    }
    return contentView;
  }

  @Override public void onDestroyView() {
    // The base runs first, while faqList and the timer are still reachable, so it can drop the
    // adapter and dispose polling before the references are cleared.
    super.onDestroyView();
    contentView = null;
    companyHeader = null;
    backgroundImage = null;
    circledImageContainer = null;
    smallIcon = null;
    toolbar = null;
    interviewDetails = null;
    faqList = null;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This triggers onViewChanged, which binds the views and runs setupContent.
    onViewChangedNotifier.notifyViewChanged(this);
  }

  @Override public void onViewChanged(HasViews hasViews) {
    // Every field must be bound before setupContent, which dereferences them without null checks.
    companyHeader = hasViews.internalFindViewById(R.id.llCompanyHeader);
    backgroundImage = hasViews.internalFindViewById(R.id.imgBackgroundHeader);
    circledImageContainer = hasViews.internalFindViewById(R.id.rlCircledImageView);
    smallIcon = hasViews.internalFindViewById(R.id.imgSmallIcon);
    toolbar = hasViews.internalFindViewById(R.id.toolbar);
    interviewDetails = hasViews.internalFindViewById(R.id.viewInterviewDetails);
    faqList = hasViews.internalFindViewById(R.id.faq);
    setupContent();
  }

  public static class Builder extends FragmentBuilder<LiveWelcomeFragment.Builder, LiveWelcomeBaseFragment> {
    public final Bundle args = super.args;
    /**
     * The fragment is returned with the builder's argument bundle, typed as the base class.
     */
    public LiveWelcomeBaseFragment build() {
      LiveWelcomeFragment fragment = new LiveWelcomeFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Per-instance bean storage keyed by class. getBean returns null for a key that was never put,
     * and the cast is unchecked.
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
