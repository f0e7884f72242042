/*
 * Concrete delete-confirmation dialog that fills the view fields of DeleteDocumentDialogBase
 * through AndroidAnnotations' view-change notifier. onCreate makes this fragment's notifier
 * current only while the base onCreate runs. onViewCreated fires that notifier, and onViewChanged
 * then looks up each view by id in rootView and calls applyViewState. onDestroyView clears
 * rootView and each bound view so no references outlive the view hierarchy. Instances come from
 * newBuilder(), whose build() attaches the builder's argument bundle.
 */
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

public final class DeleteDocumentDialog extends DeleteDocumentDialogBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();


    public DeleteDocumentDialog() {
        final HashMap<String, Object> args = new HashMap<>();
    }


    /**
     * Callers fill the inherited args bundle; build() sets it as the fragment's arguments and
     * returns the fragment typed as the base class.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, DeleteDocumentDialogBase> {
        @Override
        public DeleteDocumentDialogBase build() {
            DeleteDocumentDialog fragment = new DeleteDocumentDialog();
            fragment.setArguments(args);
            return fragment;
        }

    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView or after onDestroyView this returns null, and every field that
        // onViewChanged looks up then ends up null.
        if (rootView == null) return null;
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the previously current notifier. This fragment is registered
        // only for the span of super.onCreate, and the old notifier is restored afterwards, so
        // registrations made later go back to the outer notifier.
        final org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view comes only from the base class. This fragment has no fallback layout of its
        // own, so rootView is null if the base returns none.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView so this fragment stops referencing the destroyed
        // hierarchy until the next onCreateView.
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
        super.onViewCreated(view, savedInstanceState);
        // Fired after the base has handled the view. rootView was already set in onCreateView, so
        // the lookups in onViewChanged can find their views.
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        // An id missing from the layout leaves its field null rather than throwing. A view of the
        // wrong type would fail the cast. applyViewState runs only after all eight lookups.
        titleContainer = (LinearLayout) view.internalFindViewById(R.id.titleContainer);
        titleView = (TextView) view.internalFindViewById(com.google.firebase.R.id.title);
        contentContainer = (FrameLayout) view.internalFindViewById(R.id.dialogContent);
        negativeButton = (Button) view.internalFindViewById(R.id.negativeButton);
        positiveButton = (Button) view.internalFindViewById(R.id.positiveButton);
        inputField = (EditText) view.internalFindViewById(R.id.edtCustomQuestion);
        checkboxContainer = (LinearLayout) view.internalFindViewById(R.id.llCustomQuestion);
        messageView = (TextView) view.internalFindViewById(com.intercom.composer.R.id.message);
        applyViewState();
    }

    /**
     * Class-keyed store behind BeanHolder. putBean replaces any earlier value for the same class,
     * and getBean returns null for an absent class.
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
