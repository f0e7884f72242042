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

/**
 * Arguments are read before super.onCreate and views are bound only once onViewCreated runs, so
 * both stages must stay in that order.
 */
public final class ApplicationCompleteFragment2 extends ApplicationCompleteFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

    {
        new HashMap<>();
    }

    public View rootView;

    public static ApplicationCompleteFactory createFactory() {
        return new ApplicationCompleteFactory();
    }

    @Override
    public <T extends View> T a(int id) {
        View rootView = this.rootView;
        // Gives null before onCreateView and after onDestroyView, because rootView is only set
        // between those two calls.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while the superclass initialises, then restore the previous one.
        q.a.a.d.c_2 previous = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);


        // A key missing from the bundle leaves that field at its inherited value. The key names
        // must match the ones the factory puts into its bundle.
        Bundle args = getArguments();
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

        // The fields above are set first so the superclass initialisation already sees the
        // argument values.
        super.onCreate(savedInstanceState);


        // Restored only after super.onCreate, so the superclass runs with viewBinder as the
        // current instance.
        q.a.a.d.c_2.a = previous;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.empty, menu);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_application_complete, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the views keeps them from outliving the destroyed view hierarchy.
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
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The lifecycle event is emitted before views are bound.
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        viewBinder.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        colorContainer = (ViewGroup) finder.a(R.id.container);
        laterButton = (Button) finder.a(R.id.btnBackHome);
        iconView = (ImageView) finder.a(R.id.imgApplicationComplete);

        emailButton = (Button) finder.a(R.id.btnApplicationOverview);
        doneButton = (Button) finder.a(R.id.btnOpenMailBox);
        descriptionView = (TextView) finder.a(R.id.jobcodeDesc);

        titleView = (TextView) finder.a(R.id.jobcodeTitle);

        // Each listener is attached only when its view was found, so a missing id does not crash.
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

        // Runs after every field above is assigned, because updateViews reads them.
        updateViews();
    }

    public static class ApplicationCompleteFactory extends q.a.a.b.a_2<ApplicationCompleteFactory, ApplicationCompleteFragment> {
        public ApplicationCompleteFragment a() {
            ApplicationCompleteFragment2 fragment = new ApplicationCompleteFragment2();
            // The builder's bundle becomes the arguments that onCreate reads.
            fragment.setArguments(a);
            return fragment;
        }

    }

}
