/*
 * Builds the resume-application dialog as a fragment on top of ResumeApplicationDialogConfig. It
 * takes its view from the base dialog, looks up the title, content, button, input, checkbox and
 * message views, and then applies the dialog's view state. onCreate swaps in this fragment's
 * OnViewChangedNotifier around the base onCreate and registers the fragment with it; onViewCreated
 * fires that notifier, which calls onViewChanged.
 */
package app.application.detail;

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
import java.util.Map;

public final class ResumeApplicationDialogFragment extends ResumeApplicationDialogConfig implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public View rootView;
  public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

  /**
   * Beans are stored by class for getBean and putBean; a class that was never put yields null.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public ResumeApplicationDialogFragment() {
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

  public static ResumeApplicationDialogFragment.Builder newBuilder() {
    return new ResumeApplicationDialogFragment.Builder();
  }

  @Override
  public <T extends View> T internalFindViewById(int i) {
    // Returns null while rootView is unset, that is, before onCreateView or after onDestroyView.
    View rootView = this.rootView;
    return rootView == null ? null : rootView.findViewById(i);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Make this fragment's notifier the current one while the base class is created
    org.androidannotations.api.view.OnViewChangedNotifier notifier = this.onViewChangedNotifier;
    // The notifier that was current is kept and restored after super.onCreate, so the registration
    // below goes to this fragment's own notifier.
    org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    // No arguments or saved state are read here; the dialog texts come from the config's resource
    // methods.
    super.onCreate(bundle);
    org.androidannotations.api.view.OnViewChangedNotifier replacedNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // Unlike the detail fragments, no layout is inflated as a fallback: the view is whatever the
    // base dialog returns, possibly null.
    rootView = super.onCreateView(inflater, group, bundle);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears rootView and each dialog view that onViewChanged sets, until a new view is created.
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
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    // Fires only after the base view setup, so onViewChanged looks up views in the finished
    // layout.
    onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
    // Any lookup may be null if the base layout lacks that id; setUpDialog runs last, after every
    // field has been assigned.
    titleContainer = (LinearLayout) hasViews.internalFindViewById(R.id.titleContainer);
    titleView = (TextView) hasViews.internalFindViewById(com.google.firebase.R.id.title);
    contentContainer = (FrameLayout) hasViews.internalFindViewById(R.id.dialogContent);
    negativeButton = (Button) hasViews.internalFindViewById(R.id.negativeButton);
    positiveButton = (Button) hasViews.internalFindViewById(R.id.positiveButton);
    inputField = (EditText) hasViews.internalFindViewById(R.id.edtCustomQuestion);
    checkboxContainer = (LinearLayout) hasViews.internalFindViewById(R.id.llCustomQuestion);
    messageView = (TextView) hasViews.internalFindViewById(com.intercom.composer.R.id.message);
    setUpDialog();
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ResumeApplicationDialogFragment.Builder, ResumeApplicationDialogConfig> {
    public ResumeApplicationDialogConfig build() {
      // Creates a fresh dialog fragment and gives it the builder's args as its arguments.
      ResumeApplicationDialogFragment fragment = new ResumeApplicationDialogFragment();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
