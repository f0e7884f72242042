/*
 * Base for the recording control bar: showState turns each of nine integer states into
 * visibilities of panels, rows and texts, and the action methods pass button taps on to the
 * listener, skipping it when none is set. Most actions first switch the shown state and then
 * notify the listener, while stopRecording and the two finish methods only notify. The view fields
 * are not filled in this class, so they must be set before the first state change. Subclasses may
 * override showState and call it after their own switch.
 */
package app.recording.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import d.c.b.a.a_2;

import de.solvitia.talentcube.R;

public abstract class CameraControllerView extends FrameLayout {
	/**
	 * Values for showState; AbstractVideoRecordingView passes them as raw numbers, so they must
	 * keep these values.
	 */
	public static final int STATE_IDLE = 0;
	public static final int STATE_RETRIEVING = 1;
	public static final int STATE_READY = 2;
	public static final int STATE_RECORDING = 3;
	public static final int STATE_RECORDING_AFTER_TIMEOUT = 4;
	public static final int STATE_ERROR = 5;
	public static final int STATE_FINISH_NO_RETAKE = 6;
	public static final int STATE_FINISH_WITH_RETAKE = 7;
	public static final int STATE_REVIEW_FINISHED = 8;

	public JobCodeCameraListener listener;
	public View extraView;
	public ViewGroup idlePanel;
	public ViewGroup progressPanel;
	public ViewGroup readyPanel;
	public ViewGroup recordingPanel;
	public View primaryRow;
	public View secondaryRow;
	public TextView statusText;
	public Button primaryButton;
	public Button secondaryButton;
	public TextView errorText;
	/**
	 * Set by setIsColorLight and read only by resetState, which then passes both buttons with
	 * Color.BLACK to a_2.a.
	 */
	public boolean colorLight;

	public CameraControllerView(Context context) {
		super(context);
	}

	public CameraControllerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * The shown subclass returns a color resource id.
	 */
	public abstract int getColorHex();

	public void setTalentcubeCameraControllerListener(JobCodeCameraListener listener) {
		this.listener = listener;
	}

	public void resetState() {
		showState(STATE_IDLE);
		if (colorLight) {
			a_2.a(primaryButton, Color.BLACK);
			a_2.a(secondaryButton, Color.BLACK);
		}
	}

	public void setTint(int tintColor) {
		if (primaryRow != null) {
			primaryRow.setBackgroundTintList(ColorStateList.valueOf(tintColor));
		}
		if (primaryRow != null) {
			primaryButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
		}
		if (primaryRow != null) {
			secondaryButton.setBackgroundTintList(ColorStateList.valueOf(tintColor));
		}
	}

	/**
	 * extraView may be null in every state; primaryRow, secondaryRow and recordingPanel may be
	 * null only in states that check them, since states 6, 7 and 8 use them unchecked. A number
	 * outside 0 to 8 changes nothing.
	 */
	public void showState(int state) {
		switch (state) {
		case STATE_IDLE:
			readyPanel.setVisibility(View.GONE);
			if (extraView != null) {
				extraView.setVisibility(View.GONE);
			}
			idlePanel.setVisibility(View.VISIBLE);
			errorText.setVisibility(View.GONE);
			break;
		case STATE_RETRIEVING:
			// Only swaps the idle panel for the progress panel; the other views keep whatever
			// earlier states set.
			idlePanel.setVisibility(View.GONE);
			progressPanel.setVisibility(VISIBLE);
			break;
		case STATE_READY:
			idlePanel.setVisibility(View.GONE);
			progressPanel.setVisibility(View.GONE);
			readyPanel.setVisibility(View.VISIBLE);
			if (extraView != null) {
				extraView.setVisibility(View.VISIBLE);
			}
			if (primaryRow != null) {
				primaryRow.setVisibility(GONE);
			}
			if (secondaryRow != null) {
				secondaryRow.setVisibility(GONE);
			}
			break;
		case STATE_RECORDING:
			if (extraView != null) {
				extraView.setVisibility(View.GONE);
			}
			statusText.setVisibility(View.GONE);
			if (primaryRow != null) {
				primaryRow.setVisibility(GONE);
			}
			if (secondaryRow != null) {
				secondaryRow.setVisibility(GONE);
			}
			break;
		// Only shows views and hides none, so views hidden by earlier states stay hidden.
		case STATE_RECORDING_AFTER_TIMEOUT:
			if (extraView != null) {
				extraView.setVisibility(VISIBLE);
			}
			statusText.setVisibility(View.VISIBLE);
			if (recordingPanel != null) {
				recordingPanel.setVisibility(View.VISIBLE);
			}
			break;
		case STATE_ERROR:
			progressPanel.setVisibility(View.GONE);
			errorText.setVisibility(View.VISIBLE);
			break;
		// States 6 and 8 give the same visibilities and status text.
		case STATE_FINISH_NO_RETAKE:
			idlePanel.setVisibility(View.GONE);
			progressPanel.setVisibility(View.GONE);
			readyPanel.setVisibility(VISIBLE);
			if (extraView != null) {
				extraView.setVisibility(View.VISIBLE);
			}
			primaryRow.setVisibility(View.VISIBLE);
			secondaryRow.setVisibility(View.VISIBLE);
			recordingPanel.setVisibility(View.GONE);
			statusText.setText(R.string.recording_post_unlimited);
			break;
		case STATE_FINISH_WITH_RETAKE:
			if (extraView != null) {
				extraView.setVisibility(View.VISIBLE);
			}
			statusText.setVisibility(View.VISIBLE);
			primaryRow.setVisibility(View.VISIBLE);
			secondaryRow.setVisibility(View.VISIBLE);
			break;
		case STATE_REVIEW_FINISHED:
			idlePanel.setVisibility(View.GONE);
			progressPanel.setVisibility(View.GONE);
			readyPanel.setVisibility(View.VISIBLE);
			if (extraView != null) {
				extraView.setVisibility(View.VISIBLE);
			}
			primaryRow.setVisibility(View.VISIBLE);
			secondaryRow.setVisibility(View.VISIBLE);
			recordingPanel.setVisibility(View.GONE);
			statusText.setText(R.string.recording_post_unlimited);
			break;
		}
	}

	public void notifyFinished() {
		if (listener != null) {
			listener.onFinish();
		}
	}

	public void cancelRecording() {
		// Cancel and discard do the same: STATE_RECORDING hides the extra view, status text and
		// rows, then onPrepare starts playback in AbstractVideoRecordingView.
		showState(STATE_RECORDING);
		if (listener != null) {
			listener.onPrepare();
		}
	}

	public void discardRecording() {
		showState(STATE_RECORDING);
		if (listener != null) {
			listener.onPrepare();
		}
	}

	public void setIsColorLight(boolean lightColor) {
		this.colorLight = lightColor;
	}

	public void finishRecording() {
		// Same listener call as notifyFinished.
		if (listener != null) {
			listener.onFinish();
		}
	}

	public void resetForRetake() {
		// Both reset methods show STATE_IDLE; this one then calls onRecord, while resetToIdle
		// calls onRetake.
		showState(STATE_IDLE);
		if (listener != null) {
			listener.onRecord();
		}
	}

	public void startRecording() {
		// STATE_RETRIEVING shows the progress panel while the listener starts.
		showState(STATE_RETRIEVING);
		if (listener != null) {
			listener.onStart();
		}
	}

	public void stopRecording() {
		// Leaves the shown state unchanged; the listener's onStop decides what follows.
		if (listener != null) {
			listener.onStop();
		}
	}

	public void resetToIdle() {
		showState(STATE_IDLE);
		if (listener != null) {
			listener.onRetake();
		}
	}
}
