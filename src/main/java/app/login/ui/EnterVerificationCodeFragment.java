/*
 * Builds the verification-code screen on top of LoginCodeBaseFragment. onCreate copies the
 * "email", "colorHex" and "source" arguments and the keyboard height threshold into inherited
 * fields, and onCreateView inflates the layout. onViewCreated then notifies lifecycleDelegate,
 * which calls onViewChanged to look up the views, attach the submit, mail and request-code click
 * listeners and run setupViews. onDestroyView lets the base class clean up first, then drops every
 * view reference. The nested factory creates the fragment with an argument bundle, and the bean
 * map stores injected objects by class.
 */
package app.login.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;

import app.login.ui.widget.PinCodeView;

import java.util.HashMap;

public final class EnterVerificationCodeFragment
    extends LoginCodeBaseFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{
    public View rootView;
    /**
     * Holds the view-changed listeners registered while onCreate has it installed; notifying it is
     * what triggers onViewChanged.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleDelegate;

    {
        lifecycleDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();
    }

    public EnterVerificationCodeFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id1) {
        // Returns null before onCreateView has stored the root view and after onDestroyView clears
        // it, so callers must expect null.
        return rootView == null ? null : (T) rootView.findViewById(id1);
    }

    /**
     * Arguments set on the returned factory become the bundle that onCreate reads.
     */
    public static EnterVerificationCodeFragmentFactory newFactory() {
        return new EnterVerificationCodeFragmentFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier parentDelegate = lifecycleDelegate;
        // Installs this fragment's notifier as the current one so the registration below attaches
        // to lifecycleDelegate; the previous notifier is kept and restored at the end of onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier oldDelegate = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentDelegate);
        // Needs an attached activity; the threshold is in pixels and is compared with the window
        // height difference in the keyboard listener.
        Resources resources = this.getActivity().getResources();
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        minKeyboardHeight = resources.getDimensionPixelSize(R.dimen.keyboard_minimum_height);
        Bundle args = getArguments();
        // Each key is read only when present, so a missing argument leaves its field at the
        // default, for source that is 0, which makes navigateBack pop the fragment.
        if (args != null) {
            if (args.containsKey("email"))
                email = args.getString("email");
            if (args.containsKey("colorHex"))
                colorHex = args.getString("colorHex");
            if (args.containsKey("source"))
                source = args.getInt("source");
        }
        setHasOptionsMenu(true);
        // Runs after the arguments are copied; the base onCreate then resolves the injected
        // dependencies.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldDelegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass wins; otherwise the code-entry layout is inflated
        // without attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_enter_verification_code, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the view finder, so views are bound only
        // once the root view exists.
        lifecycleDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // An id missing from the layout leaves its field null, and setupViews, called at the end,
        // uses these fields directly, so the layout must contain each id.
        toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
        this.loginButton = (Button)finder.internalFindViewById(R.id.loginButton);
        verificationCodeView = (PinCodeView)finder.internalFindViewById(R.id.verificationCode);
        subtitle = (TextView)finder.internalFindViewById(R.id.subtitle);
        titleHeader = (TextView)finder.internalFindViewById(R.id.titleHeader);
        this.openMailClientButton = (Button)finder.internalFindViewById(R.id.openMailClientButton);
        this.generateLoginCodeButton = (Button)finder.internalFindViewById(R.id.generateLoginCodeButton);
        rootLayout = (ViewGroup)finder.internalFindViewById(R.id.llScreenEnterVerificationCode);
        appBar = (AppBarLayout)finder.internalFindViewById(R.id.appBar);
        final View view;
        view = loginButton;
        // Click listeners are attached only to buttons that were found.
        if (view != null) {
            view.setOnClickListener(new SubmitCodeClickListener(this));
        }
        final View view1;
        view1 = openMailClientButton;
        if (view1 != null) {
            view1.setOnClickListener(new OpenMailClickListener(this));
        }
        final View view2;
        view2 = generateLoginCodeButton;
        if (view2 != null) {
            view2.setOnClickListener(new RequestCodeClickListener(this));
        }
        setupViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflates the menu resource named empty; home is the only item handled below.
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation delegates to onBackPressed, which pops the fragment through the
                // login navigator.
                return this.onBackPressed();
            default:
                return false;
        }
    }

    @Override
    public void onDestroyView() {
        // The base class runs first while the views are still set, since it hides the keyboard and
        // cancels the countdown that writes to generateLoginCodeButton before the references below
        // are nulled.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        this.loginButton = null;
        verificationCodeView = null;
        subtitle = null;
        titleHeader = null;
        this.openMailClientButton = null;
        this.generateLoginCodeButton = null;
        rootLayout = null;
        appBar = null;
    }

    public static class EnterVerificationCodeFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<EnterVerificationCodeFragmentFactory, LoginCodeBaseFragment> {

        /**
         * Creates a new fragment and hands it the builder's bundle; the keys read in onCreate are
         * email, colorHex and source.
         */
        public LoginCodeBaseFragment build() {
            EnterVerificationCodeFragment enterVerificationCodeFragment = new EnterVerificationCodeFragment();
            enterVerificationCodeFragment.setArguments(super.args);
            return enterVerificationCodeFragment;
        }
    }

    /**
     * Objects stored by class; getBean returns null for a class never put, and putBean replaces an
     * earlier value for the same class.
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
