/*
 * Concrete web page fragment for the terms of use. It inherits the page URL and titles from
 * PrivacyStatementFragment and is wired through the AndroidAnnotations view-change mechanism.
 * onCreate copies the optional hideToolbar, isTalentpool and isTermsOfUse flags from the
 * arguments, enables the options menu and installs its notifier around super.onCreate.
 * onViewCreated then fires that notifier, so onViewChanged binds the toolbar, web view and app bar
 * and calls setupWebView. The toolbar's home action calls closePage, and the Builder produces
 * instances that carry the arguments.
 */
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

public final class TermsOfUseFragment extends PrivacyStatementFragment implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View contentView;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public TermsOfUseFragment() {
        new HashMap<>();
    }

    /**
     * newBuilder simply delegates to builder, and each call returns a fresh Builder.
     */
    public static TermsOfUseFragment.Builder builder() {
        return new TermsOfUseFragment.Builder();
    }

    public static TermsOfUseFragment.Builder newBuilder() {
        return builder();
    }

    /**
     * Returns null outside the window between onCreateView and onDestroyView.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier notifier = this.onViewChangedNotifier;
        // The notifier is swapped in only for the duration of onCreate. This fragment registers on
        // it, and the previous notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        // Each flag is copied only when its key is present, so an absent key leaves the field
        // unchanged; a null argument bundle skips all three.
        Bundle arguments = getArguments();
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
        // Since R.menu.empty is inflated, the home action is the only item handled in
        // onOptionsItemSelected.
        setHasOptionsMenu(true);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.empty, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The superclass view is preferred, and the terms layout is inflated only when that view
        // is null.
        contentView = super.onCreateView(inflater, group, bundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_terms, group, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears the content view and the three bound views, so lookups return null until the next
        // onCreateView.
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        webView = null;
        appBar = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home always returns true after closePage, which marks the event as consumed; every other
        // item returns false.
        if (item.getItemId() == android.R.id.home) {
            closePage();
            return true;
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // super.onViewCreated runs first, and then the notifier binds the views and calls
        // setupWebView.
        super.onViewCreated(view, bundle);
        onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        toolbar = (Toolbar) views.internalFindViewById(R.id.toolbar);
        webView = (WebView) views.internalFindViewById(R.id.webView);
        appBar = (AppBarLayout) views.internalFindViewById(R.id.appBar);
        // setupWebView runs after all three views are bound. A view is null when the layout lacks
        // its id.
        setupWebView();
    }

    /**
     * build returns a new TermsOfUseFragment typed as PrivacyStatementFragment, carrying the
     * builder's args, which onCreate reads as the three flags.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<TermsOfUseFragment.Builder, PrivacyStatementFragment> {
        public PrivacyStatementFragment build() {
            TermsOfUseFragment fragment = new TermsOfUseFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Bean map for BeanHolder. An unknown class returns null, and putting the same class again
     * replaces the earlier value.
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
