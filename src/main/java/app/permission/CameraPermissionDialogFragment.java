package app.permission;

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
 * Concrete camera dialog. It keeps the inflated root so that view lookups work, and drops all view
 * references when the view is destroyed.
 */
public final class CameraPermissionDialogFragment extends CameraPermissionDialog implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;
    public final q.a.a.d.c_2 lifecycleRegistry = new q.a.a.d.c_2();

    public CameraPermissionDialogFragment() {
        new HashMap<>();
    }

    public static class Builder extends q.a.a.b.a_2<Builder, CameraPermissionDialog> {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public <T extends View> T a(int i) {
        // Returns null before onCreateView and after onDestroyView, because every lookup goes
        // through the stored root.
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The static slot points at this fragment's registry only while super.onCreate runs.
        // Afterwards the previous value is put back so other fragments are unaffected.
        q.a.a.d.c_2 viewBinder = this.lifecycleRegistry;
        q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(bundle);
        q.a.a.d.c_2.a = previous;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing every view reference lets the old views be collected and stops later code from
        // touching a destroyed view.
        super.onDestroyView();
        this.rootView = null;
        this.titleContainer = null;
        this.titleView = null;
        this.contentContainer = null;
        this.positiveButton = null;
        this.negativeButton = null;
        this.inputField = null;
        this.checkboxContainer = null;
        this.messageView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // CREATE_VIEW is emitted before binding, and binding then uses this fragment's own lookup.
        this.a.onNext(d.u.a.a.b_2.CREATE_VIEW);
        this.lifecycleRegistry.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 viewFinder) {
        this.titleContainer = (LinearLayout) viewFinder.a(R.id.titleContainer);
        this.titleView = (TextView) viewFinder.a(com.google.firebase.R.id.title);
        this.contentContainer = (FrameLayout) viewFinder.a(R.id.dialogContent);
        this.positiveButton = (Button) viewFinder.a(R.id.negativeButton);
        this.negativeButton = (Button) viewFinder.a(R.id.positiveButton);
        this.inputField = (EditText) viewFinder.a(R.id.edtCustomQuestion);
        this.checkboxContainer = (LinearLayout) viewFinder.a(R.id.llCustomQuestion);
        this.messageView = (TextView) viewFinder.a(com.intercom.composer.R.id.message);
        // Runs only after every field above is assigned, so it must stay last.
        applyViewState();
    }
}
