/*
 * Dialog fragment that adds view lookup and lifecycle wiring to DeleteDialogConfig's
 * delete-confirmation texts. onCreate registers this fragment on lifecycleDelegate and
 * onCreateView keeps the root view. onViewCreated then notifies the delegate, whose onViewChanged
 * callback assigns the inherited view fields from the root and calls applyViewState. onDestroyView
 * clears every field so no destroyed view is held. Instances come from newBuilder, whose build
 * sets the argument bundle on a new fragment, and getBean and putBean keep objects in a
 * per-instance map keyed by class.
 */
package app.ui.dialog2;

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

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import java.util.HashMap;

public final class ConfirmDialogFragment extends DeleteDialogConfig
        implements BeanHolder, HasViews, OnViewChangedListener {

    public static ConfirmDialogFragmentBuilder newBuilder() {
        return new ConfirmDialogFragmentBuilder();
    }

    public ConfirmDialogFragment() {
        new HashMap<>();
    }

    public static class ConfirmDialogFragmentBuilder extends FragmentBuilder<ConfirmDialogFragmentBuilder, DeleteDialogConfig> {
        @Override
        public DeleteDialogConfig build() {
            ConfirmDialogFragment fragment = new ConfirmDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        // The delegate is made current only around super.onCreate so that
        // registerOnViewChangedListener attaches to it, and the previous notifier is then
        // restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public View rootView;
    public final OnViewChangedNotifier lifecycleDelegate = new OnViewChangedNotifier();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // The superclass builds the view; storing it lets internalFindViewById search it.
        rootView = super.onCreateView(inflater, viewGroup, bundle);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The notification comes after super.onViewCreated, when rootView is already set, so the
        // lookups in onViewChanged can find their views.
        this.lifecycleDelegate.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView or after onDestroyView, while rootView is null.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.titleContainer = (LinearLayout) hasViews.internalFindViewById(R.id.titleContainer);
        this.titleView = (TextView) hasViews.internalFindViewById(R.id.title);
        this.contentContainer = (FrameLayout) hasViews.internalFindViewById(R.id.dialogContent);
        this.positiveButton = (Button) hasViews.internalFindViewById(R.id.negativeButton);
        this.negativeButton = (Button) hasViews.internalFindViewById(R.id.positiveButton);
        this.inputField = (EditText) hasViews.internalFindViewById(R.id.edtCustomQuestion);
        this.checkboxContainer = (LinearLayout) hasViews.internalFindViewById(R.id.llCustomQuestion);
        this.messageView = (TextView) hasViews.internalFindViewById(R.id.message);
        // applyViewState is called only after every field has been looked up.
        applyViewState();
    }

    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        // The cast is unchecked; a class that was never stored yields null.
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
