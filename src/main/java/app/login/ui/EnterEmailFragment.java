/*
 * Supplies the layout and view binding for the email step. onCreate copies the argument bundle
 * into the inherited fields, then the base onCreate injects dependencies. onCreateView inflates
 * the layout and keeps its root. onViewCreated fires the notifier, so onViewChanged looks up every
 * view, attaches the click and text listeners, and calls setupViews last. onDestroyView clears
 * every view reference after the base cleanup. Instances are built through EnterEmailBuilder so
 * that the arguments are present before onCreate.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.parceler.Parcels;

public final class EnterEmailFragment extends EnterEmailBaseFragment implements BeanHolder, HasViews, OnViewChangedListener {
  public View rootView;

  public final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();

  public EnterEmailFragment() {
    new HashMap<>();
  }

  public static EnterEmailBuilder newBuilder() {
    return new EnterEmailBuilder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, because rootView is unset then.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // During onCreate, lifecycleDelegate is made the current notifier, so
    // registerOnViewChangedListener attaches this fragment to it. The previous notifier is put
    // back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = getArguments();
    // Each key is read only if present. A missing key leaves the field at its earlier value, which
    // is null or false on a new instance.
    if (args != null) {
      if (args.containsKey("isFromJobcode")) {
        jobcodeUser = args.getBoolean("isFromJobcode");
      }
      if (args.containsKey("companyName")) {
        companyName = args.getString("companyName");
      }
      if (args.containsKey("jobTitle")) {
        jobTitle = args.getString("jobTitle");
      }
      if (args.containsKey("companyLogoUrl")) {
        companyLogoUrl = args.getString("companyLogoUrl");
      }
      if (args.containsKey("viewModel")) {
        // The view model arrives wrapped by Parceler (see LoginRouter.openProfileWithJob) and is
        // unwrapped back to ApplicationViewModel.
        applicationViewModel = (ApplicationViewModel) Parcels.unwrap(args.getParcelable("viewModel"));
      }
    }
    // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
    // invoked, and the chat item does not appear.
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.chat, menu);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Falls back to the email layout when the base class returns no view. The root is kept so that
    // internalFindViewById can search it.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.fragment_enter_email, container, false);
    }
    this.rootView = rootView;
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The base cleanup (status bar, toolbar, keyboard) runs first. Then the references are dropped
    // so the old view tree can be collected while the fragment itself lives on.
    super.onDestroyView();
    // Clear all fields
    rootView = null;
    container = null;
    toolbar = null;
    jobInfoContainer = null;
    subtitleView = null;
    titleView = null;
    companyView = null;
    positionView = null;
    companyLogo = null;
    companyLogoContainer = null;
    emailInput = null;
    continueButton = null;
    appBar = null;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    // The chat item opens help and consumes the event.
    case R.id.chat:
      openHelp();

      return true;
    // The toolbar's up arrow behaves like back and returns whatever onBackPressed reports.
    case android.R.id.home:
      return onBackPressed();
    default:
      return false;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Triggers onViewChanged through the notifier registered in onCreate. No view field is bound
    // before this point.
    lifecycleDelegate.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    // A lookup returns null for an id that is missing from the layout. Only the two listener
    // targets are null-checked, while setupViews assumes every other view exists.
    container = (ViewGroup) hasViews.internalFindViewById(R.id.llScreenEnterEmailFragment);
    toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
    jobInfoContainer = hasViews.internalFindViewById(R.id.jobInfoContainer);
    subtitleView = (TextView) hasViews.internalFindViewById(R.id.instruction);
    titleView = (TextView) hasViews.internalFindViewById(R.id.mainTitle);
    companyView = (TextView) hasViews.internalFindViewById(R.id.company);
    positionView = (TextView) hasViews.internalFindViewById(R.id.position);
    companyLogo = (ImageView) hasViews.internalFindViewById(R.id.companyLogo);
    companyLogoContainer = hasViews.internalFindViewById(R.id.companyLogoContainer);
    emailInput = (EditText) hasViews.internalFindViewById(R.id.email);
    continueButton = (Button) hasViews.internalFindViewById(R.id.continueButton);
    appBar = (AppBarLayout) hasViews.internalFindViewById(R.id.appBar);
    final Button continueButton = this.continueButton;
    if (continueButton != null) {
      continueButton.setOnClickListener(new ContinueClickListener(this));
    }
    // Same id as emailInput, looked up again as a TextView to attach the watcher.
    final TextView editText = (TextView) hasViews.internalFindViewById(R.id.email);
    if (editText != null) {
      editText.addTextChangedListener(new EmailTextWatcher(this));
    }
    // Runs last, so every field it touches is already bound.
    setupViews();
  }

  /**
   * Holds a bundle that callers fill through arg before build. build sets that bundle as the new
   * fragment's arguments.
   */
  public static class EnterEmailBuilder extends FragmentBuilder<EnterEmailBuilder, EnterEmailBaseFragment> {
    public final Bundle args = super.args;
    public EnterEmailBaseFragment build() {
      EnterEmailFragment item = new EnterEmailFragment();
      item.setArguments(args);
      return item;
    }
  }

    /**
     * Per-instance bean storage keyed by class. getBean returns null for a class that was never
     * stored.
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
