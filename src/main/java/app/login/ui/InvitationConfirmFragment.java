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
    implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2
{

    public View _savedView;
    public final q.a.a.d.c_2 lifecycleDelegate;

    {
        lifecycleDelegate = new q.a.a.d.c_2();
    }

    public InvitationConfirmFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T a(int id) {
        return _savedView == null ? null : (T) _savedView.findViewById(id);
    }

    public static InvitationConfirmFragmentFactory newFactory() {
        return new InvitationConfirmFragmentFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        q.a.a.d.c_2 parentDelegate = lifecycleDelegate;
        q.a.a.d.c_2 oldDelegate = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = parentDelegate;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("response"))
                invitation = ((CheckInvitationResponse) q.c.E.a(args.getParcelable("response")));
            if (args.containsKey("isFake"))
                isFake = args.getBoolean("isFake");
            if (args.containsKey("invitationJobcode"))
                invitationJobcode = args.getString("invitationJobcode");
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = oldDelegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this._savedView = super.onCreateView(inflater, container, savedInstanceState);
        if (_savedView == null) {
            this._savedView = inflater.inflate(R.layout.fragment_invitation_profile_confirmation, container, false);
        }
        return this._savedView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        lifecycleDelegate.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        toolbar = (Toolbar)finder.a(R.id.toolbar);
        title = (TextView)finder.a(R.id.mainTitle);
        subtitle = (TextView)finder.a(R.id.invitationSubtitle);
        this.positiveButton = (Button)finder.a(R.id.positiveButton);
        this.negativeButton = (Button)finder.a(R.id.negativeButton);
        backgroundView = finder.a(R.id.llBackgroundBase);
        appBar = (AppBarLayout)finder.a(R.id.appBar);
        final View view;
        view = positiveButton;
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

    public static class InvitationConfirmFragmentFactory extends q.a.a.b.a_2<InvitationConfirmFragmentFactory, InvitationConfirmBaseFragment> {

        public InvitationConfirmBaseFragment a() {
            InvitationConfirmFragment invitationConfirmFragment = new InvitationConfirmFragment();
            invitationConfirmFragment.setArguments(super.a);
            return invitationConfirmFragment;
        }
    }
}
