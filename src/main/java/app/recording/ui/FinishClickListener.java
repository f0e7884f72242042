/*
 * Click handler fixed to one controller at construction: each tap calls that controller's
 * notifyFinished, and the clicked view is ignored.
 */
package app.recording.ui;

import android.view.View;

import de.solvitia.talentcube.common.ui.view.InitiativeCameraControllerViewImpl;

public class FinishClickListener implements View.OnClickListener {
	public final InitiativeCameraControllerViewImpl controller;

	public FinishClickListener(InitiativeCameraControllerViewImpl controller) {
		this.controller = controller;
	}

	@Override
	public void onClick(View v) {
		controller.notifyFinished();
	}

}
