/*
 * Six callbacks for the camera controls: prepare, retake, record, finish, start and stop.
 */
package app.recording.ui;

public interface JobCodeCameraListener {
	void onPrepare();

	void onRetake();

	void onRecord();

	void onFinish();

	void onStart();

	void onStop();
}
