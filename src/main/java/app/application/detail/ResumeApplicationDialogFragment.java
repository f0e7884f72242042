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

/**
 * Resume-application dialog. Views are bound in a(hasViews) after onViewCreated and released in
 * onDestroyView.
 */
public final class ResumeApplicationDialogFragment extends ResumeApplicationDialogConfig implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public View rootView;
  public final q.a.a.d.c_2 onViewChangedNotifier = new q.a.a.d.c_2();

  public ResumeApplicationDialogFragment() {
    new HashMap<>();
  }

  public static ResumeApplicationDialogFragment.Builder newBuilder() {
    return new ResumeApplicationDialogFragment.Builder();
  }

  @Override
  public <T extends View> T a(int i) {
    // Returns null before onCreateView and after onDestroyView.
    View rootView = this.rootView;
    return rootView == null ? null : rootView.findViewById(i);
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Make this fragment's notifier the current one while the base class is created
    q.a.a.d.c_2 notifier = this.onViewChangedNotifier;
    // The previous static value is kept so it can be restored once super.onCreate has returned.
    q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = notifier;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    super.onCreate(bundle);
    q.a.a.d.c_2 replacedNotifier = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = previousNotifier;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    // There is no fallback layout; the view comes entirely from the base class.
    rootView = super.onCreateView(inflater, group, bundle);
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // The view fields are cleared after the view is destroyed so the dialog keeps no reference to
    // the old hierarchy.
    super.onDestroyView();
    rootView = null;
    titleContainer = null;
    titleText = null;
    dialogContent = null;
    negativeButton = null;
    positiveButton = null;
    customQuestionEdit = null;
    customQuestionContainer = null;
    messageText = null;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    onViewChangedNotifier.a((q.a.a.d.a_2) this);
  }

  @Override
  public void a(q.a.a.d.a_2 hasViews) {
    titleContainer = (LinearLayout) hasViews.a(R.id.titleContainer);
    // These ids come from other libraries' R classes. The layout must use those same ids, or the
    // fields stay null.
    titleText = (TextView) hasViews.a(com.google.firebase.R.id.title);
    dialogContent = (FrameLayout) hasViews.a(R.id.dialogContent);
    negativeButton = (Button) hasViews.a(R.id.negativeButton);
    positiveButton = (Button) hasViews.a(R.id.positiveButton);
    customQuestionEdit = (EditText) hasViews.a(R.id.edtCustomQuestion);
    customQuestionContainer = (LinearLayout) hasViews.a(R.id.llCustomQuestion);
    messageText = (TextView) hasViews.a(com.intercom.composer.R.id.message);
    // The dialog is set up only after every field above is assigned.
    setUpDialog();
  }

  public static class Builder extends q.a.a.b.a_2<ResumeApplicationDialogFragment.Builder, ResumeApplicationDialogConfig> {}
}
