/*
 * Concrete login code dialog that binds the message dialog's views through the AndroidAnnotations
 * view-change notifier. onCreate registers it while its own notifier is current; onViewCreated
 * then triggers onViewChanged. That method looks up the title, content, button, input, checkbox
 * and message views and calls applyViewState. The layout comes only from the superclass's
 * onCreateView, and onDestroyView clears every bound view. A builder creates instances with their
 * arguments attached.
 */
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

public final class LoginCodeDialogFragment extends LoginCodeDialogConfig implements org.androidannotations.api.bean.BeanHolder,
        org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;
    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public LoginCodeDialogFragment() {
        new HashMap<>();
    }

    /**
     * The builder returns the dialog typed as LoginCodeDialogConfig, so callers can set the button
     * listener.
     */
    public static LoginCodeDialogFragmentBuilder newBuilder() {
        return new LoginCodeDialogFragmentBuilder();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        // Install this fragment's notifier while registering, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier oldViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Registering while viewBinder is installed is what lets notifyViewChanged reach
        // onViewChanged later.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldViewBinder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no fallback inflation here: a null from the superclass leaves rootView null,
        // and every lookup then returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Inherited view fields are cleared after super so the dialog holds no destroyed views;
        // onViewChanged assigns them again.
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
        super.onViewCreated(view, savedInstanceState);
        // rootView is set by now, so onViewChanged can find the views.
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        titleContainer = (LinearLayout) finder.internalFindViewById(R.id.titleContainer);
        titleView = (TextView) finder.internalFindViewById(com.google.firebase.R.id.title);
        contentContainer = (FrameLayout) finder.internalFindViewById(R.id.dialogContent);
        negativeButton = (Button) finder.internalFindViewById(R.id.negativeButton);
        positiveButton = (Button) finder.internalFindViewById(R.id.positiveButton);
        inputField = (EditText) finder.internalFindViewById(R.id.edtCustomQuestion);
        checkboxContainer = (LinearLayout) finder.internalFindViewById(R.id.llCustomQuestion);
        messageView = (TextView) finder.internalFindViewById(com.intercom.composer.R.id.message);
        // Runs only after all eight view fields are assigned.
        this.applyViewState();
    }

    public static class LoginCodeDialogFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<LoginCodeDialogFragmentBuilder, LoginCodeDialogConfig> {
        @Override
        public LoginCodeDialogConfig build() {
            LoginCodeDialogFragment fragment = new LoginCodeDialogFragment();
            // Arguments collected by the builder are attached before the dialog is returned.
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * One value per class: a later put replaces an earlier one, and a class never put gives null.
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
