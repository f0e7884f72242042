/*
 * Forwards the three Facebook login outcomes to an Rx emitter. Success emits the access token and
 * completes, cancel completes without a value, and an error is passed on through onError.
 */
package app.facebook.login;

import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import rx.Emitter;

public final class LoginResultSource
        implements FacebookCallback<LoginResult> {
    public final Emitter source;

    public LoginResultSource(Emitter source) {
        this.source = source;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        source.onNext(loginResult.getAccessToken());
        source.onCompleted();
    }

    @Override
    public void onCancel() {
        source.onCompleted();
    }

    @Override
    public void onError(FacebookException error) {
        source.onError(error);
    }
}
