/*
 * Takes the same steps as the countdown end listener and is attached by onRecord. When its
 * countdown ends or is cancelled and the owner has a context, the record view goes to state 1 and
 * the recording timer starts.
 */
package app.recording.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import androidx.annotation.Nullable;

public class JobCodeRecordingEndListener extends AnimatorListenerAdapter {

	public final JobCodeCameraControllerView owner;

	public
	JobCodeRecordingEndListener(JobCodeCameraControllerView owner) {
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
