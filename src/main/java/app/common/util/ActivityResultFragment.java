package app.common.util;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import r.b.q_2;

public class ActivityResultFragment extends Fragment {

    public q_2<Integer, Integer, Intent, Boolean> resultCallback;

    public void setResultCallback(q_2<Integer, Integer, Intent, Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCallback must be set before any result arrives. The transaction below runs only
        // when the callback returns true.
        if (resultCallback.a(requestCode, resultCode, data)) {
            try {
                b.m.a.Q ft = requireActivity().getSupportFragmentManager().a();
                ft.c(this);
                ft.a();
            }
            catch (IllegalStateException e) {
                MixpanelTracker.a("commit_in_progress2", null);
            }
        }
    }
}
