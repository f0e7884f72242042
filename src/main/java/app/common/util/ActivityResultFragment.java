/*
 * Passes each activity result to resultCallback. When the callback returns true, the fragment
 * removes itself from its activity's support fragment manager.
 */
package app.common.util;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import rx.functions.Func3;

public class ActivityResultFragment extends Fragment {

    public Func3<Integer, Integer, Intent, Boolean> resultCallback;

    public void setResultCallback(Func3<Integer, Integer, Intent, Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // setResultCallback must be called before any result arrives, because the callback is
        // invoked with no null check.
        if (resultCallback.call(requestCode, resultCode, data)) {
            try {
                androidx.fragment.app.FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
                ft.remove(this);
                ft.commit();
            }
            catch (IllegalStateException e) {
                // commit throws IllegalStateException once the activity has saved its state. In
                // that case the fragment stays attached and only a tracking event is recorded.
                MixpanelTracker.a("commit_in_progress2", null);
            }
        }
    }
}
