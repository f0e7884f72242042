/*
 * When an animation ends, restores the generate-login-code button's default label and enables it,
 * but only if the fragment is not paused. The stored retry timer is reset to 0 in either case, so
 * a paused fragment still loses its countdown.
 */
package app.login.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import de.solvitia.talentcube.R;

public class LoginCodeAnimatorListener extends AnimatorListenerAdapter {
    public final LoginCodeBaseFragment fragment;

    public LoginCodeAnimatorListener(LoginCodeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.fragment.paused) {
            this.fragment.generateLoginCodeButton.setText(this.fragment.getContext().getString(R.string.generate_login_code));
            this.fragment.generateLoginCodeButton.setEnabled(true);
        }
        this.fragment.preferences.getLoginCodeRetryTimer().put(0);
    }
}
