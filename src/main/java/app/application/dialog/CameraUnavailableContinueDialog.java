package app.application.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Camera error dialog with its own view lookup, a scoped binder during onCreate, and view cleanup
 * on destroy.
 */
public final class CameraUnavailableContinueDialog extends CameraUnavailableDialog implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();
    public View rootView;

    public CameraUnavailableContinueDialog() {
        new HashMap<>();
    }

    public static CameraUnavailableContinueDialogBuilder builder() {
        return new CameraUnavailableContinueDialogBuilder();
    }

    @Override
    public <T extends View> T a(final int id) {
        // Lookup returns null whenever no root view is held, before onCreateView or after
        // onDestroyView.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The previous static binder is saved and this dialog's binder is installed only around
        // super.onCreate.
        final q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(savedInstanceState);
        // Put back so code outside this call sees the same static binder as before.
        q.a.a.d.c_2.a = previousViewBinder;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Views are released after super so the fragment holds no reference to a destroyed
        // hierarchy.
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
        // Fields are located only after the view exists and CREATE_VIEW has been emitted.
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
        // Called after all fields are assigned.
        applyViewState();
    }

    public static class CameraUnavailableContinueDialogBuilder extends q.a.a.b.a_2<CameraUnavailableContinueDialogBuilder, CameraUnavailableDialog> {

        /**
         * Builder arguments are attached as fragment arguments so they survive recreation.
         */
        public CameraUnavailableDialog build() {
            final CameraUnavailableContinueDialog dialog = new CameraUnavailableContinueDialog();
            dialog.setArguments(a);
            return dialog;
        }
    }
}
