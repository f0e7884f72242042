package app.profile.cv;

import android.os.Bundle;
import android.view.View;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.util.HashMap;

/**
 * Preview screen bound to fragment_documentpreview. It reads the document model from its arguments
 * and shows it once the views are found.
 */
public final class DocumentPreviewFragment extends DocumentPreviewBaseFragment
    implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
  public android.view.View rootView;

  public DocumentPreviewFragment() {
    new HashMap<>();
  }

  /**
   * The shared delegate slot points at this fragment's delegate only while super.onCreate runs,
   * and is then restored. The arguments are read first.
   */
  @Override public void onCreate(android.os.Bundle savedInstanceState) {
    q.a.a.d.c_2 original = q.a.a.d.c_2.a;
    q.a.a.d.c_2.a = lifecycleDelegate;
    q.a.a.d.c_2.a((q.a.a.d.b_2) this);
    Bundle arguments = getArguments();
    if (arguments != null && arguments.containsKey("documentViewModel")) {
      documentViewModel = (DocumentViewModel) q.c.E.a(arguments.getParcelable("documentViewModel"));
    }
    setHasOptionsMenu(true);
    super.onCreate(savedInstanceState);
    q.a.a.d.c_2.a = original;
  }

  @Override public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
    inflater.inflate(R.menu.empty, menu);
  }

  @Override public android.view.View onCreateView(android.view.LayoutInflater inflater,
      android.view.ViewGroup container,
      android.os.Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    // A view returned by the superclass wins. The layout is inflated only when that is null.
    if (rootView != null) return rootView;
    return rootView = inflater.inflate(R.layout.fragment_documentpreview, container, false);
  }

  /**
   * Drops the view references after the base class has cleared the action bar, so nothing keeps
   * the destroyed views.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    toolbar = null;
    imagePreview = null;
    pdfPreview = null;
  }

  @Override public boolean onOptionsItemSelected(android.view.MenuItem item) {
    switch (item.getItemId()) {
      // The home/up item pops this fragment. Any other item is left unhandled.
      case android.R.id.home:
        goBack();
        return true;
    }
    return false;
  }

  @Override public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
    lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
    lifecycleDelegate.a((q.a.a.d.a_2) this);
  }

  public final q.a.a.d.c_2 lifecycleDelegate = new q.a.a.d.c_2();

  /**
   * Returns null before the view exists and after onDestroyView.
   */
  @Override public <T extends View> T a(final int id) {
    return rootView == null ? null : rootView.findViewById(id);
  }

  /**
   * showPreview must run last, because it reads the toolbar and both preview views assigned here.
   */
  @Override public void a(q.a.a.d.a_2 finder) {
    toolbar = finder.a(R.id.toolbar);
    imagePreview = finder.a(R.id.imagePreview);
    pdfPreview = finder.a(R.id.pdfPreview);
    showPreview();
  }

  public static DocumentPreviewFragmentBuilder builder() {
    return new DocumentPreviewFragmentBuilder();
  }

  public static class DocumentPreviewFragmentBuilder extends q.a.a.b.a_2<DocumentPreviewFragmentBuilder, DocumentPreviewBaseFragment> {
    /**
     * Passes the builder's collected arguments on, so onCreate can read "documentViewModel".
     */
    public DocumentPreviewBaseFragment a() {
      DocumentPreviewFragment frag = new DocumentPreviewFragment();
      frag.setArguments(a);
      return frag;
    }
  }
}
