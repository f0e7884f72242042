/*
 * Binds the profile-login screen in lifecycle order. onCreate reads isFromProfile from the
 * arguments, and onCreateView inflates the layout. onViewCreated then fires the notifier, so
 * onViewChanged looks up the container, toolbar, app bar and login button, wires the button and
 * calls setupViews. The builder makes instances with their argument bundle, and onDestroyView
 * drops the view references.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Reads the screen's argument and binds the layout's views into the base class fields. The
 * behaviour lives in ProfileLoginBaseFragment.
 */
public final class ProfileLoginFragment extends ProfileLoginBaseFragment implements BeanHolder, HasViews, OnViewChangedListener {
  public View rootView;

  public final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();

  public ProfileLoginFragment() {
    new HashMap<>();
  }

  public static ProfileLoginFragmentBuilder newBuilder() {
    return new ProfileLoginFragmentBuilder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Null before onCreateView and after onDestroyView, so a lookup then finds no view.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only during onCreate, so this fragment registers with its own
    // lifecycleDelegate, which onViewCreated fires later; the last step of onCreate puts the
    // previous notifier back.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = getArguments();
    // An absent key leaves isFromProfile false.
    if (args != null) {
      if (args.containsKey("isFromProfile")) {
        isFromProfile = args.getBoolean("isFromProfile");
      }
    }
    // Lets the toolbar's home arrow reach onOptionsItemSelected.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to the profile-login layout when the superclass supplies no view.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_profile_login, container, false);
    }
    this.rootView = rootView;
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clear all fields
    rootView = null;
    container = null;
    toolbar = null;
    appBar = null;
    loginButton = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    case android.R.id.home:
      // The up arrow acts as back: it pops this screen and, when isFromProfile is set, the profile
      // below it too.
      return onBackPressed();
    default:
      return false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs onViewChanged, so the views are bound only once the layout exists.
    lifecycleDelegate.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    container = (ViewGroup) hasViews.internalFindViewById(R.id.llScreenProfileLogin);
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    appBar = (AppBarLayout) hasViews.internalFindViewById(R.id.appBar);
    loginButton = (Button) hasViews.internalFindViewById(R.id.loginButton);
    final Button loginButton = this.loginButton;
    if (loginButton != null) {
      loginButton.setOnClickListener(new LoginClickListener(this));
    }
    // Comes after the binding because setupViews uses the toolbar, container and app bar found
    // above.
    setupViews();
  }

  public static class ProfileLoginFragmentBuilder extends FragmentBuilder<ProfileLoginFragmentBuilder, ProfileLoginBaseFragment> {
    /**
     * The same bundle as the inherited args; public, because the navigators fill it directly.
     */
    public final Bundle args = super.args;

    @Override
    public ProfileLoginBaseFragment build() {
      // Carries the bundle the navigators filled, from which onCreate reads isFromProfile.
      ProfileLoginFragment fragment = new ProfileLoginFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }

    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Null for a class never put; a second putBean for the same class replaces the first
        // value.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
