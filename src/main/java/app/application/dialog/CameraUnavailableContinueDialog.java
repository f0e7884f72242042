/*
 * Gives CameraUnavailableDialog a view lifecycle. It keeps the inflated root, looks views up in it
 * and, once the view exists, assigns the dialog's view fields and calls applyViewState. onCreate
 * installs this instance's notifier so that the listener registration lands on it. onViewCreated
 * fires that notifier and onViewChanged does the binding, while onDestroyView drops every view
 * reference again. The builder creates the dialog and attaches its arguments.
 */
package app.application.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class CameraUnavailableContinueDialog extends CameraUnavailableDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    /**
     * Per-instance store behind getBean and putBean, keyed by class; each class holds one value,
     * and a second put replaces the first.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public CameraUnavailableContinueDialog() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Returns null for a class never put; the cast is unchecked, so the stored type rests on
        // putBean's signature.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static CameraUnavailableContinueDialogBuilder builder() {
        return new CameraUnavailableContinueDialogBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Before onCreateView or after onDestroyView there is no root, so every lookup yields null
        // instead of throwing.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // replaceNotifier makes viewBinder the current notifier and returns the previous one, so
        // the registration on the next line attaches this dialog to its own viewBinder. Restoring
        // the previous notifier after super.onCreate keeps later instances from registering here.
        final org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and the view fields once the view is gone keeps the fragment from
        // holding destroyed views; onViewChanged assigns them again for a new view.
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
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews finder) {
        this.titleContainer = finder.internalFindViewById(R.id.titleContainer);
        this.titleView = finder.internalFindViewById(R.id.title);
        this.contentContainer = finder.internalFindViewById(R.id.dialogContent);
        this.positiveButton = finder.internalFindViewById(R.id.negativeButton);
        this.negativeButton = finder.internalFindViewById(R.id.positiveButton);
        this.inputField = finder.internalFindViewById(R.id.edtCustomQuestion);
        this.checkboxContainer = finder.internalFindViewById(R.id.llCustomQuestion);
        this.messageView = finder.internalFindViewById(R.id.message);
        // Called last, once every view field is assigned, so the applied state reaches the views
        // of the current layout.
        applyViewState();
    }

    public static class CameraUnavailableContinueDialogBuilder extends org.androidannotations.api.builder.FragmentBuilder<CameraUnavailableContinueDialogBuilder, CameraUnavailableDialog> {

        /**
         * The dialog is returned as its base type; args carries whatever was set on the builder.
         */
        public CameraUnavailableDialog build() {
            final CameraUnavailableContinueDialog dialog = new CameraUnavailableContinueDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
