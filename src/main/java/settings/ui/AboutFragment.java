/*
 * Concrete about screen built on AboutBaseFragment. onCreate registers the fragment on its own
 * OnViewChangedNotifier, onCreateView inflates the about layout unless a base class already
 * returned a view, and onViewCreated fires the notifier. That runs onViewChanged, which finds the
 * toolbar and five link buttons, attaches a listener to each button found that calls the matching
 * open method, and then calls setupToolbar. Instances come from Builder, and onDestroyView drops
 * the view references.
 */
package settings.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

/**
 * Inflates the about screen and binds its toolbar and link buttons.
 */
public final class AboutFragment extends AboutBaseFragment
    implements org.androidannotations.api.bean.BeanHolder, HasViews, OnViewChangedListener {
  public View rootView;
  /**
   * Holds this fragment as its listener; it is fired from onViewCreated each time a view is
   * created.
   */
  public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

  public AboutFragment() {
    new HashMap<>();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public <T extends View> T internalFindViewById(int id) {
    View rootView = this.rootView;
    // Returns null before onCreateView and after onDestroyView, since rootView is unset in those
    // windows.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Installs this fragment's notifier while the base classes are created.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
    // Must follow replaceNotifier: registration goes to whichever notifier is current, here
    // viewNotifier.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Without this the Up arrow would never reach onOptionsItemSelected.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // A base class may supply the view; the about layout is inflated only when it returns null.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_settings_about, container, false);
    }
    return rootView;
  }

  @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Inflates an empty menu; the only item handled below is the Up arrow, android.R.id.home.
    inflater.inflate(R.menu.empty, menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // Up pops this screen through the navigator; any other item returns false so other handlers
      // can take it.
      goBack();
      return true;
    }
    return false;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super and after rootView was set in onCreateView, so the lookups in onViewChanged
    // find the inflated views.
    viewNotifier.notifyViewChanged(this);
  }

  @Override public void onViewChanged(HasViews hasViews) {
    // Each lookup returns null when the layout lacks that id; the buttons are checked below, but
    // toolbar is not, and setupToolbar at the end needs it.
    toolbar = hasViews.internalFindViewById(R.id.toolbar);
    View facebookButton = hasViews.internalFindViewById(R.id.facebookButton);
    View twitterButton = hasViews.internalFindViewById(R.id.twitterButton);
    View youtubeButton = hasViews.internalFindViewById(R.id.youtubeButton);
    View instagramButton = hasViews.internalFindViewById(R.id.instagramButton);
    View websiteButton = hasViews.internalFindViewById(R.id.websiteButton);
    if (facebookButton != null) {
      facebookButton.setOnClickListener(new FacebookClickListener(this));
    }
    if (twitterButton != null) {
      twitterButton.setOnClickListener(new TwitterClickListener(this));
    }
    if (youtubeButton != null) {
      youtubeButton.setOnClickListener(new YoutubeClickListener(this));
    }
    if (instagramButton != null) {
      instagramButton.setOnClickListener(new InstagramClickListener(this));
    }
    if (websiteButton != null) {
      websiteButton.setOnClickListener(new WebsiteClickListener(this));
    }
    // Runs last so that toolbar has already been assigned above.
    setupToolbar();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Cleared after super so base cleanup still sees the views; later lookups then return null.
    rootView = null;
    toolbar = null;
  }

  /**
   * Builder whose args bundle becomes the fragment's arguments; build returns a concrete
   * AboutFragment typed as AboutBaseFragment.
   */
  public static class Builder extends FragmentBuilder<Builder, AboutBaseFragment> {
    @Override public AboutBaseFragment build() {
      AboutFragment fragment = new AboutFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    /**
     * Per-instance bean store keyed by class: getBean returns null for a class never put, and
     * putBean replaces any earlier value for the same class.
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
