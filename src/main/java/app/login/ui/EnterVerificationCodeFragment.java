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
    implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2
{
    public View rootView;
    public final q.a.a.d.c_2 lifecycleDelegate;

    {
        lifecycleDelegate = new q.a.a.d.c_2();
    }

    public EnterVerificationCodeFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T a(int id1) {
        return rootView == null ? null : (T) rootView.findViewById(id1);
    }

    public static EnterVerificationCodeFragmentFactory newFactory() {
        return new EnterVerificationCodeFragmentFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        q.a.a.d.c_2 parentDelegate = lifecycleDelegate;
        q.a.a.d.c_2 oldDelegate = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = parentDelegate;
        Resources resources = this.getActivity().getResources();
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        minKeyboardHeight = resources.getDimensionPixelSize(R.dimen.keyboard_minimum_height);
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("email"))
                email = args.getString("email");
            if (args.containsKey("colorHex"))
                colorHex = args.getString("colorHex");
            if (args.containsKey("source"))
                source = args.getInt("source");
        }
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = oldDelegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_enter_verification_code, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        lifecycleDelegate.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 finder) {
        toolbar = (Toolbar)finder.a(R.id.toolbar);
        this.loginButton = (Button)finder.a(R.id.loginButton);
        verificationCodeView = (PinCodeView)finder.a(R.id.verificationCode);
        subtitle = (TextView)finder.a(R.id.subtitle);
        titleHeader = (TextView)finder.a(R.id.titleHeader);
        this.openMailClientButton = (Button)finder.a(R.id.openMailClientButton);
        this.generateLoginCodeButton = (Button)finder.a(R.id.generateLoginCodeButton);
        rootLayout = (ViewGroup)finder.a(R.id.llScreenEnterVerificationCode);
        appBar = (AppBarLayout)finder.a(R.id.appBar);
        final View view;
        view = loginButton;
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
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                return this.onBackPressed();
            default:
                return false;
        }
    }

    @Override
    public void onDestroyView() {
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

    public static class EnterVerificationCodeFragmentFactory extends q.a.a.b.a_2<EnterVerificationCodeFragmentFactory, LoginCodeBaseFragment> {

        public LoginCodeBaseFragment a() {
            EnterVerificationCodeFragment enterVerificationCodeFragment = new EnterVerificationCodeFragment();
            enterVerificationCodeFragment.setArguments(super.a);
            return enterVerificationCodeFragment;
        }
    }
}
