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

/**
 * Concrete screen: it restores uploadModel, binds views through viewBinder and adds the help menu.
 */
public final class ApplicationCvSelectorScreen
        extends ApplicationCvSelectorFragment
        implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();

    public View rootView;

    public ApplicationCvSelectorScreen() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T a(int id) {
        // Returns null before onCreateView and after onDestroyView, because rootView is cleared
        // there.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    public static CvSelectorFragmentBuilder newBuilder() {
        return new CvSelectorFragmentBuilder();
    }

    public static class CvSelectorFragmentBuilder extends q.a.a.b.a_2<CvSelectorFragmentBuilder, ApplicationCvSelectorFragment> {
        public ApplicationCvSelectorFragment a() {
            ApplicationCvSelectorScreen fragment = new ApplicationCvSelectorScreen();
            // The builder's bundle becomes the fragment arguments. onCreate reads its "viewModel"
            // entry.
            fragment.setArguments(a);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This screen's binder stays installed as the shared static one for the whole onCreate,
        // including the parent's. The previous binder is restored at the end.
        final q.a.a.d.c_2 oldViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("viewModel")) {
            this.uploadModel = (PdfApplicationUploadViewModel) q.c.E.a(bundle.getParcelable("viewModel"));
        }
        // Saved state is applied second, so it overrides the arguments.
        if (savedInstanceState != null) {
            this.uploadModel = (PdfApplicationUploadViewModel) q.c.E.a(savedInstanceState.getParcelable("viewModel"));
        }
        setHasOptionsMenu(true);

        // Runs only after uploadModel has been set from arguments or saved state.
        super.onCreate(savedInstanceState);

        q.a.a.d.c_2.a = oldViewBinder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // Inflates the screen's own layout when the parent supplies no view.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_new_application_cv_selector, container, false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing these makes a() return null and drops the references to destroyed views.
        this.rootView = null;

        // clear bound views
        this.toolbar = null;
        this.titleText = null;
        this.subtitleText = null;
        this.descriptionText = null;
    };

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Uses the same "viewModel" key that onCreate reads back.
        savedInstanceState.putParcelable("viewModel", q.c.E.a(uploadModel));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        lifecycleSubject.onNext(d.u.a.a.b_2.CREATE_VIEW);
        // Binding waits until the view exists, so a() can find the views by id.
        viewBinder.a((q.a.a.d.a_2) this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat_blue, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.chat:
                openHelp();
                return true;
            case android.R.id.home:
                // The back handling decides whether the home item counts as consumed.
                return onBackPressed();
        }
        return false;
    }

    @Override
    public void a(q.a.a.d.a_2 hasViews) {
        // 1. Bind General
        this.toolbar = hasViews.a( R.id.toolbar);
        // Each field takes the view with the id given here, even where the id and the field name
        // differ.
        this.titleText = hasViews.a( R.id.subtitle);
        this.subtitleText = hasViews.a( R.id.yesDescription);
        this.descriptionText = hasViews.a( R.id.noDescription);

        // 2. Bind Methods
        View positiveButton = hasViews.a( R.id.positiveButton);
        View negativeButton = hasViews.a( R.id.negativeButton);
        // A button missing from the layout is skipped instead of failing.
        if(positiveButton != null) {
            positiveButton.setOnClickListener(new YesClickListener(this));
        }
        if(negativeButton != null) {
            negativeButton.setOnClickListener(new NoClickListener(this));
        }
        // 3. Bind Trigger
        setupToolbar();
    }
}
