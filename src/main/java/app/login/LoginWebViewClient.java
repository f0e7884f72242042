/*
 * WebViewClient that takes over every navigation. URLs under a fixed redirect prefix must carry
 * the expected state value and a code parameter, and a valid code goes to authCodeSubject. Any
 * other URL loads in the same WebView.
 */
package app.login;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class LoginWebViewClient extends WebViewClient {

  /**
   * Must be assigned before a valid redirect arrives; otherwise calling it throws
   * NullPointerException.
   */
  public rx.functions.Action1<String> authCodeSubject;

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url) {
    if (url.startsWith("http://www.jobportal.example")) {

      Uri uri = Uri.parse(url);
      String state = uri.getQueryParameter("state");

      if (state == null || !state.equals("SPCHRG10CC5623")) {
        timber.log.Timber.e("State token doesn't match. The request may be a result of a CSRF attack.", new Object[0]);

        return true;
      }

      String authCode = uri.getQueryParameter("code");

      if (authCode == null) {
        timber.log.Timber.e("The user doesn't allow authorization.", new Object[0]);

        return true;
      }

      authCodeSubject.call(authCode);
    } else {

      webView.loadUrl(url);
    }
    return true;
  }
}
