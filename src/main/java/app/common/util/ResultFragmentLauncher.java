/*
 * Starts an activity for result through a ResultFragment and reports the outcome to an rx Emitter
 * as an ActivityResult followed by completion. The fragment is tagged by request code. When a call
 * finds an existing fragment, for example after the activity was recreated, it only reattaches the
 * callback and does not start the intent again.
 */
package app.common.util;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import app.common.dialog.DialogUtils;
import rx.functions.Action2;
import rx.Emitter;

public class ResultFragmentLauncher {
    public final Context context;

    public ResultFragmentLauncher(Context context) {
        this.context = context;
    }

    public void startForResult(int requestCode, Intent intent, Emitter subscriber) {
        // Each delivered result reaches the subscriber as one onNext followed by onCompleted.
        Action2<Integer, Intent> callback = (resultCode, data) -> {
            subscriber.onNext(new ActivityResult(resultCode, data));
            subscriber.onCompleted();
        };

        String tag = tagFor(requestCode);
        ResultFragment resultFragment = (ResultFragment) DialogUtils.findFragmentByTag(context, tag);

        if (resultFragment != null) {
            // look like we have a pending callback coming (fragment exists but we don't have it's callback)
            // register callback that will be called once we get one
            resultFragment.setResultCallback(callback);
        } else {
            ResultFragment fragment = new ResultFragment();
            fragment.resultCallback = callback;
            fragment.requestCode = requestCode;

            // Requires the context to be a FragmentActivity; any other context throws ClassCastException.
            FragmentTransaction transaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, tag);
            // commitNow attaches the fragment synchronously, and it must be attached before
            // launchIntent because startActivityForResult on a detached fragment throws.
            transaction.commitNow();

            fragment.launchIntent(intent);
        }
    }

    /**
     * True while a ResultFragment carrying this request code's tag can be found.
     */
    @SuppressWarnings("unused")
    public static boolean isPending(Context context, int requestCode) {
        return DialogUtils.findFragmentByTag(context, tagFor(requestCode)) != null;
    }

    /**
     * There is one tag per request code, so two requests with the same code share one fragment.
     */
    public static String tagFor(int requestCode) {
        return DialogUtils.tagFor(ResultFragment.class) + "_" + requestCode;
    }

    /**
     * Holds the result code together with the returned Intent, which may be null.
     */
    public static class ActivityResult {
        public final int resultCode;
        public final Intent data;

        public ActivityResult(int resultCode, Intent data) {
            this.resultCode = resultCode;
            this.data = data;
        }
    }
}
