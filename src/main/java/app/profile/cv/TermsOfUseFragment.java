package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Binds the fragment_terms views and copies its page flags from the arguments before the base
 * onCreate runs.
 */
public final class TermsOfUseFragment extends PrivacyStatementFragment implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View contentView;
    public final q.a.a.d.c_2 onViewChangedNotifier = new q.a.a.d.c_2();

    public TermsOfUseFragment() {
        new HashMap<>();
    }

    public static TermsOfUseFragment.Builder builder() {
        return new TermsOfUseFragment.Builder();
    }

    @Override
    public <T extends View> T a(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        q.a.a.d.c_2 notifier = this.onViewChangedNotifier;
        // The previous static value is saved here and restored after super.onCreate, so the swap
        // must enclose that call.
        q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = notifier;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        Bundle arguments = getArguments();
        // A flag is overwritten only when its key is present; a missing key keeps the field's
        // current value.
        if (arguments != null) {
            if (arguments.containsKey("hideToolbar")) {
                hideToolbar = arguments.getBoolean("hideToolbar");
            }
            if (arguments.containsKey("isTalentpool")) {
                isTalentpool = arguments.getBoolean("isTalentpool");
            }
            if (arguments.containsKey("isTermsOfUse")) {
                isTermsOfUse = arguments.getBoolean("isTermsOfUse");
            }
        }
        // Set before super.onCreate so the menu request is already in place when the base class
        // runs.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        q.a.a.d.c_2.a = previousNotifier;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is empty, so only the home item reaches onOptionsItemSelected.
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = super.onCreateView(inflater, group, bundle);
        // The own layout is used only when the base class supplies no view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_terms, group, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clearing these references keeps the destroyed view hierarchy from being held, and a()
        // returns null until the next onCreateView.
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        webView = null;
        appBar = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            closePage();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        a_5.onNext(d.u.a.a.b_2.CREATE_VIEW);
        onViewChangedNotifier.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 views) {
        // Each lookup may return null. setupWebView runs only after all three fields are assigned.
        toolbar = (Toolbar) views.a(R.id.toolbar);
        webView = (WebView) views.a(R.id.webView);
        appBar = (AppBarLayout) views.a(R.id.appBar);
        setupWebView();
    }

    public static class Builder extends q.a.a.b.a_2<TermsOfUseFragment.Builder, PrivacyStatementFragment> {
        public PrivacyStatementFragment a() {
            // Arguments come from the builder, and onCreate later reads hideToolbar, isTalentpool
            // and isTermsOfUse from them.
            TermsOfUseFragment fragment = new TermsOfUseFragment();
            fragment.setArguments(a);
            return fragment;
        }
    }
}
