/*
 * Gives ConnectionCheckDialog its view handling: the root from onCreateView is kept, lookups go
 * through it, and onViewChanged fills the dialog's view fields and then applies its state.
 * onCreate has to swap in this instance's notifier around super.onCreate so that the registration
 * targets viewBinder. onViewCreated then triggers the binding. onDestroyView undoes it, and the
 * nested builder produces instances with their arguments set.
 */
package app.application.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class ConnectionCheckRetryDialog extends ConnectionCheckDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    /**
     * Class-keyed bean store for this dialog alone; putting the same class twice keeps only the
     * last value.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public ConnectionCheckRetryDialog() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // Unchecked cast of the stored value; an absent key gives null.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static ConnectionCheckRetryDialogBuilder builder() {
        return new ConnectionCheckRetryDialogBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // With no root yet, or after the view is destroyed, lookups return null rather than
        // failing.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The previous notifier is saved so it can be put back after super.onCreate; in between,
        // registerOnViewChangedListener adds this dialog to viewBinder, which onViewCreated later
        // notifies.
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
        // The view fields are nulled so no destroyed view outlives its layout; they are refilled
        // on the next onViewChanged.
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
        // Runs after all the lookups above, so applyViewState sees the fields of the freshly
        // created view.
        applyViewState();
    }

    public static class ConnectionCheckRetryDialogBuilder extends org.androidannotations.api.builder.FragmentBuilder<ConnectionCheckRetryDialogBuilder, ConnectionCheckDialog> {

        /**
         * Returns the concrete dialog typed as ConnectionCheckDialog, carrying the builder's
         * arguments bundle.
         */
        public ConnectionCheckDialog build() {
            final ConnectionCheckRetryDialog dialog = new ConnectionCheckRetryDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }
}
