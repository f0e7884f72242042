/*
 * Adds view binding and a class-keyed bean store to the pop-up dialog. onCreate makes this
 * object's notifier the current one while super.onCreate runs, so the listener registration lands
 * on it. onCreateView keeps the inflated root, and onViewCreated fires the notifier so that
 * onViewChanged looks up each widget under that root. The Builder creates instances carrying its
 * collected arguments.
 */
package app.application.ui;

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

// Binds the dialog's views once they exist and releases them when the view is destroyed.
public final class CustomQuestionDialog extends PopUpContentOptions
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
  public final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();

  public View rootView;

  /**
   * Holds one bean per class key. putBean overwrites an earlier value for the same key, and
   * getBean returns null for a key that was never put.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public CustomQuestionDialog() {
    new HashMap<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> key) {
    // The unchecked cast holds for anything stored through putBean, whose signature ties each
    // value to its key's type.
    return (T) injectedBeans.get(key);
  }

  @Override
  public <T> void putBean(Class<T> key, T value) {
    injectedBeans.put(key, value);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    // rootView is null before onCreateView and after onDestroyView, so lookups made then yield
    // null instead of failing.
    View view = rootView;
    return view == null ? null : view.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // replaceNotifier returns the notifier it displaced. The registration must happen between the
    // two swaps, and restoring the previous notifier afterwards keeps later registrations
    // elsewhere from reaching this dialog.
    org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.rootView = null;
    this.titleContainer = null;
    this.titleView = null;
    this.contentContainer = null;
    this.negativeButton = null;
    this.positiveButton = null;
    this.inputField = null;
    this.checkboxContainer = null;
    this.messageView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Notifying only after super.onViewCreated means rootView is already set, so
    // internalFindViewById searches the new view.
    viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
    this.titleContainer = (LinearLayout) finder.internalFindViewById(R.id.titleContainer);
    this.titleView = (TextView) finder.internalFindViewById(com.google.firebase.R.id.title);
    this.contentContainer = (FrameLayout) finder.internalFindViewById(R.id.dialogContent);
    this.negativeButton = (Button) finder.internalFindViewById(R.id.negativeButton);
    this.positiveButton = (Button) finder.internalFindViewById(R.id.positiveButton);
    this.inputField = (EditText) finder.internalFindViewById(R.id.edtCustomQuestion);
    this.checkboxContainer = (LinearLayout) finder.internalFindViewById(R.id.llCustomQuestion);
    this.messageView = (TextView) finder.internalFindViewById(com.intercom.composer.R.id.message);
    // applyViewState runs after all eight fields are assigned; an id absent from the layout leaves
    // its field null.
    applyViewState();
  }

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, PopUpContentOptions> {
    public PopUpContentOptions build() {
      // build returns the dialog as its parent type, with the arguments bundle gathered by the
      // FragmentBuilder setters.
      CustomQuestionDialog fragment = new CustomQuestionDialog();
      fragment.setArguments(args);
      return fragment;
    }
  }
}
