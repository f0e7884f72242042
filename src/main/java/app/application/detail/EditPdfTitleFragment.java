/*
 * Concrete fragment for editing a PDF application's name and job title, adding view lookup and
 * argument and state handling to PdfApplicationTitleBase. onCreate reads the view model from
 * arguments and then from saved state, and onCreateView supplies the layout. onViewCreated fires
 * the notifier, whose onViewChanged binds the toolbar, both edit fields and the continue button
 * before calling setupViews. Saved state uses the same "viewModel" key as the arguments, so a
 * recreated fragment comes back with the current model. The builder creates instances carrying its
 * argument bundle.
 */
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
import java.util.Map;

public final class EditPdfTitleFragment extends PdfApplicationTitleBase implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

	/**
	 * Notifier made current during onCreate so this fragment registers as its listener;
	 * onViewCreated later fires it to run onViewChanged.
	 */
	public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder;
	public View rootView;

	/**
	 * Beans keyed by their class. getBean returns null for a class never put.
	 */
	private final Map<Class<?>, Object> injectedBeans = new HashMap<>();

	public EditPdfTitleFragment() {
        super();
        this.viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();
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

	public static EditPdfTitleFragmentBuilder builder() {
        return new EditPdfTitleFragmentBuilder();
    }

	public static EditPdfTitleFragmentBuilder newBuilder() {
		return builder();
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because rootView is unset
        // then. Every lookup in onViewChanged relies on this.
        return (T) (this.rootView == null ? null : this.rootView.findViewById(id));
    }

	@Override
	public void onCreate(Bundle savedState) {
        // make this fragment's notifier current while arguments and state are injected
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewBinder);
        // The notifier returned above is restored after super.onCreate, so this registration goes
        // to this fragment's own notifier only.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle args = getArguments();
        if (args != null && args.containsKey("viewModel")) {
            // Arguments give the first value, and saved state, when present, replaces it with the
            // model saved before recreation.
            this.pdfApplication = (PdfApplicationViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
        }
        if (savedState != null) {
            this.pdfApplication = (PdfApplicationViewModel) org.parceler.Parcels.unwrap(savedState.getParcelable("viewModel"));
        }
        // Enabling the options menu makes the framework call onCreateOptionsMenu and
        // onOptionsItemSelected, which handle the up arrow.
        setHasOptionsMenu(true);
        super.onCreate(savedState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        // A view from the superclass is used when one exists; the edit-title layout is inflated
        // only when it returns null.
        this.rootView = super.onCreateView(inflater, container, savedState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_edit_application_title, container, false);
        }
        return this.rootView;
    }

	@Override
	public void onDestroyView() {
        super.onDestroyView();
        // The view references are dropped after super, so no destroyed views are held until the
        // next onCreateView.
        this.rootView = null;
        this.toolbar = null;
        this.titleEdit = null;
        this.jobTitleEdit = null;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item is handled. It goes through onBackPressed, which hides the
        // keyboard and pops the fragment, and any other item returns false.
        if (item.getItemId() != android.R.id.home) {
            return false;
        }
        return onBackPressed();
    }

	@Override
	public void onSaveInstanceState(Bundle state) {
        // The model is wrapped with Parceler under "viewModel", the key onCreate unwraps on
        // recreation.
        state.putParcelable("viewModel", org.parceler.Parcels.wrap(this.pdfApplication));
    }

	@Override
	public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        // rootView is already set here, so onViewChanged can find the views.
        this.viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

	@Override
	public void onViewChanged(org.androidannotations.api.view.HasViews target) {
        // Missing ids give null fields. The continue listener is attached only when the button
        // exists.
        this.toolbar = (Toolbar) target.internalFindViewById(R.id.toolbar);
        this.titleEdit = (EditText) target.internalFindViewById(R.id.edit);
        this.jobTitleEdit = (EditText) target.internalFindViewById(R.id.editJobTitle);
        View continueButton = target.internalFindViewById(R.id.continueButton);
        if (continueButton != null) {
            continueButton.setOnClickListener(new ContinueClickListener(this));
        }
        // setupViews runs only after the fields are bound, because it dereferences the toolbar and
        // both edit fields.
        setupViews();
    }

	public static class EditPdfTitleFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<EditPdfTitleFragmentBuilder, PdfApplicationTitleBase> {
		/**
		 * Each call creates a new fragment that receives the builder's current argument bundle.
		 */
		public PdfApplicationTitleBase build() {
            EditPdfTitleFragment fragment = new EditPdfTitleFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
