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

/**
 * Entry variant of the category picker. Continue saves the chosen category and starts the upload.
 */
public final class EnterDocumentCategoryFragment extends CategoryFragmentBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 viewHelper = new q.a.a.d.c_2();
    public View rootView;

    public EnterDocumentCategoryFragment() {
        // the bean map is created but not kept
        new HashMap<>();
    }

    public static EnterDocumentCategoryFragment.EnterDocumentCategoryBuilder newBuilder() {
        return new EnterDocumentCategoryFragment.EnterDocumentCategoryBuilder();
    }

    @Override
    public <T extends View> T a(int id) {
        // Yields null outside the window between onCreateView and onDestroyView.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static helper is temporarily replaced during onCreate and put back at the end.
        q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewHelper;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        // Without the "documentViewModel" argument the model stays null, and setupViews depends on
        // it.
        if (this.getArguments() != null && this.getArguments().containsKey("documentViewModel")) {
            this.documentViewModel = (DocumentViewModel) q.c.E.a(this.getArguments().getParcelable("documentViewModel"));
        }

        // Enables the menu callbacks that handle the toolbar home item.
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previous;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment layout is inflated only when the superclass supplies no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_enter_document_category, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stale view references are dropped together with the destroyed view.
        rootView = null;
        toolbar = null;
        recyclerView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean consumed = false;
        // The home item falls through to return the back result. Every other item reports false.
        switch (id) {
            case android.R.id.home:
                consumed = this.onBackPressed();
            default:
                return consumed;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The lifecycle event is emitted first, then the views are bound.
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewHelper.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        toolbar = (Toolbar) finder.a(R.id.toolbar);
        recyclerView = (RecyclerView) finder.a(R.id.categoriesRecyclerView);

        // Continue is wired only when the layout contains the button.
        View target = finder.a(R.id.continueButton);
        if (target != null) {
            target.setOnClickListener(new ContinueClickListener(this));
        }

        setupViews();
    }

    /**
     * Copies the builder's arguments onto a fresh entry fragment.
     */
    public static class EnterDocumentCategoryBuilder extends q.a.a.b.a_2<EnterDocumentCategoryFragment.EnterDocumentCategoryBuilder, CategoryFragmentBase> {
        public CategoryFragmentBase a() {
            EnterDocumentCategoryFragment fragment = new EnterDocumentCategoryFragment();
            fragment.setArguments(this.a);
            return fragment;
        }
    }
}
