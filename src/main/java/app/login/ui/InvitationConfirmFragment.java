/*
 * Builds the invitation confirmation screen on top of InvitationConfirmBaseFragment. onCreate
 * unwraps the "response" argument into the invitation and copies isFake and invitationJobcode, and
 * onCreateView inflates the layout. onViewCreated then notifies lifecycleDelegate so onViewChanged
 * binds the views, attaches ConfirmClickListener and DeclineClickListener to the two buttons and
 * calls setupViews. The options menu adds a chat item that opens support beside up navigation.
 * onDestroyView nulls every view reference after the base cleanup, and the factory creates the
 * fragment with its bundle.
 */
package app.login.ui;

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
import de.solvitia.talentcube.api.response.CheckInvitationResponse;

import java.util.HashMap;

public final class InvitationConfirmFragment
    extends InvitationConfirmBaseFragment
    implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    /**
     * Root view kept for view lookups; null before onCreateView and after onDestroyView.
     */
    public View _savedView;
    public final org.androidannotations.api.view.OnViewChangedNotifier lifecycleDelegate;

    {
        lifecycleDelegate = new org.androidannotations.api.view.OnViewChangedNotifier();
    }

    public InvitationConfirmFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null when no root view is stored, so lookups made before the view exists or
        // after destroy find nothing.
        return _savedView == null ? null : (T) _savedView.findViewById(id);
    }

    public static InvitationConfirmFragmentFactory newFactory() {
        return new InvitationConfirmFragmentFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier parentDelegate = lifecycleDelegate;
        // Swaps in this fragment's notifier so the listener registration below lands on
        // lifecycleDelegate; the old notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier oldDelegate = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(parentDelegate);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        Bundle args = getArguments();
        if (args != null) {
            // The parcel is unwrapped with Parceler; setupViews needs this key, since it reads
            // invitation without a null check.
            if (args.containsKey("response"))
                invitation = ((CheckInvitationResponse) org.parceler.Parcels.unwrap(args.getParcelable("response")));
            if (args.containsKey("isFake"))
                isFake = args.getBoolean("isFake");
            if (args.containsKey("invitationJobcode"))
                invitationJobcode = args.getString("invitationJobcode");
        }
        // Arguments are copied before super.onCreate, which then resolves the dependencies.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(oldDelegate);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used if it returns one; otherwise the confirmation layout is
        // inflated unattached.
        this._savedView = super.onCreateView(inflater, container, savedInstanceState);
        if (_savedView == null) {
            this._savedView = inflater.inflate(R.layout.fragment_invitation_profile_confirmation, container, false);
        }
        return this._savedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as finder once the root view exists.
        lifecycleDelegate.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews finder) {
        // Fields for ids absent from the layout stay null; setupViews uses all of them except
        // negativeButton unconditionally.
        toolbar = (Toolbar)finder.internalFindViewById(R.id.toolbar);
        title = (TextView)finder.internalFindViewById(R.id.mainTitle);
        subtitle = (TextView)finder.internalFindViewById(R.id.invitationSubtitle);
        this.positiveButton = (Button)finder.internalFindViewById(R.id.positiveButton);
        this.negativeButton = (Button)finder.internalFindViewById(R.id.negativeButton);
        backgroundView = finder.internalFindViewById(R.id.llBackgroundBase);
        appBar = (AppBarLayout)finder.internalFindViewById(R.id.appBar);
        final View view;
        view = positiveButton;
        // The positive button starts the jobcode check and the negative button runs
        // acceptInvitation.
        if (view != null) {
            view.setOnClickListener(new ConfirmClickListener(this));
        }

        final View view1;
        view1 = this.negativeButton;
        if (view1 != null) {
            view1.setOnClickListener(new DeclineClickListener(this));
        }
        setupViews();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.chat, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.chat:
                // The chat item opens support and reports the event as handled; home defers to
                // onBackPressed; any other item is left to other handlers.
                openSupport();
                return true;
            case android.R.id.home:
                return this.onBackPressed();
            default:
                return false;
        }
    }

    @Override
    public void onDestroyView() {
        // The superclass cleanup runs before the bound views are cleared.
        super.onDestroyView();
        _savedView = null;
        toolbar = null;
        title = null;
        subtitle = null;
        this.positiveButton = null;
        this.negativeButton = null;
        backgroundView = null;
        appBar = null;
    }

    public static class InvitationConfirmFragmentFactory extends org.androidannotations.api.builder.FragmentBuilder<InvitationConfirmFragmentFactory, InvitationConfirmBaseFragment> {
        /**
         * Exposes the builder's bundle so callers can put the response, isFake and
         * invitationJobcode values directly.
         */
        public final Bundle args = super.args;

        public InvitationConfirmBaseFragment build() {
            InvitationConfirmFragment invitationConfirmFragment = new InvitationConfirmFragment();
            invitationConfirmFragment.setArguments(super.args);
            return invitationConfirmFragment;
        }
    }

    /**
     * Objects stored by class; getBean gives null for an absent class and putBean overwrites an
     * existing entry.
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
