/*
 * Click handler bound to a single controller at construction: each tap calls that controller's
 * stopRecording, and the clicked view plays no part.
 */
package app.recording.ui;

import android.view.View;

import de.solvitia.talentcube.common.ui.view.InitiativeCameraControllerViewImpl;

public class StopRecordingClickListener implements View.OnClickListener {

	public final InitiativeCameraControllerViewImpl controller;

	public StopRecordingClickListener(InitiativeCameraControllerViewImpl controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		controller.stopRecording();
	}

}
