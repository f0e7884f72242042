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

/**
 * Concrete name-entry fragment: reads its arguments, inflates the layout and binds views and
 * listeners for the base class.
 */
public final class SignupEnterNameFragment extends SignupNameBaseFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {

    public View rootView;
    public final q.a.a.d.c_2 lifecycleDelegate = new q.a.a.d.c_2();

    public SignupEnterNameFragment() {
        new HashMap<>();
    }

    public static SignupEnterNameFragmentFactory newBuilder() {
        return new SignupEnterNameFragmentFactory();
    }

    /**
     * Find a view by its identifier.
     */
    @Override
    public <T extends View> T a(int id) {
        // Returns null before onCreateView and after onDestroyView, because rootView is only set
        // in between.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier collects view-change listeners registered while the fragment is created
        q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
        // The previous value is restored at the end of onCreate, so this swap lasts only for this
        // call.
        q.a.a.d.c_2.a = lifecycleDelegate;
        Resources res = getActivity().getResources();
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);

        // Pixel threshold used by KeyboardVisibilityListener to decide whether the keyboard is
        // open.
        keyboardMinHeight = res.getDimensionPixelSize(R.dimen.keyboard_minimum_height);
        Bundle args = getArguments();
        // Each value is taken only when its key is present; otherwise email and the view models
        // stay null and fromJobcode stays false.
        if (args != null) {
            if (args.containsKey("email")) {
                email = args.getString("email");
            }
            if (args.containsKey("isFromJobcode")) {
                fromJobcode = args.getBoolean("isFromJobcode");
            }
            if (args.containsKey("viewModel")) {
                applicationViewModel = (ApplicationViewModel) q.c.E.a(args.getParcelable("viewModel"));
            }
            if (args.containsKey("profileViewModel")) {
                profileViewModel = (ProfileViewModel) q.c.E.a(args.getParcelable("profileViewModel"));
            }
        }
        InputMethodManager service = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        setHasOptionsMenu(true);
        // Arguments are read before super.onCreate, and super.onCreate then fills in the injected
        // dependencies.
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousNotifier;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is reused as is; the layout is inflated only when the
        // superclass returns none.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_signup_enter_name, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only after super.onDestroyView, which still hides the keyboard and restores
        // window state; a new view binds them again.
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
        // The toolbar's up arrow is handled the same way as the back button.
        if (item.getItemId() == android.R.id.home) {
            return onBackPressed();
        }
        return false;
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleDelegate.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 v) {
        appBar = v.a(R.id.appBar);
        continueButton = v.a(R.id.continueButton);
        contentContainer = v.a(R.id.llScreenEnterNameFragment);
        ViewGroup lastNameContainer = v.a(R.id.lastNameContainer);
        ViewGroup firstNameContainer = v.a(R.id.firstNameContainer);
        ScrollView scrollView = v.a(R.id.scrollView);
        toolbar = v.a(R.id.toolbar);
        firstNameInput = v.a(R.id.firstname);
        lastNameInput = v.a(R.id.lastname);
        titleDesc = v.a(R.id.titleDesc);
        lastNameHint = v.a(R.id.lastNameHint);
        firstNameHint = v.a(R.id.firstNameHint);
        titleName = v.a(R.id.titleName);
        // Listeners are attached only to views that exist in the layout.
        if (firstNameHint != null) {
            firstNameHint.setOnClickListener(new FirstNameFocusListener(this));
        }
        if (lastNameHint != null) {
            lastNameHint.setOnClickListener(new LastNameFocusListener(this));
        }
        if (continueButton != null) {
            continueButton.setOnClickListener(new ContinueClickListener2(this));
        }
        TextView firstname = v.a(R.id.firstname);
        if (firstname != null) {
            firstname.addTextChangedListener(new FirstNameWatcher(this));
        }
        TextView lastname = v.a(R.id.lastname);
        if (lastname != null) {
            lastname.addTextChangedListener(new LastNameWatcher(this));
        }
        // Called last because it dereferences the bound toolbar, container, app bar and text
        // views.
        setupView();
    }

    public static class SignupEnterNameFragmentFactory extends q.a.a.b.a_2<SignupEnterNameFragmentFactory, SignupNameBaseFragment> {

        /**
         * Create a new instance of the Fragment with the current configuration.
         */
        public SignupNameBaseFragment a() {
            SignupEnterNameFragment fragment = new SignupEnterNameFragment();
            // The configured arguments become the fragment arguments that onCreate reads back.
            fragment.setArguments(a);
            return fragment;
        }
    }
}
