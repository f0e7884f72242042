package app.application.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Connection message dialog that adds view lookup, binder scoping and view cleanup.
 */
public final class ConnectionCheckRetryDialog extends ConnectionCheckDialog implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();
    public View rootView;

    public ConnectionCheckRetryDialog() {
        new HashMap<>();
    }

    public static ConnectionCheckRetryDialogBuilder builder() {
        return new ConnectionCheckRetryDialogBuilder();
    }

    @Override
    public <T extends View> T a(final int id) {
        // There is no view to search before onCreateView or after onDestroyView, so this returns
        // null.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The shared static binder is replaced by this dialog's binder during super.onCreate and
        // restored right after.
        final q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousViewBinder;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Every view reference is cleared after super so nothing keeps the destroyed view alive.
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
        // Views are bound only once the view exists, after the lifecycle event is sent.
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
        // Runs after all view fields are filled.
        applyViewState();
    }

    public static class ConnectionCheckRetryDialogBuilder extends q.a.a.b.a_2<ConnectionCheckRetryDialogBuilder, ConnectionCheckDialog> {

        /**
         * The builder's bundle becomes the fragment arguments, which persist across recreation.
         */
        public ConnectionCheckDialog build() {
            final ConnectionCheckRetryDialog dialog = new ConnectionCheckRetryDialog();
            dialog.setArguments(a);
            return dialog;
        }
    }
}
