/*
 * Concrete category screen over EditDocumentCategoryFragment. It reads the document model from the
 * fragment arguments and inflates fragment_edit_document_category when the superclass supplies no
 * view. Once the view exists, it binds the toolbar, recycler view and save button. onCreate
 * installs viewHelper as the current notifier while registering itself, so the notifyViewChanged
 * call in onViewCreated reaches onViewChanged, which ends with setupViews. Instances with
 * arguments come from the nested builder.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import java.util.HashMap;

public final class EditDocumentCategoryFragment2 extends EditDocumentCategoryFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Holds the listener registered in onCreate and notifies it from onViewCreated.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Set in onCreateView and cleared in onDestroyView; between those, internalFindViewById
     * searches it.
     */
    public View rootView;

    public EditDocumentCategoryFragment2() {
        // the bean map is created but not kept
        new HashMap<>();
    }

    public static EditDocumentCategoryFragment2.EditDocumentCategoryBuilder newBuilder() {
        return new EditDocumentCategoryFragment2.EditDocumentCategoryBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored at the end of onCreate, so only the registration made
        // in this window lands on viewHelper.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewHelper);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // A missing bundle or key leaves documentViewModel unchanged; otherwise the Parceler
        // wrapper is unwrapped.
        if (this.getArguments() != null && this.getArguments().containsKey("documentViewModel")) {
            this.documentViewModel = (DocumentViewModel) org.parceler.Parcels.unwrap(this.getArguments().getParcelable("documentViewModel"));
        }

        // Without an options menu, the home-as-up tap would not reach onOptionsItemSelected.
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The empty menu adds no items; it only fills the options-menu callback.
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_edit_document_category, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so they are not held after the view is gone.
        rootView = null;
        toolbar = null;
        recyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean consumed = false;
        switch (id) {
            // There is no break: the home case falls into default and returns onBackPressed's
            // result, while any other id returns false.
            case android.R.id.home:
                consumed = this.onBackPressed();
            default:
                return consumed;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewHelper.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        recyclerView = (RecyclerView) finder.internalFindViewById(R.id.categoriesRecyclerView);

        View target = finder.internalFindViewById(R.id.saveButton);
        // A layout without a saveButton simply gets no click listener.
        if (target != null) {
            target.setOnClickListener(new SaveClickListener(this));
        }

        // setupViews runs last, after the view fields are assigned.
        setupViews();
    }

    public static class EditDocumentCategoryBuilder extends org.androidannotations.api.builder.FragmentBuilder<EditDocumentCategoryFragment2.EditDocumentCategoryBuilder, EditDocumentCategoryFragment> {
        /**
         * Copies the collected arguments onto a new instance; the declared return type is the
         * superclass.
         */
        public EditDocumentCategoryFragment build() {
            EditDocumentCategoryFragment2 fragment = new EditDocumentCategoryFragment2();
            fragment.setArguments(this.args);
            return fragment;
        }
    }

    /**
     * Backs getBean and putBean; getBean returns null for an unknown class, and its cast is
     * unchecked.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
