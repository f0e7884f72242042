/*
 * Binds the message dialog set up by ApplicationRestartDialogConfig to its layout. onCreate
 * registers this fragment on its own binder, onCreateView keeps the root view, and onViewCreated
 * fires the binder, which calls onViewChanged to fetch each widget by id and then apply the view
 * state. Widget lookups only succeed while rootView is set, from onCreateView until onDestroyView.
 */
package app.application.dialog;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationRestartDialog extends ApplicationRestartDialogConfig implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Assigned in onCreateView and cleared in onDestroyView; internalFindViewById returns null
     * whenever it is null.
     */
    public android.view.View rootView;

    /**
     * Class-keyed store behind getBean and putBean; a second putBean with the same class replaces
     * the first value, and getBean for a class never put returns null.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public ApplicationRestartDialog() {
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

    public static ApplicationRestartDialog.Builder newBuilder() {
        return new ApplicationRestartDialog.Builder();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        titleContainer = viewFinder.internalFindViewById(R.id.titleContainer);
        titleView = viewFinder.internalFindViewById(R.id.title);
        contentContainer = viewFinder.internalFindViewById(R.id.dialogContent);
        negativeButton = viewFinder.internalFindViewById(R.id.negativeButton);
        positiveButton = viewFinder.internalFindViewById(R.id.positiveButton);
        inputField = viewFinder.internalFindViewById(R.id.edtCustomQuestion);
        checkboxContainer = viewFinder.internalFindViewById(R.id.llCustomQuestion);
        messageView = viewFinder.internalFindViewById(R.id.message);
        // Runs only after every field above is assigned, so it sees the freshly found views; an id
        // missing from the layout leaves its field null.
        this.applyViewState();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Make this fragment's binder the current one while the superclass is created, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binder);
        // Registering while binder is the current notifier attaches this listener to binder rather
        // than to the previous notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after the superclass has set up the view, so binder calls onViewChanged with this
        // fragment as the view finder.
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root and every widget reference once the view is gone; the next onCreateView
        // and onViewCreated assign them again.
        this.rootView = null;
        this.titleContainer = null;
        this.titleView = null;
        this.contentContainer = null;
        this.negativeButton = null;
        this.positiveButton = null;
        this.inputField = null;
        this.checkboxContainer = null;
        this.messageView = null;
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ApplicationRestartDialog.Builder, ApplicationRestartDialogConfig> {

        public ApplicationRestartDialogConfig build() {
            ApplicationRestartDialog f = new ApplicationRestartDialog();
            // Each build makes a new fragment and hands it the arguments gathered by the builder,
            // returned under the config type.
            f.setArguments(args);
            return f;
        }
    }
}
