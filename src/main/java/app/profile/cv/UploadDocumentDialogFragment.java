package app.profile.cv;

import android.view.View;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class UploadDocumentDialogFragment extends UploadDocumentDialogBaseFragment
    implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public android.view.View rootView;

  public UploadDocumentDialogFragment() {
    new HashMap<>();
  }

  /**
   * Points the shared delegate slot at this dialog's delegate only during super.onCreate, then
   * restores the previous one.
   */
  @Override public void onCreate(android.os.Bundle savedInstanceState) {
    q.a.a.d.c_2 original = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = lifecycleDelegate;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = original;
  }

  @Override public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView != null) return rootView;
    // Inflates dialog_document_upload only when the superclass supplied no view.
    return rootView = inflater.inflate(R.layout.dialog_document_upload, container, false);
  }

  /**
   * Nulls the title, progress and percent views so the destroyed layout is not kept.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    titleView = null;
    progressBar = null;
    percentView = null;
  }

  @Override public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    lifecycleDelegate.a((q.a.a.d.a_2) this);
  }

  public final q.a.a.d.c_2 lifecycleDelegate = new q.a.a.d.c_2();

  @Override public <T extends View> T a(final int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }

  /**
   * refreshTitle needs titleView, so it runs after the lookups.
   */
  @Override public void a(q.a.a.d.a_2 finder) {
    titleView = finder.a(com.intercom.composer.R.id.message);
    progressBar = finder.a(R.id.progressBar);
    percentView = finder.a(R.id.percentTextView);
    refreshTitle();
  }

  public static UploadDocumentDialogFragmentBuilder builder() {
    return new UploadDocumentDialogFragmentBuilder();
  }

  public static class UploadDocumentDialogFragmentBuilder extends q.a.a.b.a_2<UploadDocumentDialogFragmentBuilder, UploadDocumentDialogBaseFragment> {
  }
}
