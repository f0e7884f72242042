/*
 * Camera controller view that, on entering state 2, shows the attempt number and runs a countdown
 * on the primary button from countdownSeconds down to 0. setTimeAllotedInstruction must run first,
 * since it sets the countdown length and the instruction text. When the countdown ends with no
 * error showing, CountdownAnimatorEndListener notifies the listener set by
 * setRetryAnimatorListener. The click handlers forward to recording actions of the parent view.
 */
package app.recording.ui;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import de.solvitia.talentcube.R;

public class CountdownCameraController extends CameraControllerView {
    public ValueAnimator countdownAnimator;
    /**
     * These two fields are static, so the value set by the last setTimeAllotedInstruction call on
     * any instance is used by every instance's countdown.
     */
    public static int countdownSeconds;
    public static int countdownMillis;

    public interface CountdownFinishedListener {
        void onCountdownFinished();
    }

    public TextView instructionView;
    public int timeAllotted;
    public int attempt;
    public int colorHex;
    public CountdownFinishedListener retryListener;

    public CountdownCameraController(Context context) {
        super(context);
    }

    public CountdownCameraController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsReRecordable(boolean isReRecordable) {
        // intentionally empty
    }

    @Override
    public void resetState() {
        // Returns to state 0, then reapplies black button text for light colors and sets the error
        // icon above the error text.
        showState(0);
        if (colorLight) {
            primaryButton.setTextColor(Color.BLACK);
            secondaryButton.setTextColor(Color.BLACK);
        }
        errorText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_error, 0, 0);
    }

    @Override
    public void showState(int state) {
        super.showState(state);
        if (state == 2) {
            statusText.setText(getContext().getString(R.string.new_application_recording_have_a_look, attempt));
            // A countdown still running from an earlier state 2 stops without firing its end listener.
            clearCountdownListeners();
            cancelCountdown();
            // startCountdown replaces countdownAnimator, so the cancelled animator is dropped.
            startCountdown();
        }
    }

    public void cancelCountdown() {
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
    }

    public void clearCountdownListeners() {
        if (countdownAnimator != null) {
            countdownAnimator.removeAllListeners();
        }
    }

    @Override
    public int getColorHex() {
        return colorHex;
    }

    public void startCountdown() {
        // Animates an int from countdownSeconds down to 0 over countdownMillis with a linear
        // interpolator. With timeAllotted 60, the button counts 90, 89 and so on down to 0 over 90
        // seconds, about one step per second.
        countdownAnimator = ValueAnimator
                .ofInt(countdownSeconds, 0)
                .setDuration(countdownMillis);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.addUpdateListener(animation -> {
            // Each frame rewrites the primary button with the attempt number and the remaining
            // seconds.
            Integer value = (Integer) animation.getAnimatedValue();
            primaryButton.setText(getContext().getString(R.string.new_application_recording_second_try_button, attempt, value));
        });
        countdownAnimator.addListener(new CountdownAnimatorEndListener(this));
        countdownAnimator.start();
    }

    @Override
    public void setIsColorLight(boolean colorLight) {
        // Light colors get black text; a dark color leaves the current text color unchanged.
        if (colorLight) {
            primaryButton.setTextColor(Color.BLACK);
            secondaryButton.setTextColor(Color.BLACK);
        }
    }

    public void setRetryAnimatorListener(CountdownFinishedListener listener) {
        retryListener = listener;
    }

    public void setColorHex(int colorHex) {
        this.colorHex = colorHex;
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    @SuppressLint("StringFormatInvalid")
    public void setTimeAllotedInstruction(int timeAllotted) {
        this.timeAllotted = timeAllotted;
        instructionView.setText(getContext().getString(R.string.new_application_preparation_instruction, this.timeAllotted));
        // The countdown lasts 30 seconds longer than the allotted time: timeAllotted 60 gives 90
        // seconds and 90000 milliseconds.
        countdownSeconds = 30 + timeAllotted;
        countdownMillis = countdownSeconds * 1000;
    }

    public static CountdownFinishedListener getRetryListener(CountdownCameraController controller) {
        // Static accessor used by CountdownAnimatorEndListener; it returns null when no listener
        // was set.
        return controller.retryListener;
    }

    /**
     * The second-try countdown ran out: the retake starts as if the try button had been pressed.
     */
    public void showRetry() {
        resetToIdle();
    }

    // The job-code controller's buttons, in the slots the initiative controller binds the same way.

    public void onRetryClick() {
        startRecording();
    }

    public void onHandleClick() {
        stopRecording();
    }

    public void onFocusClick() {
        discardRecording();
    }

    public void onInfoClick() {
        resetToIdle();
    }

    public void onDismissClick() {
        notifyFinished();
    }

    public void onRetakeClick() {
        resetForRetake();
    }

    public void onBackClick() {
        finishRecording();
    }

    public void onSubmitClick() {
        // Each handler calls exactly one parent action, and the action follows the call rather
        // than the handler's name: onSubmitClick cancels the recording and onFocusClick discards
        // it.
        cancelRecording();
    }

}
