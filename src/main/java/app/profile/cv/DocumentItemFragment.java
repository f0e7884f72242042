package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.profile.overview.DocumentCardView;

import java.util.HashMap;

import q.c.E;

/**
 * Concrete fragment that reads its document from the arguments and binds it with the
 * fragment_document_item layout.
 */
public final class DocumentItemFragment extends DocumentItemFragmentBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();


    public DocumentItemFragment() {
        final HashMap<String, Object> args = new HashMap<>();
    }


    /**
     * The built fragment takes the builder's bundle as its arguments.
     */
    public static class Builder extends q.a.a.b.a_2<Builder, DocumentItemFragmentBase> {


        public DocumentItemFragmentBase a() {
            final DocumentItemFragment fragment = new DocumentItemFragment();
            fragment.setArguments(this.a);
            return fragment;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public <T extends View> T a(int id) {
        if (rootView == null) return null;
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read while this fragment's binder is in the static slot and before
        // super.onCreate. The earlier binder is restored last.
        final q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);

        Bundle arguments = getArguments();
        if (arguments != null) {
            // The bundle must carry "documentViewModel". Otherwise document stays null and
            // bindDocument fails.
            if (arguments.containsKey("documentViewModel")) {
                document = (DocumentViewModel) E.a(arguments.getParcelable("documentViewModel"));
            }
        }

        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousViewBinder;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence, and the layout is inflated only when the
        // base returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_document_item, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // View references are cleared, but document is kept for when the view is created again.
        super.onDestroyView();
        this.rootView = null;
        presenter = null;
        titleView = null;
        categoryView = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // CREATE_VIEW is emitted before views are bound and the document is shown.
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewBinder.a((q.a.a.d.a_2) this);
    }

    /**
     * The click listener is attached only when the preview is found. bindDocument runs regardless,
     * so all three views must be in the layout.
     */
    @Override
    public void a(q.a.a.d.a_2 view) {
        presenter = (DocumentCardView) view.a(R.id.documentPreview);
        titleView = (TextView) view.a(R.id.documentTitle);
        categoryView = (TextView) view.a(R.id.documentType);
        if (presenter != null) {presenter.setOnClickListener(new DocumentItemClickListener( (DocumentItemFragment) this ));}

        bindDocument();
    }

}
