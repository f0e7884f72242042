/*
 * Drives a progress bar and a number label with linear animators. startCountdown runs both down
 * from a duration to zero, while the recording-timer methods run them up from zero. The duration
 * lives in static fields, so the last startCountdown call on any instance sets the length of later
 * setupRecordingTimer runs. recordingStartTime is stamped when a recording timer starts and backs
 * the three-second minimum checks. progressBar and timerText must be assigned before any of these
 * methods run.
 */
package app.recording.ui;

import a.c.a_2;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.z.O;

import de.solvitia.talentcube.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CountdownTimerView extends FrameLayout {

	public        MaterialProgressBar progressBar;
	public        TextView            timerText;
	public        AnimatorSet         countdownAnimator;
	public        AnimatorSet         recordingAnimator;
	public        long                recordingStartTime;
	public static int                 defaultDurationSeconds = 45;
	/**
	 * Derived once at class load from the 45 s default (45000), and afterwards kept in step only
	 * by startCountdown.
	 */
	public static int                 defaultDurationMillis  = 1000 * defaultDurationSeconds;

	public
	CountdownTimerView(@NonNull Context context) {
		super(context);
	}

	@SuppressLint("SetTextI18n")
	public void startCountdown(@Nullable final AnimatorListenerAdapter listener, int durationSeconds) {
		defaultDurationSeconds = durationSeconds;
		defaultDurationMillis = 1000 * durationSeconds;

		progressBar.setMax(defaultDurationMillis);
		progressBar.setProgress(defaultDurationMillis);

		timerText.setText(Integer.toString(defaultDurationSeconds));

		ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progressBar.getMax(), 0);
		ValueAnimator  timer     = ValueAnimator.ofInt(defaultDurationSeconds, 0);
		timer.addUpdateListener(animation1 -> timerText.setText(animation1.getAnimatedValue()
				.toString()));

		countdownAnimator = new AnimatorSet().setDuration(defaultDurationMillis);
		// The interpolator set on the AnimatorSet applies to both children, so bar and label fall
		// evenly together: 15000 ms into a 30 s run, progress is 15000 and the label reads 15.
		countdownAnimator.setInterpolator(new LinearInterpolator());
		countdownAnimator.playTogether(animation, timer);
		countdownAnimator.start();

		// The listener's end callback also runs when the set is cancelled.
		countdownAnimator.addListener(listener);
	}

	public void setProgressColor(@ColorInt final int progressColor) {
		// A color of 0, which is also fully transparent, cannot be applied: it selects the
		// colorPrimary color resource instead.
		progressBar.setProgressTintList(ColorStateList
				.valueOf(progressColor == 0 ? getResources().getColor(R.color.colorPrimary) : progressColor));
	}

	/**
	 * Does nothing before the first startCountdown. Cancelling still delivers onAnimationEnd to
	 * the attached listener, so whatever that listener starts still runs.
	 */
	public void cancelCountdown() {
		if (countdownAnimator != null) {
			countdownAnimator.cancel();
		}
	}

	/**
	 * Listeners are removed before cancel(), so no end callback fires and the bar and label stop
	 * where they are.
	 */
	public void cancelCountdownAndListeners() {
		if (countdownAnimator != null) {
			countdownAnimator.removeAllListeners();
			countdownAnimator.cancel();
		}
	}

	public View getPreparationTime() {
		return timerText;
	}

	/**
	 * Counts up from 0 to the shared duration; with the 45 s default the bar fills to 45000 and
	 * the label reaches 45 after 45000 ms.
	 */
	public void setupRecordingTimer(@Nullable final AnimatorListenerAdapter listener) {
		progressBar.setMax(defaultDurationMillis);
		progressBar.setProgress(0);

		timerText.setText("0");

		ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.getMax());
		ValueAnimator  timer     = ValueAnimator.ofInt(0, defaultDurationSeconds);
		timer.addUpdateListener(animation1 -> timerText.setText(animation1.getAnimatedValue()
				.toString()));

		recordingAnimator = new AnimatorSet().setDuration(defaultDurationMillis);
		recordingAnimator.setInterpolator(new LinearInterpolator());
		recordingAnimator.playTogether(animation, timer);
		recordingAnimator.start();

		recordingAnimator.addListener(listener);

		// Stamped after start(), so the minimum-time checks measure from when the animation began.
		recordingStartTime = System.currentTimeMillis();
	}

	/**
	 * Fixed at 45 s. It neither reads nor changes the shared duration fields.
	 */
	public void setupRecordingTimerForPdf(@Nullable final AnimatorListenerAdapter listener) {
		progressBar.setMax(45 * 1000);
		progressBar.setProgress(0);

		timerText.setText("0");

		ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, progressBar.getMax());
		ValueAnimator  timer     = ValueAnimator.ofInt(0, 45);
		timer.addUpdateListener(animation1 -> timerText.setText(animation1.getAnimatedValue()
				.toString()));

		recordingAnimator = new AnimatorSet().setDuration(45 * 1000);
		recordingAnimator.setInterpolator(new LinearInterpolator());
		recordingAnimator.playTogether(animation, timer);
		recordingAnimator.start();

		recordingAnimator.addListener(listener);

		recordingStartTime = System.currentTimeMillis();
	}

	public boolean hasMinimumElapsed() {
		// True only once strictly more than 3000 ms have passed since recordingStartTime. If no
		// recording timer was ever started, the field is still 0 and the check is true at once.
		return System.currentTimeMillis() - recordingStartTime > 3000L;
	}

	/**
	 * A take that ran past the three-second minimum has a video worth showing.
	 */
	public boolean hasVideo() {
		return hasMinimumElapsed();
	}

	/**
	 * Calls in the first three seconds are ignored; a later cancel still runs the recording
	 * listener's end callback.
	 */
	public void cancelIfMinimumElapsed() {
		if (recordingAnimator != null && hasMinimumElapsed()) {
			recordingAnimator.cancel();
		}
	}

	public void tintTimer(boolean timerColorEnabled) {
		// Does nothing when the flag is false.
		if (timerColorEnabled) {
			a_2.a_3 styleBuilder = O.a(timerText);
			styleBuilder.a(Color.BLACK);
			((a_2.b_2) styleBuilder).a();
		}
	}

	/**
	 * Constructor used for XML inflation; like the one-argument form, it leaves progressBar and
	 * timerText unset.
	 */
	public
	CountdownTimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
}
