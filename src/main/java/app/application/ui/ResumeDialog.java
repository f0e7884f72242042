/*
 * A concrete ResumeDialogBase wired up by the AndroidAnnotations runtime. onCreate puts this
 * dialog's notifier in place and registers itself around super.onCreate only, then restores the
 * previous one. onViewCreated triggers the notifier, so onViewChanged fetches the title, content,
 * buttons, input and checkbox views from rootView before calling applyViewState. onDestroyView
 * releases those references, and ResumeDialogBuilder produces instances with its arguments.
 */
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
import java.util.Map;

public final class ResumeDialog extends ResumeDialogBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;
    /**
     * Receives the registration made in onCreate and fires it from onViewCreated.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Storage for getBean and putBean: a key never stored returns null, and storing it again
     * overwrites the value.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public ResumeDialog() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }

    public static ResumeDialogBuilder newBuilder() {
        return new ResumeDialogBuilder();
    }

    /**
     * Yields null while rootView is null, before onCreateView and after onDestroyView.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Limiting the swap to super.onCreate routes registrations made during creation to this
        // dialog's binder; putting old back keeps other components' bindings separate.
        org.androidannotations.api.view.OnViewChangedNotifier old = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(old);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the base class's view as the root for all lookups; a null result makes every
        // lookup return null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clearing after super releases the old view tree, so it is not retained until the next
        // onCreateView.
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
        super.onViewCreated(view, savedInstanceState);
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Called after the view exists. Ids absent from the layout leave their fields null, and
        // applyViewState is deferred until every field is assigned.
        this.titleContainer = (LinearLayout) finder.internalFindViewById(R.id.titleContainer);
        this.titleView = (TextView) finder.internalFindViewById(com.google.firebase.R.id.title);
        this.contentContainer = (FrameLayout) finder.internalFindViewById(R.id.dialogContent);
        this.negativeButton = (Button) finder.internalFindViewById(R.id.negativeButton);
        this.positiveButton = (Button) finder.internalFindViewById(R.id.positiveButton);
        this.inputField = (EditText) finder.internalFindViewById(R.id.edtCustomQuestion);
        this.checkboxContainer = (LinearLayout) finder.internalFindViewById(R.id.llCustomQuestion);
        this.messageView = (TextView) finder.internalFindViewById(com.intercom.composer.R.id.message);
        applyViewState();
    }

    public static class ResumeDialogBuilder extends org.androidannotations.api.builder.FragmentBuilder<ResumeDialogBuilder, ResumeDialogBase> {
        /**
         * Returns a fresh ResumeDialog per call with the builder's args bundle, typed as
         * ResumeDialogBase.
         */
        public ResumeDialogBase build() {
            ResumeDialog fragment = new ResumeDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
