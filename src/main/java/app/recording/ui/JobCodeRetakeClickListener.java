/*
 * Forwards every click to onRetakeClick of the JobCodeCameraControllerViewImpl fixed at
 * construction, whatever view was clicked.
 */
package app.recording.ui;

import android.view.View;

import androidx.annotation.NonNull;

import de.solvitia.talentcube.common.ui.view.JobCodeCameraControllerViewImpl;

public class JobCodeRetakeClickListener implements View.OnClickListener {

	public final JobCodeCameraControllerViewImpl view;

	public
	JobCodeRetakeClickListener(@NonNull JobCodeCameraControllerViewImpl view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.onRetakeClick();
	}
}
