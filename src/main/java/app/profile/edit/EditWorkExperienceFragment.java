/*
 * Runs the work experience form through the AndroidAnnotations view lifecycle. onCreate reads the
 * profile and the entry from the arguments before the form's own onCreate injects its members.
 * onCreateView keeps the root view so internalFindViewById can search it. onViewCreated then asks
 * the notifier to call onViewChanged, which binds the form views by id, attaches the save and
 * delete listeners and finally runs setupViews. onDestroyView clears those view references again,
 * and the nested Factory builds the fragment with the arguments collected in it.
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
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;
import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel;

import java.util.HashMap;

/**
 * Concrete work experience editor: reads its arguments, binds views by id, then runs setupViews.
 */
public final class EditWorkExperienceFragment extends WorkExperienceFormFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier that delivers onViewChanged to this fragment. It is made current during onCreate,
     * so the listener registration made there lands in it.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewScope = new org.androidannotations.api.view.OnViewChangedNotifier();
    public View rootView;
    public EditWorkExperienceFragment() {
        new HashMap<>();
    }

    /**
     * Returns a fresh builder; whatever is put into it becomes the new fragment's arguments in
     * build().
     */
    public static Factory newBuilder() {
        return new Factory();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView rootView is null, so every lookup then
        // yields null.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in only for the span of onCreate and restored at its end. This
        // way the registration on the next line goes to viewScope and not to whatever notifier was
        // current before.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewScope);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Arguments are read before super.onCreate; a missing key leaves the field unchanged.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("profileViewModel")) {
                // Both values arrive wrapped by Parceler and are unwrapped here. setupViews reads
                // workExperience, so the builder has to supply that key.
                profile = (ProfileViewModel) org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));
            }
            if (args.containsKey("workExperienceViewModel")) {
                workExperience = (WorkExperienceViewModel) org.parceler.Parcels.unwrap(args.getParcelable("workExperienceViewModel"));
            }
        }
        // Used by validateInput to bring up the keyboard on the first empty required field.
        inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called, and the
        // toolbar's up arrow reaches this fragment.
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
        // Kept so internalFindViewById can look up views. The base class inflates getLayoutResId()
        // when its own super call returns no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every view reference is dropped with the view, so the fragment holds nothing from the
        // destroyed hierarchy. onViewChanged binds them again for a new view.
        rootView = null;
        toolbar = null;
        toolbarButton = null;
        scrollView = null;
        deleteButton = null;
        positionLayout = null;
        positionEdit = null;
        companyLayout = null;
        companyEdit = null;
        departmentEdit = null;
        locationEdit = null;
        descriptionEdit = null;
        fromPicker = null;
        untilPicker = null;
        ongoingSwitch = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId_ = item.getItemId();
        // The toolbar's up arrow acts like the back key: the keyboard is hidden and the fragment
        // is popped. Any other item is reported as unhandled (false).
        if (itemId_ == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged with this fragment as finder. It must come after onCreateView has
        // set rootView, or every lookup returns null.
        viewScope.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Each lookup goes through internalFindViewById, that is rootView.findViewById.
        toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
        toolbarButton = (Button)finder.internalFindViewById(R.id.toolbarButton);
        scrollView = (ScrollView)finder.internalFindViewById(R.id.scrollView);
        deleteButton = (Button)finder.internalFindViewById(R.id.deleteButton);
        positionLayout = (TextInputLayout)finder.internalFindViewById(R.id.positionTextInputLayout);
        positionEdit = (EditText)finder.internalFindViewById(R.id.positionEditText);
        companyLayout = (TextInputLayout)finder.internalFindViewById(R.id.companyTextInputLayout);
        companyEdit = (EditText)finder.internalFindViewById(R.id.companyEditText);
        departmentEdit = (EditText)finder.internalFindViewById(R.id.departmentEditText);
        locationEdit = (EditText)finder.internalFindViewById(R.id.locationEditText);
        descriptionEdit = (EditText)finder.internalFindViewById(R.id.descriptionEditText);
        fromPicker = (MonthYearPickerTextInputLayout)finder.internalFindViewById(R.id.fromTextInputLayout);
        untilPicker = (MonthYearPickerTextInputLayout)finder.internalFindViewById(R.id.untilTextInputLayout);
        ongoingSwitch = (Switch)finder.internalFindViewById(R.id.ongoingSwitch);
        // A listener is attached only when the layout contains that button.
        if (this.toolbarButton != null) {
            toolbarButton.setOnClickListener(new WorkExperienceSaveClickListener(this));
        }
        if (this.deleteButton != null) {
            deleteButton.setOnClickListener(new WorkExperienceDeleteClickListener(this));
        }
        // Runs last because it reads the views bound above (delete button, pickers, switch) and
        // fills them from workExperience.
        setupViews();
    }

    /**
     * The bundle collected by the builder becomes the new fragment's arguments.
     */
    public static class Factory extends org.androidannotations.api.builder.FragmentBuilder<Factory, WorkExperienceFormFragment> {
        @Override
        public WorkExperienceFormFragment build() {
            // Each build makes a new fragment; args holds whatever was put into the builder.
            EditWorkExperienceFragment fragment = new EditWorkExperienceFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Beans are keyed by class. getBean returns null for a class that was never put, and putBean
     * replaces any earlier bean for the same class.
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
