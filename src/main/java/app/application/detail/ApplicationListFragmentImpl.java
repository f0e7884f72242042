/*
 * Concrete list fragment that binds the layout's views, reads the profile argument and handles the
 * options menu on top of ApplicationListFragment. onCreate installs this fragment's own
 * OnViewChangedNotifier and registers the fragment as a listener on it. onCreateView inflates the
 * layout, onViewCreated fires the notifier, and onViewChanged looks up each view and then calls
 * setupViews. Beans are kept in a map keyed by class, and builder() creates instances with their
 * arguments attached.
 */
package app.application.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import com.trello.rxlifecycle.android.FragmentEvent;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationListFragmentImpl extends ApplicationListFragment implements BeanHolder, HasViews, OnViewChangedListener {
  /**
   * Root view from onCreateView; internalFindViewById searches inside it and returns null once
   * onDestroyView clears it.
   */
  public View view;

  /**
   * Collects the listener registered during onCreate and is fired from onViewCreated.
   */
  public final OnViewChangedNotifier delegate = new OnViewChangedNotifier();

  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public ApplicationListFragmentImpl() {
    super();
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    // Returns null for a class never put; the unchecked cast relies on putBean having stored a
    // value of the key's type.
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  public static ApplicationListFragmentBuilder builder() {
    return new ApplicationListFragmentBuilder();
  }

  public static class ApplicationListFragmentBuilder extends FragmentBuilder<ApplicationListFragmentBuilder, ApplicationListFragment> {
    public ApplicationListFragment build() {
      // Always builds this subclass, so view binding runs; args holds whatever arguments were set
      // on the builder.
      ApplicationListFragmentImpl fragment = new ApplicationListFragmentImpl();
      fragment.setArguments(args);
      return fragment;
    }
  }

  @Override
  @SuppressWarnings(value = "unchecked")
  public <T extends View> T internalFindViewById(int id) {
    View view = this.view;
    return ((T) (view == null ? null : view.findViewById(id)));
  }

  @Override
  public void onViewCreated(View p1, Bundle p2) {
    super.onViewCreated(p1, p2);
    delegate.notifyViewChanged((HasViews) this);
  }

  @Override
  public void onCreate(Bundle p1) {
    // Swaps in this fragment's notifier so the registration below lands on it; the previous
    // notifier is put back after super.onCreate.
    OnViewChangedNotifier old = OnViewChangedNotifier.replaceNotifier(this.delegate);
    OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    Bundle args = getArguments();
    if (args != null) {
      // Without the profileViewModel key, profile keeps its current value, null for a new
      // fragment.
      if (args.containsKey("profileViewModel")) {
        this.profile = (ProfileViewModel) Parcels.unwrap(args.getParcelable("profileViewModel"));
      }
    }
    // Needed for onCreateOptionsMenu to be called for the chat menu.
    setHasOptionsMenu(true);
    super.onCreate(p1);
    OnViewChangedNotifier.replaceNotifier(old);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A view from the base class is used if it returns one; otherwise the list layout is inflated.
    view = super.onCreateView(inflater, container, savedInstanceState);
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_application_list, container, false);
    }
    return view;
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat_blue, menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The chat item dismisses dialogs, the Up arrow acts as back, and any other item is reported
    // as not handled.
    if (id == R.id.chat) {
      resetNavigation();
      return true;
    } else if (id == android.R.id.home) {
      return onBackPressed();
    }
    return false;
  }

  @Override
  public void onDestroyView() {
    // Base cleanup runs first while the views still exist; only then is each bound view released.
    super.onDestroyView();
    view = null;
    toolbar = null;
    swipeRefreshLayout = null;
    emptyView = null;
    applicationList = null;
    pdfApplicationList = null;
    downloadedSectionTitle = null;
    jobcodeSectionTitle = null;
    loginButton = null;
  }

  @Override
  public void onViewChanged(HasViews finder) {
    toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
    swipeRefreshLayout = (SwipeRefreshLayout) finder.internalFindViewById(R.id.refresh);
    emptyView = (View) finder.internalFindViewById(R.id.emptyView);
    applicationList = (RecyclerView) finder.internalFindViewById(R.id.applicationList);
    pdfApplicationList = (RecyclerView) finder.internalFindViewById(R.id.pdfApplicationList);
    downloadedSectionTitle = (View) finder.internalFindViewById(R.id.downloadedSectionTitle);
    jobcodeSectionTitle = (View) finder.internalFindViewById(R.id.jobcodeSectionTitle);
    loginButton = (View) finder.internalFindViewById(R.id.loginButton);
    final NestedScrollView mainScrollView = (NestedScrollView) finder.internalFindViewById(com.intercom.composer.R.id.scrollView);
    // The login button may be absent from the layout; when present, its click calls openLogin.
    if (loginButton != null) {
      loginButton.setOnClickListener(view -> openLogin());
    }


    // Called last, since setupViews uses every field assigned above.
    setupViews();
  }
}
