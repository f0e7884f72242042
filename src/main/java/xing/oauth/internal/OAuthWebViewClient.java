/*
 * Intercepts page navigation in the XING OAuth activity's WebView: a URL that activity.b.a accepts
 * is parsed and handed to a XingOAuthActivity.b_2 task on the thread-pool executor instead of
 * being loaded.
 */
package xing.oauth.internal;

import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xing.api.oauth.XingOAuthActivity;

public class OAuthWebViewClient extends WebViewClient {

    public final XingOAuthActivity activity;

    public OAuthWebViewClient(XingOAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // Returning true keeps the WebView from loading the URL; false lets it load as usual.
        if (activity.b.a(url)) {
            new XingOAuthActivity.b_2(activity, activity.b).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    Uri.parse(url));
            return true;
        } else {
            return false;
        }
    }

}
