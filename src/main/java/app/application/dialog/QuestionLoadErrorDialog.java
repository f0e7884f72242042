/*
 * Binds the message dialog set up by QuestionLoadErrorDialogConfig to its layout. onCreate
 * registers this fragment on its own binder, onCreateView keeps the root view, and onViewCreated
 * fires the binder so onViewChanged finds each widget and then applies the view state. Lookups
 * succeed only while rootView is set.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class QuestionLoadErrorDialog extends QuestionLoadErrorDialogConfig implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
  /**
   * Set from the superclass's onCreateView and cleared in onDestroyView; internalFindViewById
   * gives null while it is null.
   */
  public android.view.View rootView;

  /**
   * Backs getBean and putBean with one value per class; putting a class again replaces its value,
   * and an absent class returns null.
   */
  private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

  public QuestionLoadErrorDialog() {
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

  public static QuestionLoadErrorDialog.Builder newBuilder() {
    return new QuestionLoadErrorDialog.Builder();
  }

  @Override
  public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
    titleContainer = viewFinder.internalFindViewById(R.id.titleContainer);
    titleView = viewFinder.internalFindViewById(R.id.title);
    contentContainer = viewFinder.internalFindViewById(R.id.dialogContent);
    negativeButton = viewFinder.internalFindViewById(R.id.negativeButton);
    positiveButton = viewFinder.internalFindViewById(R.id.positiveButton);
    inputField = viewFinder.internalFindViewById(R.id.edtCustomQuestion);
    checkboxContainer = viewFinder.internalFindViewById(R.id.llCustomQuestion);
    messageView = viewFinder.internalFindViewById(R.id.message);
    // Placed after all lookups because it uses the fields they fill; an id the layout lacks leaves
    // that field null.
    this.applyViewState();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends android.view.View> T internalFindViewById(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    // Make this fragment's binder the current one while the superclass is created, then restore the previous one
    org.androidannotations.api.view.OnViewChangedNotifier previousBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
    // With binder swapped in as current, this registration attaches the listener to binder and not
    // to the previous notifier.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousBinder);
  }

  @Override
  public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Runs once the superclass has set up the view, so onViewChanged can find widgets through
    // rootView.
    binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops every view reference after destruction; the next onCreateView and onViewCreated assign
    // them again.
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

  public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<QuestionLoadErrorDialog.Builder, QuestionLoadErrorDialogConfig> {

    public QuestionLoadErrorDialogConfig build() {
      QuestionLoadErrorDialog f = new QuestionLoadErrorDialog();
      // Hands the builder's arguments to a freshly created fragment on each call.
      f.setArguments(args);
      return f;
    }
  }
}
