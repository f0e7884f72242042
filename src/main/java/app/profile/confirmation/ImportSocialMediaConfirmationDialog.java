/*
 * Binds the views of the social-media import confirmation dialog into inherited fields and keeps a
 * map of beans injected by class. onCreate makes this fragment's notifier current for the span of
 * the superclass's onCreate and registers the fragment on it, and onCreateView keeps the
 * superclass's root view. onViewCreated fires the notifier, which leads to onViewChanged resolving
 * each view id against that root and then applying the view state. onDestroyView clears the root
 * and every bound view, and newBuilder is the entry point for creating instances with arguments.
 */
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

public final class ImportSocialMediaConfirmationDialog extends ImportSocialMediaConfirmationBase implements org.androidannotations.api.bean.BeanHolder,
        org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public final org.androidannotations.api.view.OnViewChangedNotifier bindingDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    public ImportSocialMediaConfirmationDialog() {
        new HashMap<>();
    }

    public static ImportSocialMediaConfirmationDialog.Builder newBuilder() {
        return new ImportSocialMediaConfirmationDialog.Builder();
    }
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ImportSocialMediaConfirmationDialog.Builder, ImportSocialMediaConfirmationBase> {
        @Override
        public ImportSocialMediaConfirmationBase build() {
            // The fragment is created as the concrete subclass and handed back as
            // ImportSocialMediaConfirmationBase, with the builder's arguments attached.
            ImportSocialMediaConfirmationDialog fragment = new ImportSocialMediaConfirmationDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Lookups depend on rootView, which is set only between onCreateView and onDestroyView;
        // outside that window this returns null.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Use this fragment's notifier while the superclass is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(bindingDelegate);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the root first makes internalFindViewById return null until a new view is
        // created; the view fields are then cleared so the destroyed hierarchy is no longer
        // referenced.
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
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, after the superclass has processed the view, when the notifier
        // calls onViewChanged with this fragment.
        bindingDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews source) {
        titleContainer = (LinearLayout) source.internalFindViewById(R.id.titleContainer);
        titleView = (TextView) source.internalFindViewById(com.google.firebase.R.id.title);
        contentContainer = (FrameLayout) source.internalFindViewById(R.id.dialogContent);
        negativeButton = (Button) source.internalFindViewById(R.id.negativeButton);
        positiveButton = (Button) source.internalFindViewById(R.id.positiveButton);
        inputField = (EditText) source.internalFindViewById(R.id.edtCustomQuestion);
        customQuestionContainer = (LinearLayout) source.internalFindViewById(R.id.llCustomQuestion);
        messageView = (TextView) source.internalFindViewById(com.intercom.composer.R.id.message);
        applyViewState();
    }

    /**
     * Beans are keyed by their class; getBean returns null for a class that was never put, and
     * putBean replaces any earlier bean of the same class.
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
