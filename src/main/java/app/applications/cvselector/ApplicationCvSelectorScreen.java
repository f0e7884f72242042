/*
 * Adds the view lifecycle to the CV selector question: it inflates the layout, binds views and
 * button listeners once the view exists, keeps uploadModel across recreation under the "viewModel"
 * key, and handles the help and home menu items. It also acts as an AndroidAnnotations bean holder
 * and view binder; viewBinder collects the listeners registered during onCreate and notifies them
 * from onViewCreated, where onViewChanged looks views up through rootView.
 */
package app.applications.cvselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;

import java.util.HashMap;

public final class ApplicationCvSelectorScreen
        extends ApplicationCvSelectorFragment
        implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public View rootView;

    public ApplicationCvSelectorScreen() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so binding at those times
        // yields null views rather than an exception.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public static CvSelectorFragmentBuilder newBuilder() {
        return new CvSelectorFragmentBuilder();
    }

    /**
     * build puts the collected args on a new screen, so onCreate can read a "viewModel" entry from
     * its arguments.
     */
    public static class CvSelectorFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<CvSelectorFragmentBuilder, ApplicationCvSelectorFragment> {
        public final Bundle args = super.args;
        public ApplicationCvSelectorFragment build() {
            ApplicationCvSelectorScreen fragment = new ApplicationCvSelectorScreen();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this screen's notifier makes the registration below attach to viewBinder;
        // the previous notifier is restored only after super.onCreate, so registrations during
        // that call land here too.
        final org.androidannotations.api.view.OnViewChangedNotifier oldViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        // Arguments are read first and saved state second, so on recreation the saved model
        // replaces the one from the arguments.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("viewModel")) {
            this.uploadModel = (PdfApplicationUploadViewModel) org.parceler.Parcels.unwrap(bundle.getParcelable("viewModel"));
        }
        if (savedInstanceState != null) {
            this.uploadModel = (PdfApplicationUploadViewModel) org.parceler.Parcels.unwrap(savedInstanceState.getParcelable("viewModel"));
        }
        // Without this, onCreateOptionsMenu is not called and the help item never appears.
        setHasOptionsMenu(true);

        super.onCreate(savedInstanceState);

        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldViewBinder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the parent class is kept; the CV selector layout is inflated only
        // when the parent returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_new_application_cv_selector, container, false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping rootView and the bound views releases the old hierarchy; a new one is bound on
        // the next onViewCreated.
        this.rootView = null;

        // clear bound views
        this.toolbar = null;
        this.titleText = null;
        this.subtitleText = null;
        this.descriptionText = null;
    };

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Written under the same key that onCreate reads back.
        savedInstanceState.putParcelable("viewModel", org.parceler.Parcels.wrap(uploadModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding waits until the view exists, so onViewChanged() can find the views by id.
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_blue, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than help and home return false, leaving them to other handlers.
        switch(item.getItemId()) {
            case R.id.chat:
                openHelp();
                return true;
            case android.R.id.home:
                return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // 1. Bind General
        this.toolbar = hasViews.internalFindViewById( R.id.toolbar);
        this.titleText = hasViews.internalFindViewById( R.id.subtitle);
        this.subtitleText = hasViews.internalFindViewById( R.id.yesDescription);
        this.descriptionText = hasViews.internalFindViewById( R.id.noDescription);

        // 2. Bind Methods
        View positiveButton = hasViews.internalFindViewById( R.id.positiveButton);
        View negativeButton = hasViews.internalFindViewById( R.id.negativeButton);
        // A layout lacking either button just leaves that answer without a listener.
        if(positiveButton != null) {
            positiveButton.setOnClickListener(new YesClickListener(this));
        }
        if(negativeButton != null) {
            negativeButton.setOnClickListener(new NoClickListener(this));
        }
        // 3. Bind Trigger
        setupToolbar();
    }

    /**
     * Bean storage keyed by class; getBean returns null for an absent key and putBean replaces any
     * earlier value for the same key.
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
