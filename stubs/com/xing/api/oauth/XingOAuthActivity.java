// Stand-in for the XING SDK's XingOAuthActivity: a sign-in service, not reachable here, so the tokens are made on this device
package com.xing.api.oauth;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.UUID;

/**
 * Started for a result with the extras consumerKey, consumerSecret and callbackUrl; answers with
 * the extras token and tokenSecret. The members b, b_2 and a(String) keep the names the app's
 * code gives them.
 */
public class XingOAuthActivity extends Activity {

    /** Tells the callback URL apart from the other pages of the sign-in. */
    public CallbackUrl b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String callbackUrl = getIntent().getStringExtra("callbackUrl");
        b = new CallbackUrl(callbackUrl);
        // No XING page can be shown here: the activity goes straight on to the callback the page
        // redirects to, with a request token and verifier made on this device.
        Uri callback = Uri.parse(callbackUrl == null ? "" : callbackUrl).buildUpon()
                .appendQueryParameter("oauth_token", UUID.randomUUID().toString())
                .appendQueryParameter("oauth_verifier", UUID.randomUUID().toString())
                .build();
        new b_2(this, b).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, callback);
    }

    public static final class CallbackUrl {

        private final String url;

        CallbackUrl(String url) {
            this.url = url;
        }

        public boolean a(String candidate) {
            return url != null && candidate != null && candidate.startsWith(url);
        }
    }

    /**
     * Turns the callback into the activity's result. With no XING server to trade them with, the
     * request token and the verifier stand for the access token and its secret.
     */
    public static class b_2 extends AsyncTask<Uri, Void, Intent> {

        private final XingOAuthActivity activity;
        private final CallbackUrl callbackUrl;

        public b_2(XingOAuthActivity activity, CallbackUrl callbackUrl) {
            this.activity = activity;
            this.callbackUrl = callbackUrl;
        }

        @Override
        protected Intent doInBackground(Uri... uris) {
            Intent data = new Intent();
            data.putExtra("token", uris[0].getQueryParameter("oauth_token"));
            data.putExtra("tokenSecret", uris[0].getQueryParameter("oauth_verifier"));
            return data;
        }

        @Override
        protected void onPostExecute(Intent data) {
            activity.setResult(data.getStringExtra("token") == null ? RESULT_CANCELED : RESULT_OK, data);
            activity.finish();
        }
    }
}
