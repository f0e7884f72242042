package app.application.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel;

import java.util.HashMap;

/**
 * Screen for editing a PDF application's title. The view model comes from the arguments or, after
 * recreation, from saved state.
 */
public final class EditPdfTitleFragment extends PdfApplicationTitleBase implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

	public final q.a.a.d.c_2 viewBinder;
	public View rootView;

	public EditPdfTitleFragment() {
        super();
        this.viewBinder = new q.a.a.d.c_2();
        new HashMap<>();
    }

	public static EditPdfTitleFragmentBuilder builder() {
        return new EditPdfTitleFragmentBuilder();
    }

	@Override
	public <T extends View> T a(int id) {
        // Returns null while no view exists, so lookups outside the view lifecycle yield null.
        return (T) (this.rootView == null ? null : this.rootView.findViewById(id));
    }

	@Override
	public void onCreate(Bundle savedState) {
        // make this fragment's notifier current while arguments and state are injected
        q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
        // The previous value is restored after super.onCreate, leaving the static unchanged for
        // other fragments.
        q.a.a.d.c_2.a = this.viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle args = getArguments();
        if (args != null && args.containsKey("viewModel")) {
            this.pdfApplication = (PdfApplicationViewModel) q.c.E.a(args.getParcelable("viewModel"));
        }
        // Saved state wins over the arguments, so edits made before recreation are kept.
        if (savedState != null) {
            this.pdfApplication = (PdfApplicationViewModel) q.c.E.a(savedState.getParcelable("viewModel"));
        }
        setHasOptionsMenu(true);
        // pdfApplication is set before super.onCreate runs.
        super.onCreate(savedState);
        q.a.a.d.c_2.a = previousNotifier;
    }

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // An empty menu, so only the home button acts through onOptionsItemSelected.
        inflater.inflate(R.menu.empty, menu);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // The layout is inflated here only when the superclass returns no view.
        this.rootView = super.onCreateView(inflater, container, savedState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_edit_application_title, container, false);
        }
        return this.rootView;
    }

	@Override
	public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped so the fragment does not keep a destroyed hierarchy.
        this.rootView = null;
        this.toolbar = null;
        this.titleEdit = null;
        this.jobTitleEdit = null;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        // Home behaves like back: it hides the keyboard and pops the fragment.
        return onBackPressed();
    }

	@Override
	public void onSaveInstanceState(Bundle state) {
        // The key matches the one read in onCreate.
        state.putParcelable("viewModel", q.c.E.a(this.pdfApplication));
    }

	@Override
	public void onViewCreated(View view, Bundle savedState) {
        this.a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        // Binding runs after rootView is set, so view lookups succeed.
        this.viewBinder.a((q.a.a.d.a_2) this);
    }

	@Override
	public void a(q.a.a.d.a_2 target) {
        this.toolbar = (Toolbar) target.a(R.id.toolbar);
        this.titleEdit = (EditText) target.a(R.id.edit);
        this.jobTitleEdit = (EditText) target.a(R.id.editJobTitle);
        // The continue button is optional in the layout. When it is present, it saves the title.
        View continueButton = target.a(R.id.continueButton);
        if (continueButton != null) {
            continueButton.setOnClickListener(new ContinueClickListener(this));
        }
        // setupViews needs toolbar, titleEdit and jobTitleEdit, so it runs after they are bound.
        setupViews();
    }

	/**
	 * Creates the fragment with the builder's arguments bundle.
	 */
	public static class EditPdfTitleFragmentBuilder extends q.a.a.b.a_2<EditPdfTitleFragmentBuilder, PdfApplicationTitleBase> {
		public PdfApplicationTitleBase a() {
            EditPdfTitleFragment fragment = new EditPdfTitleFragment();
            fragment.setArguments(this.a);
            return fragment;
        }
    }
}
