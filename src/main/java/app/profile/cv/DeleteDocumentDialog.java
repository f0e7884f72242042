package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Binds the views of MessageDialogFragment for the delete confirmation.
 */
public final class DeleteDocumentDialog extends DeleteDocumentDialogBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();


    public DeleteDocumentDialog() {
        final HashMap<String, Object> args = new HashMap<>();
    }


    public static class Builder extends q.a.a.b.a_2<Builder, DeleteDocumentDialogBase> {

    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public <T extends View> T a(int id) {
        if (rootView == null) return null;
        return (T) rootView.findViewById(id);
    }

    /**
     * The static binder is swapped in around super.onCreate and restored afterwards. No arguments
     * are read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);

        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousViewBinder;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no fallback layout. If super returns null, rootView stays null and a() returns
        // null for every id.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears every field that a() bound, together with rootView.
        super.onDestroyView();
        this.rootView = null;
        titleContainer = null;
        titleView = null;
        contentContainer = null;
        negativeButton = null;
        positiveButton = null;
        inputField = null;
        checkboxContainer = null;
        messageView = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // CREATE_VIEW is emitted before binding, so subscribers see it before applyViewState runs.
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewBinder.a((q.a.a.d.a_2) this);
    }

    /**
     * The ids come from several R classes. Each must be in the inflated view, or its field stays
     * null when applyViewState runs.
     */
    @Override
    public void a(q.a.a.d.a_2 view) {
        titleContainer = (LinearLayout) view.a(R.id.titleContainer);
        titleView = (TextView) view.a(com.google.firebase.R.id.title);
        contentContainer = (FrameLayout) view.a(R.id.dialogContent);
        negativeButton = (Button) view.a(R.id.negativeButton);
        positiveButton = (Button) view.a(R.id.positiveButton);
        inputField = (EditText) view.a(R.id.edtCustomQuestion);
        checkboxContainer = (LinearLayout) view.a(R.id.llCustomQuestion);
        messageView = (TextView) view.a(com.intercom.composer.R.id.message);
        applyViewState();
    }

}
