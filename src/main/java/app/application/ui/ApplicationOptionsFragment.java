/*
 * Supplies the layout, menu and view wiring for a JobCodeFragment subclass whose screen fields
 * live in the superclass. onCreate swaps in this fragment's own notifier so the listener
 * registration lands on viewBinder, then restores the previous one. onCreateView keeps a view
 * returned by the superclass or else inflates fragment_application_options, and onViewCreated
 * fires onViewChanged, which looks up views by id, stores them in inherited fields, attaches click
 * and text listeners and finally calls setupScreen. onDestroyView clears every stored view
 * reference, and instances are built through ApplicationOptionsBuilder with the builder's argument
 * bundle.
 */
package app.application.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationOptionsFragment extends JobCodeFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;

    /**
     * Holds one bean per class key; putBean with a key already present replaces the old value, and
     * getBean returns null for a key never stored.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    public ApplicationOptionsFragment() {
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

    public static ApplicationOptionsBuilder newBuilder() {
        return new ApplicationOptionsBuilder();
    }

    public static ApplicationOptionsBuilder builder() {
        return newBuilder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView cleared rootView, so
        // every lookup in onViewChanged may yield null and is checked before use.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap must come before registerOnViewChangedListener so that this fragment is
        // registered on viewBinder rather than on whatever notifier was current; restoring
        // previousBinder at the end keeps the swap local to this call.
        org.androidannotations.api.view.OnViewChangedNotifier previousBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        Resources resources = this.getActivity().getResources();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Resources come from getActivity(), so this needs the fragment to be attached; the
        // dimension is converted to whole pixels.
        super.keyboardThreshold = resources.getDimensionPixelSize(R.dimen.keyboard_minimum_height);
        this.setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousBinder);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Inflates the empty menu resource; selections are still routed through
        // onOptionsItemSelected below.
        menuInflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // A view from the superclass takes priority, and the layout is inflated only when it
        // returns null.
        this.rootView = super.onCreateView(inflater, parent, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_application_options, parent, false);
        }

        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing rootView and the inherited view fields lets the destroyed hierarchy be released
        // and makes internalFindViewById return null until the next onCreateView.
        this.rootView = null;
        super.container = null;
        super.toolbar = null;
        super.continueButton = null;
        super.jobCodeInput = null;
        super.titleView = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;
        // Only the chat item and the toolbar home item report true; any other id returns false so
        // the host can handle it.
        switch (item.getItemId()) {
            case R.id.chat:
                this.openHelp();
                handled = true;
                break;
            case android.R.id.home:
                this.notifyInputCleared();
                handled = true;
        }

        return handled;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated and after onCreateView has set rootView, so the lookups
        // in onViewChanged find the inflated views.
        this.viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        super.container = finder.internalFindViewById(R.id.container);
        super.toolbar = finder.internalFindViewById(R.id.toolbar);
        super.continueButton = finder.internalFindViewById(R.id.jobCodeStartApplicationButton);
        super.jobCodeInput = finder.internalFindViewById(R.id.jobCode);
        super.titleView = finder.internalFindViewById(R.id.jobcodeDesc);
        View chatButton = finder.internalFindViewById(R.id.chatButton);
        View howItWorksButton = finder.internalFindViewById(R.id.howItWorksButton);
        if (chatButton != null) {
            chatButton.setOnClickListener(new RetryClickListener(this));
        }

        if (super.continueButton != null) {
            super.continueButton.setOnClickListener(new ContinueClickListener3(this));
        }

        if (howItWorksButton != null) {
            howItWorksButton.setOnClickListener(new SkipClickListener(this));
        }

        // Looks up the same jobCode id as jobCodeInput again, typed as TextView, to attach the
        // text watcher.
        TextView titleView = finder.internalFindViewById(R.id.jobCode);
        if (titleView != null) {
            titleView.addTextChangedListener(new JobCodeTextWatcher(this));
        }

        // Called last so setupScreen sees all inherited view fields already bound.
        this.setupScreen();
    }

    public static class ApplicationOptionsBuilder extends org.androidannotations.api.builder.FragmentBuilder<ApplicationOptionsBuilder, JobCodeFragment> {
        public ApplicationOptionsBuilder() {
        }

        /**
         * The args bundle is the one filled by the builder's setters; the built fragment is
         * returned as its JobCodeFragment supertype.
         */
        public JobCodeFragment build() {
            ApplicationOptionsFragment fragment = new ApplicationOptionsFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
