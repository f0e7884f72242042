/*
 * Subclass of DeclinedPermissionDialog that binds the dialog's views through AndroidAnnotations.
 * onCreate installs this fragment's notifier and registers the fragment on it while super.onCreate
 * runs. onViewCreated fires the notifier, so onViewChanged finds each view by id under rootView
 * and then applies the dialog state. onDestroyView releases all view references. The Builder
 * creates instances and sets their arguments.
 */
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
 * The same object serves as view finder, view listener and bean holder, so onViewChanged receives
 * this fragment back.
 */
public final class DeclinedPermissionDialogFragment extends DeclinedPermissionDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;
    /**
     * Per-fragment notifier; it keeps the listener added in onCreate until onViewCreated notifies
     * it.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleRegistry = new org.androidannotations.api.view.OnViewChangedNotifier();

    public DeclinedPermissionDialogFragment() {
        new HashMap<>();
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, DeclinedPermissionDialog> {
        @Override
        public DeclinedPermissionDialog build() {
            // Constructs this subclass so the view binding takes place, and gives it the builder's
            // arguments.
            DeclinedPermissionDialogFragment fragment = new DeclinedPermissionDialogFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Null before onCreateView sets rootView and after onDestroyView resets it.
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier viewBinder = this.lifecycleRegistry;
        // Swaps in this fragment's notifier and remembers the previous one so it can be put back.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Registers on the notifier just made current, which is lifecycleRegistry.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        super.onCreate(bundle);
        // Puts the earlier notifier back, so later registrations elsewhere do not reach this
        // fragment.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Stored so that lookups in onViewChanged have a root to search.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset after super.onDestroyView, so no destroyed views are held while the fragment may
        // return.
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
        super.onViewCreated(view, bundle);
        // Runs once the base class has prepared the view and leads to onViewChanged with this
        // fragment as the finder.
        this.lifecycleRegistry.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        // An id missing from the layout yields null; a cast fails only when the view has another
        // type.
        this.titleContainer = (LinearLayout) viewFinder.internalFindViewById(R.id.titleContainer);
        this.titleView = (TextView) viewFinder.internalFindViewById(com.google.firebase.R.id.title);
        this.contentContainer = (FrameLayout) viewFinder.internalFindViewById(R.id.dialogContent);
        this.positiveButton = (Button) viewFinder.internalFindViewById(R.id.negativeButton);
        this.negativeButton = (Button) viewFinder.internalFindViewById(R.id.positiveButton);
        this.inputField = (EditText) viewFinder.internalFindViewById(R.id.edtCustomQuestion);
        this.checkboxContainer = (LinearLayout) viewFinder.internalFindViewById(R.id.llCustomQuestion);
        this.messageView = (TextView) viewFinder.internalFindViewById(com.intercom.composer.R.id.message);
        // Runs after all the fields have been assigned.
        applyViewState();
    }

    /**
     * Class-keyed beans: putting the same class again overwrites the earlier value, and a get for
     * an unknown class returns null.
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
