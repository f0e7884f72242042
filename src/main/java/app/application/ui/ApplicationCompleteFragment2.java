/*
 * Completion screen built on ApplicationCompleteFragment and wired through the AndroidAnnotations
 * view-binding API. onCreate copies the fragment arguments into superclass fields and registers
 * this fragment on its own OnViewChangedNotifier, and onCreateView keeps the inflated root.
 * onViewCreated then fires the notifier, which calls onViewChanged; that method looks up views by
 * id through internalFindViewById, attaches click listeners and calls updateViews. onDestroyView
 * drops every view reference, so a fragment kept on the back stack does not hold a destroyed
 * hierarchy. Instances come from createFactory, whose builder hands its argument bundle to
 * setArguments.
 */
package app.application.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;
import java.util.Map;

public final class ApplicationCompleteFragment2 extends ApplicationCompleteFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Holds beans keyed by their class. getBean returns null for a class that was never put, and
     * putBean replaces an existing entry.
     */
    private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

    {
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

    public View rootView;

    public static ApplicationCompleteFactory createFactory() {
        return new ApplicationCompleteFactory();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, and also when the id is not in the
     * layout; this is why onViewChanged null-checks each button.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View rootView = this.rootView;
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while the superclass initialises, then restore the previous one.
        org.androidannotations.api.view.OnViewChangedNotifier previous = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        // Registration goes to whichever notifier is current, so it must come after
        // replaceNotifier. Done after the restore, it would attach this listener to the previous
        // notifier, and onViewChanged would never run for this fragment.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);


        Bundle args = getArguments();
        // Each key is copied only when present, so a missing key leaves its field at the prior
        // value, and a null bundle leaves all four fields untouched.
        if (args != null) {
            if (args.containsKey("isTalentpool")) {
                this.isApplication = args.getBoolean("isTalentpool");
            }

            if (args.containsKey("color")) {
                this.colorHex = args.getInt("color");
            }

            if (args.containsKey("applicationId")) {
                this.applicationId = args.getLong("applicationId");
            }

            if (args.containsKey("isPdf")) {
                this.isPreview = args.getBoolean("isPdf");
            }

        }



        setHasOptionsMenu(true);

        super.onCreate(savedInstanceState);


        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previous);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.empty, menu);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the superclass takes precedence. The layout here is inflated only
        // when that view is null, and it is not attached to container because the fragment manager
        // adds it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_application_complete, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The superclass is torn down first, so the view fields are still set while it runs.
        super.onDestroyView();
        rootView = null;

        colorContainer = null;
        laterButton = null;
        iconView = null;

        emailButton = null;
        doneButton = null;
        descriptionView = null;

        titleView = null;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.chat:
                openHelp();
                return true;
        }
        // Items not handled here return false, so other menu handlers still get them.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Field names do not follow the ids, so go by the ids when editing the layout: for
        // example, emailButton is bound to btnApplicationOverview and doneButton to
        // btnOpenMailBox.
        colorContainer = (ViewGroup) finder.internalFindViewById(R.id.container);
        laterButton = (Button) finder.internalFindViewById(R.id.btnBackHome);
        iconView = (ImageView) finder.internalFindViewById(R.id.imgApplicationComplete);

        emailButton = (Button) finder.internalFindViewById(R.id.btnApplicationOverview);
        doneButton = (Button) finder.internalFindViewById(R.id.btnOpenMailBox);
        descriptionView = (TextView) finder.internalFindViewById(R.id.jobcodeDesc);

        titleView = (TextView) finder.internalFindViewById(R.id.jobcodeTitle);

        Button emailButton = this.emailButton;
        if (emailButton != null) {
            emailButton.setOnClickListener(new ResumeAcceptClickListener(this));
        }

        Button btnAbort = this.laterButton;
        if (btnAbort != null) {
            btnAbort.setOnClickListener(new ResumeRetryClickListener(this));
        }

        Button btnDone = this.doneButton;
        if (btnDone != null) {
            btnDone.setOnClickListener(new ResumeCancelClickListener(this));
        }

        // Runs last, once every view and listener is in place.
        updateViews();
    }

    public static class ApplicationCompleteFactory extends org.androidannotations.api.builder.FragmentBuilder<ApplicationCompleteFactory, ApplicationCompleteFragment> {
        public final Bundle args = super.args;
        /**
         * The fragment receives the builder's own bundle, so any argument added to args before
         * build reaches onCreate.
         */
        public ApplicationCompleteFragment build() {
            ApplicationCompleteFragment2 fragment = new ApplicationCompleteFragment2();
            fragment.setArguments(args);
            return fragment;
        }

    }

}
