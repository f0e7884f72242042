/*
 * Base fragment for showing a web page. onCreate takes the gateway, tracker, store and two
 * navigators from the profile subcomponent model. loadPage sets up the toolbar, enables
 * JavaScript, installs the logging and progress clients, wraps addresses ending in "pdf" in an
 * embedded viewer URL and loads the result. onResume counts resumes, and for the one flagged
 * address it pops the screen shortly after the second resume. Back presses pop through
 * backHandler.
 */
package app.b2b.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import app.ui.router.RouterMarker;
import app.component.AppComponent;
import app.component.MainActivity;
import app.interview.provider.Navigable;
import app.nav.BaseNavigator;
import androidx.appcompat.app.ActionBar;

public class WebViewFragment extends B2bBaseFragment
{
    /**
     * Number of onResume calls; the delayed task sets it back to 1 when it runs while the fragment
     * is not resumed.
     */
    public int resumeCount = 0;
    /**
     * Set by loadPage only for one exact address; onResume checks it.
     */
    public boolean pendingReload;


    public WebView webView;
    public Toolbar toolbar;
    public String url;
    public RouterMarker backHandler;
    public Navigable reloadHandler;

    public static MainActivity activityOf(WebViewFragment fragment)
    {
        // Lets the chrome client reach the host activity; ProgressWebChromeClient treats a null
        // result as no activity.
        return fragment.getHostActivity();
    }

    @Override
    public boolean onBackPressed()
    {
        // backHandler must be a BaseNavigator; otherwise the cast throws.
        final BaseNavigator navigator = (BaseNavigator) backHandler;
        return navigator.popFragment();
    }

    @Override
    public void onCreate(Bundle state)
    {
        super.onCreate(state);
        // The fragment's model must be a ProfileSubcomponent, or this cast throws.
        final AppComponent.ProfileSubcomponent profile = (AppComponent.ProfileSubcomponent) this.getModel();
        gateway = profile.appComponent.provideGateway();
        analyticsTracker = profile.appComponent.clockProvider.get();
        analyticsEvents = profile.profileStore();
        backHandler = profile.backHandler.get();
        reloadHandler = profile.reloadHandler.get();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        resumeCount++;
        // on the second resume of the special page, navigate back after a short delay
        if (resumeCount == 2 && pendingReload) {
            // The handler posts to the looper of the thread calling onResume. For example, the
            // first resume sets the count to 1 while the page loads; leaving and returning sets it
            // to 2, and the pop follows 1500 ms later.
            new Handler().postDelayed(() -> {
                // Left in the meantime: popping now would remove another screen, so the delay
                // starts again on the next resume.
                if (!isResumed()) {
                    resumeCount = 1;
                    return;
                }
                final BaseNavigator navigator = (BaseNavigator)reloadHandler;
                navigator.popFragment(); }, 1500);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadPage()
    {
        applyWhiteStatusBar();
        final MainActivity activity = getHostActivity();
        ActionBar actionBar = setupToolbar(activity, toolbar, this);
        // Shows the up arrow, whose clicks reach onBackPressed through the subclass's menu
        // handling.
        actionBar.setDisplayHomeAsUpEnabled(true);
        getHostActivity().setTitle("");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Exact string match: a different case or a trailing slash does not set the flag.
        if(url.equals("https://careerportal.example/bewerbungsmappe/ios")) {
            pendingReload = true;
        }
        else {
            webView.setWebViewClient(new WebViewClient());
        }
        // Both clients are installed on every load, replacing any client set earlier on this view.
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.setWebChromeClient(new ProgressWebChromeClient(this));

        // The field keeps the address as given, so a view built again wraps it only once.
        String url = this.url;
        if(url.endsWith("pdf")) {
            url = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + url;
        }
        webView.loadUrl(url);
    }
}
