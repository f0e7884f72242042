/*
 * Wires a rehearsal-suggestion dialog fragment to its layout views. onCreate registers the
 * fragment with its own notifier, and onCreateView keeps the inflated root. onViewCreated then
 * fires the notifier, which calls onViewChanged to look up each view under that root before
 * calling applyViewState. onDestroyView drops the root and every bound view, so lookups return
 * null until a new view is created. A map holds beans by class, and a nested builder makes
 * instances with their arguments set.
 */
package app.application.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle.android.FragmentEvent;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CustomQuestionDialog3 extends RehearsalSuggestionDialogConfig implements BeanHolder, HasViews, OnViewChangedListener {
  /**
   * Notifier owned by this fragment: the registration done in onCreate lands here, and
   * onViewCreated fires it.
   */
  public final OnViewChangedNotifier viewBinder = new OnViewChangedNotifier();
  /**
   * Set in onCreateView and cleared in onDestroyView; internalFindViewById searches only under it.
   */
  public View rootView;

  /**
   * Keyed by class: putBean with an existing key replaces the old value, and getBean returns null
   * for an unknown key.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public CustomQuestionDialog3() {
    super();
    // The bean map is created but not kept.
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

  public static CustomQuestionDialogBuilder newBuilder() {
    return new CustomQuestionDialogBuilder();
  }

  @Override
  @SuppressWarnings("unchecked")
  public <T extends View> T internalFindViewById(int id) {
    // Returns null before onCreateView and after onDestroyView, so views are only found while a
    // root exists.
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Makes viewBinder the current notifier so the registration on the next line lands in it,
    // keeping the previous one to put back.
    OnViewChangedNotifier before = OnViewChangedNotifier.replaceNotifier(viewBinder);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    // Putting the previous notifier back after super.onCreate keeps later registrations elsewhere
    // from landing in this fragment's notifier.
    OnViewChangedNotifier.replaceNotifier(before);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Kept so that internalFindViewById has a hierarchy to search.
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // With the root cleared, any later lookup returns null; the resets below drop references to
    // the destroyed views.
    rootView = null;
    titleContainer = null;
    titleView = null;
    contentContainer = null;
    positiveButton = null;
    negativeButton = null;
    inputField = null;
    checkboxContainer = null;
    messageView = null;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs after super has set up the view, so onViewChanged searches the root kept in
    // onCreateView.
    viewBinder.notifyViewChanged(this);
  }

  @Override
  public void onViewChanged(HasViews finder) {
    // A lookup returns null when the id is not in the inflated layout, and each cast assumes the
    // view type used in that layout.
    this.titleContainer = (LinearLayout) finder.internalFindViewById(R.id.titleContainer);
    this.titleView = (TextView) finder.internalFindViewById(com.google.firebase.R.id.title);
    this.contentContainer = (FrameLayout) finder.internalFindViewById(R.id.dialogContent);
    this.positiveButton = (Button) finder.internalFindViewById(R.id.negativeButton);
    this.negativeButton = (Button) finder.internalFindViewById(R.id.positiveButton);
    this.inputField = (EditText) finder.internalFindViewById(R.id.edtCustomQuestion);
    this.checkboxContainer = (LinearLayout) finder.internalFindViewById(R.id.llCustomQuestion);
    this.messageView = (TextView) finder.internalFindViewById(R.id.message);

    // Called only after every field above has been assigned.
    applyViewState();
  }

  /**
   * Each build call makes a new fragment and gives it the arguments collected in this builder.
   */
  public static class CustomQuestionDialogBuilder extends FragmentBuilder<CustomQuestionDialogBuilder, RehearsalSuggestionDialogConfig> {
    @Override
    public RehearsalSuggestionDialogConfig build() {
      CustomQuestionDialog3 fragment = new CustomQuestionDialog3();
      fragment.setArguments(this.args);
      return fragment;
    }
  }
}
