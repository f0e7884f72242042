/*
 * Dialog shown when login permissions are missing. It adds view binding to the texts defined in
 * LoginPermissionDialogConfig. onCreate registers this fragment with its own notifier, and
 * onViewCreated fires that notifier. onViewChanged then binds the title, content, buttons, input
 * and message views and calls applyViewState to fill them. The layout comes entirely from the base
 * onCreateView, and onDestroyView drops every binding after the base teardown. Instances are built
 * through LoginDialogBuilder.
 */
package app.login.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LoginDialogFragment extends LoginPermissionDialogConfig implements BeanHolder, HasViews, OnViewChangedListener {
  public View rootView;

  public final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();

  public LoginDialogFragment() {
    new HashMap<>();
  }

  public static LoginDialogBuilder newBuilder() {
    return new LoginDialogBuilder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // Returns null when no root view exists, so every binding below is null in that case.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // For the duration of onCreate, this fragment's own notifier is made current so the
    // registration below lands on it. The previous notifier is put back afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // There is no fallback layout here, so rootView is exactly what the base dialog inflates.
    View rootView = super.onCreateView(inflater, container, savedInstanceState);
    this.rootView = rootView;
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The base teardown runs first, then the view references are cleared.
    super.onDestroyView();
    // Clear all fields
    rootView = null;
    titleContainer = null;
    titleView = null;
    contentContainer = null;
    negativeButton = null;
    positiveButton = null;
    inputField = null;
    checkboxContainer = null;
    messageView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding happens here, after the base onViewCreated has run.
    lifecycleDelegate.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews hasViews) {
    titleContainer = (LinearLayout) hasViews.internalFindViewById(R.id.titleContainer);
    // The title and message ids are taken from other packages' R classes, so the base layout must
    // use those same ids.
    titleView = (TextView) hasViews.internalFindViewById(com.google.firebase.R.id.title);
    contentContainer = (FrameLayout) hasViews.internalFindViewById(R.id.dialogContent);
    negativeButton = (Button) hasViews.internalFindViewById(R.id.negativeButton);
    positiveButton = (Button) hasViews.internalFindViewById(R.id.positiveButton);
    inputField = (EditText) hasViews.internalFindViewById(R.id.edtCustomQuestion);
    checkboxContainer = (LinearLayout) hasViews.internalFindViewById(R.id.llCustomQuestion);
    messageView = (TextView) hasViews.internalFindViewById(com.intercom.composer.R.id.message);
    // Runs after every view is bound, so it works on the views of the current layout.
    applyViewState();
  }

  /**
   * build attaches the builder's argument bundle to the new dialog. The return type is the config
   * base class.
   */
  public static class LoginDialogBuilder extends FragmentBuilder<LoginDialogBuilder, LoginPermissionDialogConfig> {
    @Override
    public LoginPermissionDialogConfig build() {
      LoginDialogFragment fragment = new LoginDialogFragment();
      fragment.setArguments(args);
      return fragment;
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
