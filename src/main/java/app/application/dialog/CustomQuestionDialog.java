/*
 * Adds view binding to CancelUploadDialogConfig for a custom-question dialog. The inflated root is
 * stored and used for every lookup. When the view is created, this dialog is notified through its
 * own viewBinder, assigns its view fields and applies its state. onCreate must register the dialog
 * with viewBinder while that notifier is current. onDestroyView clears the root and fields, and
 * the builder creates configured instances.
 */
package app.application.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class CustomQuestionDialog extends CancelUploadDialogConfig implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    /**
     * Beans are kept per class in this map; a later putBean for the same class overwrites the
     * earlier one.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public CustomQuestionDialog() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // A class that was never put yields null; the cast to T is unchecked.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static CustomQuestionDialogBuilder builder() {
        return new CustomQuestionDialogBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        // Lookups made outside the window between onCreateView and onDestroyView return null.
        if (rootView == null) {
            return null;
        }
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Swapping in viewBinder before registering ties this dialog to its own notifier; the old
        // notifier is restored once super.onCreate returns.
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
        // Without this the fragment would keep references to views of a destroyed layout;
        // onViewChanged sets them again for the next view.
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
        // Comes after every assignment, so the state is applied to the current views only.
        applyViewState();
    }

    public static class CustomQuestionDialogBuilder extends org.androidannotations.api.builder.FragmentBuilder<CustomQuestionDialogBuilder, CancelUploadDialogConfig> {
        /**
         * Produces the concrete dialog, typed as CancelUploadDialogConfig, with the builder's
         * arguments attached.
         */
        public CancelUploadDialogConfig build() {
            CustomQuestionDialog fragment = new CustomQuestionDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
