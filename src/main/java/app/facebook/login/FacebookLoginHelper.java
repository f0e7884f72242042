/*
 * Wraps Facebook login in Rx Observables. loginFromActivity registers a LoginResultSource on the
 * shared LoginManager and routes activity results to it through a headless ActivityResultFragment
 * and ActivityResultAdapter. It then starts the login, so the stream emits the access token on
 * success, completes empty on cancel, and errors on failure. checkDeniedPermissions turns a token
 * with any declined permission into an error.
 */
package app.facebook.login;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
import com.facebook.GraphRequest;

import de.solvitia.talentcube.common.exception.FacebookSomePermissionsDeniedException;

import app.common.util.ActivityResultFragment;
import app.common.util.ResultFragmentLauncher;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Emitter;
import rx.Observable;

public final class FacebookLoginHelper {
    public static final List<String> READ_PERMISSIONS =
            Arrays.asList("public_profile", "email", "user_education_history", "user_work_history", "user_birthday", "user_location");

    public static Observable<AccessToken> loginFromActivity(FragmentActivity activity) {
        // The body runs once per subscription, so each subscriber registers a new callback manager
        // on the LoginManager singleton. BUFFER keeps the token if it arrives before the
        // subscriber requests it.
        return Observable.create(source -> {
                    com.facebook.internal.CallbackManagerImpl callbackManager = new com.facebook.internal.CallbackManagerImpl();
                    LoginManager.getInstance().registerCallback(callbackManager, new LoginResultSource(source));
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // Request code 0 gives the fragment tag, and a fragment already under that tag
                    // is reused rather than replaced.
                    ActivityResultFragment resultFragment = (ActivityResultFragment)
                            fragmentManager.findFragmentByTag(ResultFragmentLauncher.tagFor(0));

                    if (resultFragment == null) {
                        resultFragment = new ActivityResultFragment();
                    }
                    resultFragment.setResultCallback(new ActivityResultAdapter(callbackManager));
                    // While a result for request 0 is still pending, only the fragment's callback
                    // is swapped and no new login starts, so the awaited result reaches this
                    // subscription's emitter through the new adapter.
                    if (ResultFragmentLauncher.isPending(activity, 0)) {
                        return;
                    }
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.add(resultFragment, ResultFragmentLauncher.tagFor(0));
                    // commitNow runs the transaction synchronously, so the fragment is already
                    // added when the login is launched from it.
                    transaction.commitNow();
                    LoginManager.getInstance().logInWithReadPermissions(resultFragment, READ_PERMISSIONS);
                }
                , Emitter.BackpressureMode.BUFFER);
    }

    public static Observable<AccessToken> checkDeniedPermissions(AccessToken token) {
        // Only non-empty declined permissions trigger the GET on /me/permissions. Otherwise the token is wrapped
        // directly, with no request.
        if (!token.getDeclinedPermissions().isEmpty()) {
            // The callable runs the request blocking on the subscribing thread. Its response is
            // ignored, and the stream always ends with FacebookSomePermissionsDeniedException once
            // the request returns.
            return Observable.fromCallable((Callable<GraphResponse>) () -> new GraphRequest(token, "/me/permissions", null, HttpMethod.GET, null).executeAndWait())
                    .flatMap(e -> Observable.error(new FacebookSomePermissionsDeniedException()));
        }
        return Observable.just(token);
    }
}
