/*
 * Base for a profile screen that shows a single web page. Subclasses supply the title resource and
 * the address. onCreate fills the inherited gateway and analytics fields and the navigator from
 * the widget subcomponent. loadPage either installs the toolbar as the action bar with a close
 * icon or hides the app bar, then loads the page into the WebView. onDestroyView detaches the
 * toolbar from the host activity.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import de.solvitia.talentcube.R;

import app.nav.BaseNavigator;
import app.component.AppComponent;
import app.profile.navigation.ProfileNavigator;

public abstract class WebPageFragment extends ProfileBaseFragment {
    public WebView webView;
    public Toolbar toolbar;
    public ProfileNavigator presenter;
    public AppBarLayout appBar;

    public boolean hideToolbar = false;
    public boolean isTalentpool = false;
    public boolean isTermsOfUse = false;

    public abstract int getTitleResId();

    public abstract String getUrl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getComponent must return a WidgetSubcomponent here; otherwise the cast throws
        // ClassCastException.
        AppComponent.WidgetSubcomponent widgetComponent = (AppComponent.WidgetSubcomponent) getComponent();

        gateway = widgetComponent.appComponent().getGateway();
        analyticsTracker = widgetComponent.appComponent().analyticsTrackerProvider.get();
        analyticsEvents = widgetComponent.widgetEvents();
        presenter = widgetComponent.navigatorProvider.get();
    }

    @Override
    public void onDestroyView() {
        // The action bar is cleared before super.onDestroyView, so the host activity does not keep
        // a toolbar from a view that is being destroyed.
        getHostActivity().setSupportActionBar(null);
        super.onDestroyView();
    }

    public void loadPage() {
        applyWhiteStatusBar();

        if (!hideToolbar) {
            getHostActivity().setSupportActionBar(toolbar);
            getHostActivity().setTitle(getTitleResId());

            // The action bar is read right after setSupportActionBar with this toolbar, so it is
            // the toolbar just installed.
            androidx.appcompat.app.ActionBar actionBar = getHostActivity().getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.close_grey);
        } else {
            appBar.setVisibility(View.GONE);
        }

        // A plain WebViewClient keeps links that are followed inside this WebView rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        // The talent-pool flag overrides getUrl with one of two fixed addresses, and isTermsOfUse
        // picks which one. For example, isTermsOfUse true with isTalentpool false loads getUrl(),
        // while false with true loads the pool privacy page.
        if (isTermsOfUse) {
            webView.loadUrl(isTalentpool ? "https://terms.example/agb/pool/" : getUrl());
        } else {
            webView.loadUrl(isTalentpool ? "https://terms.example/datenschutz/pool" : getUrl());

        }
    }

    public void injectDependencies() {
        ((BaseNavigator) presenter).popFragment();
    }

    /**
     * The toolbar title, under the name some pages give it; by default getTitleResId.
     */
    public int getPageTitleResId() {
        return getTitleResId();
    }

    /**
     * Sets up the toolbar and loads the page, once the views are bound.
     */
    public void setupWebView() {
        loadPage();
    }

    /**
     * Leaves the page (the close button in the toolbar).
     */
    public void closePage() {
        injectDependencies();
    }
}
