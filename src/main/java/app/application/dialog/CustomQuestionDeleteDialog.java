package app.application.dialog;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Fragment for the delete prompt that finds its views by id in the inflated root. View fields are
 * valid only while the view exists.
 */
public final class CustomQuestionDeleteDialog extends CustomQuestionDeleteDialogConfig implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

  public final q.a.a.d.c_2 binder = new q.a.a.d.c_2();
  public android.view.View rootView;

  public CustomQuestionDeleteDialog() {
    new HashMap<>();
  }

  public static CustomQuestionDeleteDialog.Builder newBuilder() {
    return new CustomQuestionDeleteDialog.Builder();
  }

  /**
   * Every view field is assigned before applyViewState, so that call sees all eight lookups.
   */
  @Override
  public void a(q.a.a.d.a_2 viewFinder) {
    titleContainer = viewFinder.a(R.id.titleContainer);
    titleView = viewFinder.a(R.id.title);
    contentContainer = viewFinder.a(R.id.dialogContent);
    negativeButton = viewFinder.a(R.id.negativeButton);
    positiveButton = viewFinder.a(R.id.positiveButton);
    inputField = viewFinder.a(R.id.edtCustomQuestion);
    checkboxContainer = viewFinder.a(R.id.llCustomQuestion);
    messageView = viewFinder.a(R.id.message);
    this.applyViewState();
  }

  /**
   * Yields null until onCreateView stores the root, and after onDestroyView clears it.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends android.view.View> T a(int id) {
    return rootView == null ? null : (T) rootView.findViewById(id);
  }

  @Override
  public void onCreate(android.os.Bundle savedInstanceState) {
    // Make this fragment's binder the current one while the superclass is created, then restore the previous one
    q.a.a.d.c_2 previousBinder = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = binder;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = previousBinder;
  }

  @Override
  public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    return rootView;
  }

  @Override
  public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    // CREATE_VIEW goes out before the binder receives this fragment as view finder. rootView is
    // already set at this point.
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    binder.a((q.a.a.d.a_2) this);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super.onDestroyView so no reference to the destroyed view hierarchy outlives it.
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

  /**
   * Builder whose product type is CustomQuestionDeleteDialogConfig.
   */
  public static class Builder extends q.a.a.b.a_2<CustomQuestionDeleteDialog.Builder, CustomQuestionDeleteDialogConfig> {
  }
}
