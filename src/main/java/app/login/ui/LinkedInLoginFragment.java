/*
 * Shows a cancelable dialog hosting a WebView that loads the LinkedIn authorization page. webView
 * must be bound and setAuthCallback called before setupWebView, which hands the callback to a
 * LoginWebViewClient and keeps the page scrollable.
 */
package app.login.ui;

import android.view.WindowManager;
import android.webkit.WebView;

import de.solvitia.talentcube.R;

import app.ui.dialog.BaseDialogFragment;
import app.login.LoginWebViewClient;

public class LinkedInLoginFragment extends BaseDialogFragment {

    public WebView webView;
    /**
     * setupWebView copies this reference into the web client, so replacing it afterwards does not
     * reach the client.
     */
    public rx.functions.Action1<String> authCallback;

    @Override
    public final int getWidthResId() {
        return R.dimen.dialog_message_width;
    }

    @Override
    public final int getHeightResId() {
        return 0;
    }

    @Override
    public boolean shouldBeCancelable() {
        return true;
    }

    public void setAuthCallback(rx.functions.Action1<String> authCallback) {
        this.authCallback = authCallback;
    }

    public void setupWebView() {
        // Pans the window rather than resizing it when the soft keyboard opens over the page.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        LoginWebViewClient webClient = new LoginWebViewClient();
        webClient.authCodeSubject = authCallback;
        webView.loadUrl("https://www.linkedin.com/uas/oauth2/authorization?response_type=code&client_id=YOUR_LINKEDIN_CLIENT_ID&scope=r_liteprofile%20r_emailaddress&state=SPCHRG10CC5623&redirect_uri=http://www.redirect.example");

        webView.setWebViewClient(webClient);
        webView.setVerticalScrollBarEnabled(true);
    }

}
