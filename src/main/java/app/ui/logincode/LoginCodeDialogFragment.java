package app.ui.logincode;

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
 * Concrete login code dialog. It fills the parent's view fields once the view exists.
 */
public final class LoginCodeDialogFragment extends LoginCodeDialogConfig implements q.a.a.a.a_2,
        q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;
    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

    public LoginCodeDialogFragment() {
        new HashMap<>();
    }

    public static LoginCodeDialogFragmentBuilder newBuilder() {
        return new LoginCodeDialogFragmentBuilder();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Install this fragment's notifier while registering, then restore the previous one
        q.a.a.d.c_2 oldViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = oldViewBinder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No fallback layout here. If the superclass returns null, every lookup returns null and
        // all bound fields stay null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override public void onDestroyView() {
        // References are cleared after the superclass has torn down the view.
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

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        // Binding runs only after rootView is set by onCreateView.
        viewBinder.a((q.a.a.d.a_2) this);
    }

    @Override
    public <T extends View> T a(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override public void a(q.a.a.d.a_2 finder) {
        titleContainer = (LinearLayout) finder.a(R.id.titleContainer);
        // Title and message use ids declared in library resource classes. The dialog layout must
        // use those same ids, or these lookups return null.
        titleView = (TextView) finder.a(com.google.firebase.R.id.title);
        contentContainer = (FrameLayout) finder.a(R.id.dialogContent);
        negativeButton = (Button) finder.a(R.id.negativeButton);
        positiveButton = (Button) finder.a(R.id.positiveButton);
        inputField = (EditText) finder.a(R.id.edtCustomQuestion);
        checkboxContainer = (LinearLayout) finder.a(R.id.llCustomQuestion);
        messageView = (TextView) finder.a(com.intercom.composer.R.id.message);
        // Applied after every field is assigned, so it sees the complete set of bound views.
        this.applyViewState();
    }

    /**
     * Adds nothing of its own; everything is inherited.
     */
    public static class LoginCodeDialogFragmentBuilder extends q.a.a.b.a_2<LoginCodeDialogFragmentBuilder, LoginCodeDialogConfig> {
    }
}
