/*
 * Binds the document detail screen's views, wires their clicks, and carries the document between
 * arguments, saved state and the view. onCreate reads documentViewModel from the arguments, lets a
 * saved state bundle override it, and then runs the superclass with this fragment's notifier
 * current. onCreateView uses the superclass's view or inflates fragment_edit_document, and
 * onViewCreated fires the notifier so onViewChanged binds the views, attaches click handlers and
 * calls setupView. onSaveInstanceState writes the document back under the same key, and
 * onDestroyView drops the bound views.
 */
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

public final class EditDocumentFragment extends DocumentDetailFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public final org.androidannotations.api.view.OnViewChangedNotifier bindingDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    public EditDocumentFragment() {
        new HashMap<>();
    }

    public static EditDocumentFragment.Builder newBuilder() {
        return new EditDocumentFragment.Builder();
    }
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<EditDocumentFragment.Builder, DocumentDetailFragment> {
        /**
         * Creates the concrete fragment, typed as DocumentDetailFragment, with the builder's
         * arguments.
         */
        public DocumentDetailFragment build() {
            EditDocumentFragment fragment = new EditDocumentFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while the superclass is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingDelegate);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The key is checked first, so a bundle without it leaves documentViewModel unchanged.
            if (arguments.containsKey("documentViewModel")) {
                documentViewModel = (DocumentViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("documentViewModel"));
            }
        }
        // Saved state is read after the arguments, so after recreation the saved document replaces
        // the one passed in.
        if (savedInstanceState != null) {
            documentViewModel = (DocumentViewModel) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("documentViewModel"));
        }
        // Set before the superclass's onCreate so this fragment takes part in the options menu;
        // the up arrow is handled in onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Falls back to inflating the layout without attaching it to the container, since the
        // fragment manager adds the returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_document, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root so lookups return null, then clears every bound view, letting a new view
        // be bound from scratch.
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
        // Only the home (up) item is handled, by going back; any other item returns false.
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                result = onBackPressed();
                break;
            default:
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Stored under the same key that onCreate reads back on recreation.
        bundle.putParcelable("documentViewModel", org.parceler.Parcels.wrap(documentViewModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews source) {
        toolbar = (Toolbar) source.internalFindViewById(R.id.toolbar);
        container = (FrameLayout) source.internalFindViewById(R.id.previewContainer);
        thumbnail = (ImageView) source.internalFindViewById(R.id.imagePreview);
        pdfView = (PDFView) source.internalFindViewById(R.id.pdfPreview);
        fullScreenPreviewButton = (ImageView) source.internalFindViewById(R.id.fullScreenPreviewButton);
        titleView = (TextView) source.internalFindViewById(R.id.documentTitle);
        categoryView = (TextView) source.internalFindViewById(R.id.documentCategory);
        RecyclerView categoriesRecyclerView = (RecyclerView) source.internalFindViewById(R.id.categoriesRecyclerView);
        createdView = (TextView) source.internalFindViewById(R.id.createdView);
        fileSizeView = (TextView) source.internalFindViewById(R.id.filesizeView);
        final View deleteButtonButton = source.internalFindViewById(R.id.deleteButton);
        // Each handler is attached only if its view exists in the layout, so a layout without one
        // of these ids does not crash.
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
            // DocumentTitleClickListener calls openFileScreen, and the category listener calls
            // openCategoryScreen.
            titleView.setOnClickListener(new DocumentTitleClickListener(this));
        }
        if (categoryView != null) {
            categoryView.setOnClickListener(new DocumentCategoryClickListener(this));
        }
        // setupView runs after all views are bound and their handlers attached.
        setupView();
    }

    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class never stored with putBean.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
