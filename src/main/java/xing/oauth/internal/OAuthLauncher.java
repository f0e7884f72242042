/*
 * Launches the XING OAuth activity from a fragment and converts its result into an OAuthResult;
 * start must run first, and handleResult then takes the request code, result code and intent from
 * the fragment's result callback.
 */
package xing.oauth.internal;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xing.api.oauth.XingOAuthActivity;

public final class OAuthLauncher {
    /**
     * handleResult returns null for any other request code, so unrelated results pass through
     * untouched.
     */
    private static final int RC_AUTH = 600;

    public final String consumerKey;
    public final String consumerSecret;
    public final String callbackUrl;

    public OAuthLauncher(String consumerKey, String consumerSecret, String callbackUrl) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
        this.callbackUrl = callbackUrl;
    }

    /**
     * Started through the fragment, so the result returns to that fragment; it must be attached
     * for getActivity to supply the intent's context.
     */
    public void start(Fragment context) {
        FragmentActivity activity = context.getActivity();

        Intent i = new Intent(activity, XingOAuthActivity.class);
        i.putExtra("consumerKey", consumerKey);
        i.putExtra("consumerSecret", consumerSecret);
        i.putExtra("callbackUrl", callbackUrl);
        context.startActivityForResult(i, RC_AUTH);
    }

    public OAuthResult handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_AUTH) {
            return null;
        }

        // -1 is Activity.RESULT_OK; any other code, such as a cancel, gives null tokens and the
        // error text "Aborted". On success data must carry extras, and a missing token or secret
        // becomes an empty string, not null.
        if (resultCode == -1) {
            Bundle bundle = data.getExtras();
            String token = bundle.getString("token", "");
            String tokenSecret = bundle.getString("tokenSecret", "");
            return new OAuthResult(token, tokenSecret, null);
        } else {
            return new OAuthResult(null, null, "Aborted");
        }
    }
}
