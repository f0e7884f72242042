/*
 * Headless fragment that starts an activity for result, hands the result code and data to a
 * callback, and then removes itself from its activity. The launcher sets requestCode and
 * resultCallback before adding it, but only requestCode survives recreation through the saved
 * state. When a result arrives before a callback is attached again, it is held in the pending
 * fields until setResultCallback delivers it.
 */
package app.common.util;

import android.content.Intent;
import android.os.Bundle;

import app.ui.base.ThemedFragment;
import androidx.fragment.app.FragmentTransaction;
import rx.functions.Action2;

public class ResultFragment extends ThemedFragment {

    /**
     * This field is not saved in instance state, so it is null after the fragment is recreated.
     */
    public Action2<Integer, Intent> resultCallback;
    public int requestCode;
    public boolean resultPending;
    public int pendingResultCode;
    public Intent pendingData;

    public void launchIntent(Intent intent) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes are ignored.
        if (this.requestCode == requestCode) {
            if (resultCallback != null) {
                resultCallback.call(resultCode, data);
                try {
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.remove(this);
                    transaction.commit();
                } catch (IllegalStateException ignored) {
                    // fragment is gone and we can ignore that
                }
            } else {
                // no callback registered yet; keep the result until one is set
                resultPending = true;
                pendingResultCode = resultCode;
                pendingData = data;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the request code so that a result arriving after recreation still matches
            // in onActivityResult.
            requestCode = savedInstanceState.getInt("requestCode");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("requestCode", requestCode);
    }

    /**
     * Delivers a buffered result at once and then removes the fragment, the same way
     * onActivityResult does when a callback is present.
     */
    public void setResultCallback(Action2<Integer, Intent> resultCallback) {
        this.resultCallback = resultCallback;
        if (this.resultPending) {
            resultCallback.call(pendingResultCode, pendingData);

            // remove myself
            try {
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                transaction.remove(this);
                transaction.commit();
            } catch (IllegalStateException ignored) {
                // fragment is gone and we can ignore that
            }
        }
    }
}
