/*
 * Concrete name-entry screen that wires arguments and views into SignupNameBaseFragment. onCreate
 * copies the optional arguments into inherited fields and makes this fragment's notifier current
 * while the base onCreate runs. onCreateView inflates the layout unless the base class already
 * returned a view. onViewCreated then fires the notifier, which calls onViewChanged to look up the
 * views, attach the focus, click and text listeners, and finally run setupView. onDestroyView
 * drops every view reference so the next onViewChanged resolves them again.
 */
package app.login.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.HashMap;

public final class SignupEnterNameFragment extends SignupNameBaseFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public View rootView;
    /**
     * Owned by this fragment: onCreate registers the fragment on it, and onViewCreated fires it to
     * run onViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();

    public SignupEnterNameFragment() {
        new HashMap<>();
    }

    /**
     * The returned factory's build() creates the fragment and hands it the argument Bundle that
     * onCreate later reads.
     */
    public static SignupEnterNameFragmentFactory newBuilder() {
        return new SignupEnterNameFragmentFactory();
    }

    /**
     * Find a view by its identifier.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, because rootView is unset
        // then.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier collects view-change listeners registered while the fragment is created
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(lifecycleDelegate);
        Resources res = getActivity().getResources();
        // Because lifecycleDelegate is current at this point, the listener lands on this
        // fragment's notifier and not on whichever notifier was active before.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        // Pixel threshold read before the base onCreate; KeyboardVisibilityListener compares the
        // measured keyboard height against it.
        keyboardMinHeight = res.getDimensionPixelSize(R.dimen.keyboard_minimum_height);
        Bundle args = getArguments();
        // Every key is optional; a missing key leaves the field at its default (null or false),
        // and a false isFromJobcode selects the profile-creation save path.
        if (args != null) {
            if (args.containsKey("email")) {
                email = args.getString("email");
            }
            if (args.containsKey("isFromJobcode")) {
                fromJobcode = args.getBoolean("isFromJobcode");
            }
            if (args.containsKey("viewModel")) {
                applicationViewModel = (ApplicationViewModel) org.parceler.Parcels.unwrap(args.getParcelable("viewModel"));
            }
            if (args.containsKey("profileViewModel")) {
                profileViewModel = (ProfileViewModel) org.parceler.Parcels.unwrap(args.getParcelable("profileViewModel"));
            }
        }
        InputMethodManager service = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Puts the earlier notifier back so registrations made after this fragment's creation do
        // not attach to its notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the base class takes precedence; the name layout is inflated only
        // when that is null, with attachToRoot false because the fragment's container adds it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_signup_enter_name, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first while the views are still set, and the references are
        // cleared only afterwards.
        super.onDestroyView();
        rootView = null;
        appBar = null;
        continueButton = null;
        contentContainer = null;
        toolbar = null;
        firstNameInput = null;
        lastNameInput = null;
        titleDesc = null;
        lastNameHint = null;
        firstNameHint = null;
        titleName = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's Up arrow behaves like Back and pops the fragment; every other item returns
        // false, so it is left unhandled here.
        if (item.getItemId() == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged with this fragment as the view source, which works because rootView
        // was assigned in onCreateView.
        lifecycleDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews v) {
        // A missing id yields null; listeners below are attached only to views found, but
        // setupView uses the toolbar, containers, inputs and labels without null checks.
        appBar = v.internalFindViewById(R.id.appBar);
        continueButton = v.internalFindViewById(R.id.continueButton);
        contentContainer = v.internalFindViewById(R.id.llScreenEnterNameFragment);
        ViewGroup lastNameContainer = v.internalFindViewById(R.id.lastNameContainer);
        ViewGroup firstNameContainer = v.internalFindViewById(R.id.firstNameContainer);
        ScrollView scrollView = v.internalFindViewById(R.id.scrollView);
        toolbar = v.internalFindViewById(R.id.toolbar);
        firstNameInput = v.internalFindViewById(R.id.firstname);
        lastNameInput = v.internalFindViewById(R.id.lastname);
        titleDesc = v.internalFindViewById(R.id.titleDesc);
        lastNameHint = v.internalFindViewById(R.id.lastNameHint);
        firstNameHint = v.internalFindViewById(R.id.firstNameHint);
        titleName = v.internalFindViewById(R.id.titleName);
        if (firstNameHint != null) {
            firstNameHint.setOnClickListener(new FirstNameFocusListener(this));
        }
        if (lastNameHint != null) {
            lastNameHint.setOnClickListener(new LastNameFocusListener(this));
        }
        if (continueButton != null) {
            continueButton.setOnClickListener(new ContinueClickListener2(this));
        }
        // Both watchers call onNameChanged, so the Continue button is re-evaluated after any
        // keystroke in either name field.
        TextView firstname = v.internalFindViewById(R.id.firstname);
        if (firstname != null) {
            firstname.addTextChangedListener(new FirstNameWatcher(this));
        }
        TextView lastname = v.internalFindViewById(R.id.lastname);
        if (lastname != null) {
            lastname.addTextChangedListener(new LastNameWatcher(this));
        }
        // Runs last so every field and listener above is already in place when colours and the
        // keyboard listener are set up.
        setupView();
    }

    /**
     * Builds the fragment typed as its base class, passing along the Bundle that holds the email,
     * isFromJobcode, viewModel and profileViewModel keys onCreate reads.
     */
    public static class SignupEnterNameFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<SignupEnterNameFragmentFactory, SignupNameBaseFragment> {

        /**
         * Create a new instance of the Fragment with the current configuration.
         */
        public SignupNameBaseFragment build() {
            SignupEnterNameFragment fragment = new SignupEnterNameFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Beans are keyed by class: putBean replaces an earlier value for the same key, and getBean
     * returns null for a key never put.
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
