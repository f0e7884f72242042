/*
 * Binds the document-title editing screen and hands control to the base class's toolbar and save
 * logic. onCreate takes the document from the documentViewModel argument before the superclass
 * runs, with this fragment's notifier current. onCreateView uses the superclass's view or inflates
 * fragment_edit_document_title. onViewCreated fires the notifier, so onViewChanged binds the
 * toolbar and title field, wires the save button to saveTitleAndExit and calls setupToolbar.
 * Unlike the argument, no document is read back from saved state here.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.util.HashMap;

public final class EditDocumentTitleFragment extends EditDocumentBaseFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public final org.androidannotations.api.view.OnViewChangedNotifier bindingDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    public EditDocumentTitleFragment() {
        new HashMap<>();
    }

    public static EditDocumentTitleFragment.Builder newBuilder() {
        return new EditDocumentTitleFragment.Builder();
    }
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<EditDocumentTitleFragment.Builder, EditDocumentBaseFragment> {
        public EditDocumentBaseFragment build() {
            EditDocumentTitleFragment fragment = new EditDocumentTitleFragment();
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
            if (arguments.containsKey("documentViewModel")) {
                // setupToolbar reads the document's title, so the fragment must be built with a
                // documentViewModel argument; without one, document is not set here.
                document = (DocumentViewModel) org.parceler.Parcels.unwrap(arguments.getParcelable("documentViewModel"));
            }
        }
        // Enabled before the superclass's onCreate; only the up arrow is handled, in
        // onOptionsItemSelected.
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
        if (rootView == null) {
            // Used when the superclass supplies no view; the layout is not attached, as the
            // fragment manager adds it.
            rootView = inflater.inflate(R.layout.fragment_edit_document_title, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the root so lookups return null, then the toolbar and title field, which
        // setupToolbar and saveTitleAndExit read.
        rootView = null;
        this.toolbar = null;
        this.titleField = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation hides the keyboard and pops through the base's onBackPressed
                // without saving the title.
                result = onBackPressed();
                break;
            default:
        }
        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindingDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews source) {
        toolbar = (Toolbar) source.internalFindViewById(R.id.toolbar);
        titleField = (TextView) source.internalFindViewById(R.id.titleEditText);
        final View saveButton = source.internalFindViewById(R.id.saveButton);
        // The save button is optional in the layout; when present, a click stores the title and
        // leaves the screen.
        if (saveButton != null) {
            saveButton.setOnClickListener(new SaveTitleClickListener(this));
        }
        // Must come after toolbar and titleField are bound, because setupToolbar uses both.
        setupToolbar();
    }

    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class not stored yet.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
