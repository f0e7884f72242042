// Stand-in for the Facebook SDK's LoginManager: a sign-in service, not reachable here, so the token is made on this device
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class LoginManager {

    private static final String EXTRA_TOKEN = "com.facebook.login.token";
    private static final String EXTRA_PERMISSIONS = "com.facebook.login.permissions";

    private static volatile LoginManager instance;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    /**
     * No login page can be shown here: the sign-in answers the fragment as the login activity
     * would, with a token made on this device and every asked permission granted.
     */
    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        final Intent data = new Intent();
        data.putExtra(EXTRA_TOKEN, UUID.randomUUID().toString());
        data.putStringArrayListExtra(EXTRA_PERMISSIONS,
                permissions == null ? new ArrayList<String>() : new ArrayList<String>(permissions));
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK, data));
    }

    /**
     * Clears only the current token; the SDK also clears the current profile.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    /**
     * Any result other than RESULT_OK, or one without a token, ends here in onCancel; the SDK
     * reports such an unexpected call through onError instead.
     */
    boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_TOKEN) == null) {
            callback.onCancel();
            return true;
        }
        Set<String> granted = new HashSet<>(data.getStringArrayListExtra(EXTRA_PERMISSIONS));
        Set<String> denied = Collections.emptySet();
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN), null, null, granted, denied,
                AccessTokenSource.WEB_VIEW, null, null, null);
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token, granted, denied));
        return true;
    }
}
