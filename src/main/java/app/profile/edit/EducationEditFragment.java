/*
 * Concrete education edit screen that ties the form logic of EducationFormFragment to the fragment
 * lifecycle. onCreate reads the profile and the education entry from the arguments and registers
 * this fragment with its own view notifier. onViewCreated fires that notifier, which calls
 * onViewChanged to look up each form view, attach the save and delete listeners and then run
 * setupViews. onDestroyView drops all view references so none outlive the view. Instances come
 * from Builder, which puts its arguments on a new fragment, and the class also keeps a map of
 * beans keyed by class.
 */
package app.profile.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.MonthYearPickerTextInputLayout;
import de.solvitia.talentcube.main.profile.model.EducationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.HashMap;

public final class EducationEditFragment extends EducationFormFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Owned by this instance: onCreate registers the fragment on it and onViewCreated fires it,
     * which leads to onViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewScope = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null.
     */
    public View rootView;
    public EducationEditFragment() {
        new HashMap<>();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no view exists, before onCreateView or after onDestroyView, so callers
        // must handle a missing view.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this fragment's notifier the current one while creating, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewScope);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Arguments are unwrapped before super.onCreate, so profile and education are already set
        // when the parent classes run their onCreate.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("profileViewModel")) {
                profile = (ProfileViewModel) org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));
            }
            if (args.containsKey("educationViewModel")) {
                education = (EducationViewModel) org.parceler.Parcels.unwrap(args.getParcelable("educationViewModel"));
            }
        }
        // The keyboard service is looked up through the host activity, so the fragment must be
        // attached when onCreate runs.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        // Lets the framework call onCreateOptionsMenu and onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the parent's onCreateView; it is kept here so internalFindViewById
        // can search it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The parent tears down first, then every view reference is nulled so this fragment holds
        // no detached views until the next onViewChanged binds them again.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        toolbarButton = null;
        scrollView = null;
        deleteButton = null;
        degreeLayout = null;
        degreeEdit = null;
        uniLayout = null;
        uniEdit = null;
        fieldEdit = null;
        locationEdit = null;
        gradeEdit = null;
        fromPicker = null;
        untilPicker = null;
        ongoingSwitch = null;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item) {
        int itemId_ = item.getItemId();
        // Only the toolbar home button is handled, and it is passed to onBackPressed; returning
        // false for any other item leaves it to other handlers.
        if (itemId_ == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires the notifier once the view exists, which calls onViewChanged with this fragment as
        // the view finder.
        viewScope.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Any lookup may return null if the layout lacks that id; the listener wiring below checks
        // for this, while setupViews at the end uses the form fields directly.
        toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
        toolbarButton = (Button)finder.internalFindViewById(R.id.toolbarButton);
        scrollView = (ScrollView)finder.internalFindViewById(R.id.scrollView);
        deleteButton = (Button)finder.internalFindViewById(R.id.deleteButton);
        degreeLayout = (TextInputLayout)finder.internalFindViewById(R.id.degreeTextInputLayout);
        degreeEdit = (EditText)finder.internalFindViewById(R.id.degreeEditText);
        uniLayout = (TextInputLayout)finder.internalFindViewById(R.id.nameOfUniTextInputLayout);
        uniEdit = (EditText)finder.internalFindViewById(R.id.nameOfUniEditText);
        fieldEdit = (EditText)finder.internalFindViewById(R.id.fieldOfStudiesEditText);
        TextInputLayout locationLayout = (TextInputLayout)finder.internalFindViewById(R.id.locationTextInputLayout);
        locationEdit = (EditText)finder.internalFindViewById(R.id.locationEditText);
        gradeEdit = (EditText)finder.internalFindViewById(R.id.finalGradeEditText);
        fromPicker = (MonthYearPickerTextInputLayout)finder.internalFindViewById(R.id.fromTextInputLayout);
        untilPicker = (MonthYearPickerTextInputLayout)finder.internalFindViewById(R.id.untilTextInputLayout);
        ongoingSwitch = (Switch)finder.internalFindViewById(R.id.ongoingSwitch);
        if (this.toolbarButton!= null) {
            toolbarButton.setOnClickListener(new EducationSaveClickListener(this));
        }
        if (this.deleteButton!= null) {
            deleteButton.setOnClickListener(new EducationDeleteClickListener(this));
        }
        // Runs last, so every field it touches is already bound.
        setupViews();
    }

    /**
     * Arguments put on the builder are attached to the new fragment and read back in onCreate
     * under the keys profileViewModel and educationViewModel.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, EducationFormFragment> {
        @Override
        public EducationFormFragment build() {
            EducationEditFragment fragment = new EducationEditFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Beans stored by class; getBean returns null for a class that was never put, and putBean
     * replaces any earlier value for the same class.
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
