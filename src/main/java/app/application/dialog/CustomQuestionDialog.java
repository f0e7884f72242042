package app.application.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * The dialog keeps its own root view and finds child views in it, and releases all view references
 * when its view is destroyed.
 */
public final class CustomQuestionDialog extends SimpleMessageDialog implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();
    public View rootView;

    public CustomQuestionDialog() {
        new HashMap<>();
    }

    public static CustomQuestionDialogBuilder builder() {
        return new CustomQuestionDialogBuilder();
    }

    @Override
    public <T extends View> T a(final int id) {
        // Returns null before onCreateView and after onDestroyView, when there is no view to
        // search.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The static binder is swapped for this dialog's own binder only for the duration of
        // super.onCreate, then the previous value is put back.
        final q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(savedInstanceState);
        // Restoring the saved value leaves the static field as it was before this call.
        q.a.a.d.c_2.a = previousViewBinder;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so every view reference is cleared to avoid holding
        // the destroyed hierarchy.
        super.onDestroyView();
        rootView = null;
        titleContainer = null;
        titleView = null;
        contentContainer = null;
        positiveButton = null;
        negativeButton = null;
        inputField = null;
        checkboxContainer = null;
        messageView = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        // View lookup runs only once the view exists, after CREATE_VIEW is emitted.
        viewBinder.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(final q.a.a.d.a_2 finder) {
        this.titleContainer = finder.a(R.id.titleContainer);
        this.titleView = finder.a(R.id.title);
        this.contentContainer = finder.a(R.id.dialogContent);
        this.positiveButton = finder.a(R.id.negativeButton);
        this.negativeButton = finder.a(R.id.positiveButton);
        this.inputField = finder.a(R.id.edtCustomQuestion);
        this.checkboxContainer = finder.a(R.id.llCustomQuestion);
        this.messageView = finder.a(R.id.message);
        // Runs last, after every view field has been assigned.
        applyViewState();
    }

    public static class CustomQuestionDialogBuilder extends q.a.a.b.a_2<CustomQuestionDialogBuilder, SimpleMessageDialog> {
    }
}
