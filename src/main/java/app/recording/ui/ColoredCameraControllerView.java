/*
 * Controller variant that applies its own visibility changes for states 2 to 5 and then always
 * runs the base showState, so for any view both touch, the base setting wins. getColorHex returns
 * the dodger_blue color resource id.
 */
package app.recording.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import de.solvitia.talentcube.R;

public class ColoredCameraControllerView extends CameraControllerView {
	public ColoredCameraControllerView(Context context) {
		super(context);
	}

	public ColoredCameraControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public int getColorHex() {
		return R.color.dodger_blue;
	}

	@Override
	public void showState(int state) {
		switch (state) {
		case STATE_RECORDING_AFTER_TIMEOUT:
			readyPanel.setVisibility(VISIBLE);
			break;
		case STATE_READY:
			if (extraView != null) {
				extraView.setVisibility(VISIBLE);
			}
			break;
		case STATE_RECORDING:
			readyPanel.setVisibility(View.GONE);
			if (extraView != null) {
				extraView.setVisibility(View.GONE);
			}
			break;
		case STATE_ERROR:
			if (extraView != null) {
				extraView.setVisibility(View.GONE);
			}
			break;
		}
		// For STATE_RECORDING the readyPanel hidden above stays hidden, because the base case
		// leaves it alone.
		super.showState(state);
	}
}
