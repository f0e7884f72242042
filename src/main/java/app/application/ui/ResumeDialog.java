package app.application.ui;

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
 * Resume dialog whose message-dialog views are bound through binder after view creation.
 */
public final class ResumeDialog extends ResumeDialogBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;
    public final q.a.a.d.c_2 binder = new q.a.a.d.c_2();

    public ResumeDialog() {
        new HashMap<>();
    }

    public static ResumeDialogBuilder newBuilder() {
        return new ResumeDialogBuilder();
    }

    /**
     * Returns null before the view exists and after it is destroyed, so bound fields may be null.
     */
    @Override
    public <T extends View> T a(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Points the static q.a.a.d.c_2.a at this dialog's binder only during onCreate, then
        // restores the previous value.
        q.a.a.d.c_2 old = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = binder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = old;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * Clears every bound view so the dialog holds no reference to its destroyed hierarchy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        binder.a((q.a.a.d.a_2) this);
    }

    /**
     * Binds the standard dialog views and then applies the view state. An id absent from the
     * layout leaves its field null.
     */
    @Override
    public void a(q.a.a.d.a_2 finder) {
        this.titleContainer = (LinearLayout) finder.a(R.id.titleContainer);
        this.titleView = (TextView) finder.a(com.google.firebase.R.id.title);
        this.contentContainer = (FrameLayout) finder.a(R.id.dialogContent);
        this.negativeButton = (Button) finder.a(R.id.negativeButton);
        this.positiveButton = (Button) finder.a(R.id.positiveButton);
        this.inputField = (EditText) finder.a(R.id.edtCustomQuestion);
        this.checkboxContainer = (LinearLayout) finder.a(R.id.llCustomQuestion);
        this.messageView = (TextView) finder.a(com.intercom.composer.R.id.message);
        applyViewState();
    }

    /**
     * Builder typed to the base dialog. It declares no build method of its own.
     */
    public static class ResumeDialogBuilder extends q.a.a.b.a_2<ResumeDialogBuilder, ResumeDialogBase> {
    }
}
