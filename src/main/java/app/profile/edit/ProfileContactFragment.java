/*
 * Binds the contact form to its layout following the AndroidAnnotations view-injection pattern.
 * newBuilder creates the fragment with arguments. onCreate reads the profile from the
 * "profileViewModel" argument and a saved form snapshot from the "instanceState" key, then
 * registers itself with its own notifier. After onCreateView inflates the layout, onViewCreated
 * notifies the binder, which calls onViewChanged to look up the views, attach the save and picture
 * click listeners and run initScreen. onDestroyView clears the view references, and
 * onSaveInstanceState writes the snapshot that onCreate reads back.
 */
package app.profile.edit;

import android.content.Context;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.HashMap;

public final class ProfileContactFragment extends ProfileContactFormFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    /**
     * Root of the inflated layout. It is null before onCreateView and after onDestroyView, and at
     * those times every lookup returns null.
     */
    public android.view.View rootView;
    /**
     * The notifier that delivers onViewChanged once the view exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier binder = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ProfileContactFragment() {
        new HashMap<>();
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ProfileContactFragment.Builder, ProfileContactFormFragment> {
        /**
         * Creates the concrete fragment and attaches the builder's arguments, which onCreate
         * reads.
         */
        public ProfileContactFormFragment build() {
            ProfileContactFragment fragment = new ProfileContactFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static ProfileContactFragment.Builder newBuilder() {
        return new ProfileContactFragment.Builder();
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int id) {
        android.view.View v = rootView;
        // Lookups before the view exists or after it is destroyed yield null rather than failing.
        if (v == null) {
            return null;
        } else {
            return (T) v.findViewById(id);
        }
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier localBinder = binder;
        // replaceNotifier makes this fragment's binder the current one, so the static register
        // call adds this fragment to it. The previous notifier is restored at the end of onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier binderMemory = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(localBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        {
            android.os.Bundle args;
            args = getArguments();
            if (args != null) {
                // When the arguments are missing or lack this key, profile is left as it was.
                if (args.containsKey("profileViewModel")) {
                    profile = (ProfileViewModel) org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));

                }
            }
        }
        // Fragments are attached before onCreate, so getActivity is available here.
        inputMethodManager = (android.view.inputmethod.InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

        // A non-null bundle means the fragment is being recreated; the unwrapped snapshot then
        // takes priority over profile in initScreen.
        if (bundle != null) {
            android.os.Parcelable instanceState = bundle.getParcelable("instanceState");
            savedModel = (ProfileViewModel) org.parceler.Parcels.unwrap(instanceState);
        }

        // Enabling the options menu lets the toolbar's up arrow reach onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(binderMemory);
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.empty, menu);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, android.os.Bundle bundle) {
        // A view supplied by the base class is used if there is one; otherwise the contact layout
        // is inflated.
        android.view.View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (view == null) {
            view = layoutInflater.inflate(R.layout.fragment_editprofile_contact, viewGroup, false);
        }
        rootView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first while the views are still set. Clearing them afterwards makes
        // persistProfile skip its work from then on.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        saveButton = null;

        genderSpinner = null;
        scrollView = null;
        firstNameLayout = null;
        lastNameLayout = null;
        genderEditText = null;
        firstNameEditText = null;
        lastNameEditText = null;
        birthdayLayout = null;
        streetEditText = null;
        numberEditText = null;
        zipCodeEditText = null;
        cityEditText = null;
        quoteEditText = null;
        phoneEditText = null;
        emailEditText = null;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem menuItem) {
        boolean value;

        int id = menuItem.getItemId();
        // The toolbar's up arrow goes through onBackPressed, so unsaved changes still ask for
        // confirmation. Other items return false and get default handling.
        if (id == android.R.id.home) {
            value = onBackPressed();
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle bundle) {
        // Stores a snapshot of the form under "instanceState", the key onCreate restores from.
        // With the view destroyed, the snapshot holds only a new model's defaults.
        savedModel = new ProfileViewModel();
        persistProfile(savedModel);
        bundle.putParcelable("instanceState", org.parceler.Parcels.wrap(savedModel));
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged through the binder.
        binder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews result) {
        // Each lookup yields null if the layout lacks that ID.
        toolbar = ((androidx.appcompat.widget.Toolbar)result.internalFindViewById(R.id.toolbar));
        saveButton = ((android.widget.Button)result.internalFindViewById(R.id.toolbarButton));
        genderSpinner = ((android.widget.Spinner)result.internalFindViewById(R.id.genderSpinner));
        scrollView = ((android.widget.ScrollView)result.internalFindViewById(com.intercom.composer.R.id.scrollView));
        firstNameLayout = ((TextInputLayout)result.internalFindViewById(R.id.firstNameTextInputLayout));
        lastNameLayout = ((TextInputLayout)result.internalFindViewById(R.id.lastNameTextInputLayout));
        genderEditText = ((android.widget.EditText)result.internalFindViewById(R.id.genderEditText));
        firstNameEditText = ((android.widget.EditText)result.internalFindViewById(R.id.firstNameEditText));
        lastNameEditText = ((android.widget.EditText)result.internalFindViewById(R.id.lastNameEditText));
        birthdayLayout = ((de.solvitia.talentcube.common.ui.view.DatePickerTextInputLayout)result.internalFindViewById(R.id.birthdayTextInputLayout));
        streetEditText = ((android.widget.EditText)result.internalFindViewById(R.id.streetEditText));
        numberEditText = ((android.widget.EditText)result.internalFindViewById(R.id.numberEditText));
        zipCodeEditText = ((android.widget.EditText)result.internalFindViewById(R.id.zipcodeEditText));
        cityEditText = ((android.widget.EditText)result.internalFindViewById(R.id.cityEditText));
        quoteEditText = ((android.widget.EditText)result.internalFindViewById(R.id.quoteEditText));
        phoneEditText = ((android.widget.EditText)result.internalFindViewById(R.id.phoneEditText));
        emailEditText = ((android.widget.EditText)result.internalFindViewById(R.id.emailEditText));
        View editImageButton = result.internalFindViewById(com.intercom.composer.R.id.image);
        android.widget.Button saveButton = this.saveButton;
        // Listeners are attached only to views that were found.
        if (saveButton != null) {
            saveButton.setOnClickListener(new ContactSaveClickListener(this));
        }
        if (editImageButton != null) {
            editImageButton.setOnClickListener(new ContactPictureClickListener(this));
        }
        // initScreen runs last, because it and bindModel use the views assigned above.
        initScreen();
    }

    /**
     * Beans keyed by their class; getBean returns null for a class that was never put.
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
