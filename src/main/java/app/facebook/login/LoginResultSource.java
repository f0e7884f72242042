package app.facebook.login;

import com.facebook.login.LoginResult;
import com.facebook.FacebookCallback;

import rx.Emitter;

/**
 * Keeps the source given at login as a public final field. It adds no methods of its own.
 */
public final class LoginResultSource
        implements FacebookCallback<LoginResult> {
    public final Emitter source;

    public LoginResultSource(Emitter source) {
        this.source = source;
    }
}
