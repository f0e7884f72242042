package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.util.HashMap;

/**
 * Detail screen for one document. Its state is documentViewModel, read from the arguments or from
 * saved state, and views plus click listeners are bound once the view exists.
 */
public final class EditDocumentFragment extends DocumentDetailFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 bindingDelegate = new q.a.a.d.c_2();
    public View rootView;

    public EditDocumentFragment() {
        new HashMap<>();
    }

    public static EditDocumentFragment.Builder newBuilder() {
        return new EditDocumentFragment.Builder();
    }
    public static class Builder extends q.a.a.b.a_2<EditDocumentFragment.Builder, DocumentDetailFragment> {
        public DocumentDetailFragment a() {
            EditDocumentFragment fragment = new EditDocumentFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T a(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while the superclass is created, then restore the previous one
        q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = bindingDelegate;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        // The model is read before super.onCreate so the superclass already sees it.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("documentViewModel")) {
                documentViewModel = (DocumentViewModel) q.c.E.a(arguments.getParcelable("documentViewModel"));
            }
        }
        // Saved state is read after the arguments, so on recreation it wins over the original
        // arguments.
        if (savedInstanceState != null) {
            documentViewModel = (DocumentViewModel) q.c.E.a(savedInstanceState.getParcelable("documentViewModel"));
        }
        // Needed for onOptionsItemSelected to receive the home (up) item.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previous;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu has no entries of its own; only the home item is handled.
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // If the superclass provides no view, this screen's own layout is inflated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_document, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        this.toolbar = null;
        this.container = null;
        this.thumbnail = null;
        this.pdfView = null;
        this.fullScreenPreviewButton = null;
        this.titleView = null;
        this.categoryView = null;
        this.createdView = null;
        this.fileSizeView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like back. Other items return false and stay unhandled
                // here.
                result = onBackPressed();
                break;
            default:
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Must use the same key that onCreate reads back.
        bundle.putParcelable("documentViewModel", q.c.E.a(documentViewModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        bindingDelegate.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 source) {
        toolbar = (Toolbar) source.a(R.id.toolbar);
        container = (FrameLayout) source.a(R.id.previewContainer);
        thumbnail = (ImageView) source.a(R.id.imagePreview);
        pdfView = (PDFView) source.a(R.id.pdfPreview);
        fullScreenPreviewButton = (ImageView) source.a(R.id.fullScreenPreviewButton);
        titleView = (TextView) source.a(R.id.documentTitle);
        categoryView = (TextView) source.a(R.id.documentCategory);
        RecyclerView categoriesRecyclerView = (RecyclerView) source.a(R.id.categoriesRecyclerView);
        createdView = (TextView) source.a(R.id.createdView);
        fileSizeView = (TextView) source.a(R.id.filesizeView);
        // Each listener is attached only when its view exists in the layout, so a layout without
        // one of them still binds.
        final View deleteButtonButton = source.a(R.id.deleteButton);
        if (deleteButtonButton != null) {
            deleteButtonButton.setOnClickListener(new DeleteClickListener2(this));
        }
        if (container != null) {
            container.setOnClickListener(new DownloadClickListener(this));
        }
        if (fullScreenPreviewButton != null) {
            fullScreenPreviewButton.setOnClickListener(new EditTitleClickListener(this));
        }
        if (titleView != null) {
            titleView.setOnClickListener(new DocumentTitleClickListener(this));
        }
        if (categoryView != null) {
            categoryView.setOnClickListener(new DocumentCategoryClickListener(this));
        }
        // Runs only after all fields and listeners are in place.
        setupView();
    }

}
