/*
 * Starts recording once the pre-recording countdown ends, whether it ran out or was cancelled,
 * provided the owner still has a context. The record view switches to state 1 and the owner's
 * recording timer starts.
 */
package app.recording.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobCodeCountdownEndListener extends AnimatorListenerAdapter {

	public final JobCodeCameraControllerView owner;

	public
	JobCodeCountdownEndListener(@NonNull JobCodeCameraControllerView owner) {
		this.owner = owner;
	}

	@Override
	public void onAnimationEnd(@Nullable Animator animation) {
		final Context context = owner.getContext();
		if (context == null) return;
		JobCodeCameraControllerView.getRecordView(owner).showState(1);
		owner.startRecordingTimer();
	}
}
