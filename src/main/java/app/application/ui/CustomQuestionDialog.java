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

// Binds the dialog's views once they exist and releases them when the view is destroyed.
public final class CustomQuestionDialog extends PopUpContentOptions
    implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  /**
   * Each dialog has its own view helper, so bindings of different dialogs stay separate.
   */
  public final q.a.a.d.c_2 viewHelper = new q.a.a.d.c_2();

  public View rootView;

  public CustomQuestionDialog() {
    new HashMap<>();
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Lookup used for field binding. It returns null before onCreateView and after onDestroyView,
   * because rootView is null then.
   */
  @Override
  public <T extends View> T a(int id) {
    View view = rootView;
    return view == null ? null : view.findViewById(id);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The shared static binder points to this dialog's helper only while super.onCreate runs. It
    // is then put back, so a binder set elsewhere is not lost.
    q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = viewHelper;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = previousViewBinder;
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
    // Dropping the view references lets the destroyed view tree be freed while the fragment object
    // lives on.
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
    a.onNext(d.u.a.a.b_2.CREATE_VIEW);
    // Binding runs here because rootView is set by onCreateView before onViewCreated.
    viewHelper.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 finder) {
    // An id missing from the inflated layout leaves its field null. applyViewState runs only after
    // every field has been assigned.
    this.titleContainer = (LinearLayout) finder.a(R.id.titleContainer);
    this.titleView = (TextView) finder.a(com.google.firebase.R.id.title);
    this.contentContainer = (FrameLayout) finder.a(R.id.dialogContent);
    this.negativeButton = (Button) finder.a(R.id.negativeButton);
    this.positiveButton = (Button) finder.a(R.id.positiveButton);
    this.inputField = (EditText) finder.a(R.id.edtCustomQuestion);
    this.checkboxContainer = (LinearLayout) finder.a(R.id.llCustomQuestion);
    this.messageView = (TextView) finder.a(com.intercom.composer.R.id.message);
    applyViewState();
  }

  public static class Builder extends q.a.a.b.a_2<Builder, PopUpContentOptions> {
  }
}
