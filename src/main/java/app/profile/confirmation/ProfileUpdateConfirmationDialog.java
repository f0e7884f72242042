package app.profile.confirmation;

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
 * Concrete profile-update confirmation dialog. It binds its views from the root the superclass
 * inflates, and binding runs again on every new view.
 */
public final class ProfileUpdateConfirmationDialog extends ProfileUpdateConfirmationBase implements q.a.a.a.a_2,
        q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 bindingDelegate = new q.a.a.d.c_2();
    public View rootView;

    public ProfileUpdateConfirmationDialog() {
        new HashMap<>();
    }

    public static ProfileUpdateConfirmationDialog.Builder newBuilder() {
        return new ProfileUpdateConfirmationDialog.Builder();
    }
    public static class Builder extends q.a.a.b.a_2<ProfileUpdateConfirmationDialog.Builder, ProfileUpdateConfirmationBase> {
        /**
         * Builds the concrete dialog and hands it the builder's arguments bundle, so those values
         * come back with the fragment's arguments.
         */
        public ProfileUpdateConfirmationBase a() {
            ProfileUpdateConfirmationDialog fragment = new ProfileUpdateConfirmationDialog();
            fragment.setArguments(a);
            return fragment;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T a(int id) {
        // Null before onCreateView and after onDestroyView, so lookups outside the view's lifetime
        // return null instead of throwing.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while the superclass is created, then restore the previous one
        q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = bindingDelegate;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previous;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept so a(int) can find views by id.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All view references are cleared with the view so no detached hierarchy is held;
        // a(source) reassigns them when a new view is created.
        rootView = null;
        this.titleContainer = null;
        this.titleView = null;
        this.contentContainer = null;
        this.negativeButton = null;
        this.positiveButton = null;
        this.inputField = null;
        this.customQuestionContainer = null;
        this.messageView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The CREATE_VIEW event is emitted before the views are bound.
        a.onNext(d.u.a.a.b_2.CREATE_VIEW);
        // Calls back a(source) with this fragment as the view source.
        bindingDelegate.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 source) {
        titleContainer = (LinearLayout) source.a(R.id.titleContainer);
        titleView = (TextView) source.a(com.google.firebase.R.id.title);
        contentContainer = (FrameLayout) source.a(R.id.dialogContent);
        negativeButton = (Button) source.a(R.id.negativeButton);
        positiveButton = (Button) source.a(R.id.positiveButton);
        inputField = (EditText) source.a(R.id.edtCustomQuestion);
        customQuestionContainer = (LinearLayout) source.a(R.id.llCustomQuestion);
        messageView = (TextView) source.a(com.intercom.composer.R.id.message);
        // Runs only after every field is assigned; an id missing from the layout leaves that field
        // null.
        applyViewState();
    }

}
