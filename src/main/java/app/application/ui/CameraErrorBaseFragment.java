/*
 * Abstract base for video-recording screens that must cope with camera failures. setupToolbar
 * installs the toolbar, resets the recruiter-video flag and builds a non-cancelable continue
 * dialog, then hands off to subclass hooks for content, title and data. Camera and recording
 * errors are tracked to Mixpanel and breadcrumbs, and only a recording failure shows the dialog.
 * Pause and resume stop and restart recording through the shared recording view, and a pending
 * retry leaves the screen on resume instead.
 */
package app.application.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.application.dialog.CameraUnavailableContinueDialog;
import app.application.dialog.CameraUnavailableDialog;
import app.common.dialog.DialogUtils;
import app.common.util.MixpanelTracker;
import app.data.preferences.AppPreferences;
import app.interview.provider.Navigable;
import app.interview.views.VideoRecorder;
import app.nav.BaseNavigator;
import app.recording.ui.AbstractVideoRecordingView;

import java.util.HashMap;
import java.util.Map;

public abstract class CameraErrorBaseFragment extends ApplicationBaseFragment implements VideoRecorder.VideoRecorderListener, AbstractVideoRecordingView.RecordingCallback {

    public TextView titleView;
    public Toolbar toolbar;
    public View contentView;
    public AppPreferences progressState;
    public boolean isPaused;
    /**
     * When true, onPause does not call setCameraActive(true).
     */
    public boolean isReturning;
    public Navigable presenter;
    public AbstractVideoRecordingView snackbarHelper;
    public CameraUnavailableDialog dialog;
    /**
     * When true, the next onResume pops this screen instead of resuming recording.
     */
    public boolean pendingRetry;

    /**
     * The toolbar is installed as the action bar, with the subtitle as its title.
     */
    public void setupToolbar() {
        applyWhiteStatusBar();
        getHostActivity().setSupportActionBar(toolbar);
        if (getHostActivity().getSupportActionBar() != null) {
            getHostActivity().getSupportActionBar().setTitle(getSubtitle());
        }

        progressState.isComingFromRecruiterVideoScreen().put(false);

        // The dialog is built before the content and data hooks run, so it already exists if
        // recording fails during them.
        showErrorDialog();
        setupContent();
        titleView.setText(getTitle());
        loadData();
    }

    public abstract String getSubtitle();
    public abstract String getTitle();
    public abstract void setupContent();
    public abstract void loadData();
    public abstract void setCameraActive(boolean isReturning);

    public void showErrorDialog() {
        // The builder only supplies arguments; the dialog itself is a new instance given those
        // arguments.
        org.androidannotations.api.builder.FragmentBuilder builder = CameraUnavailableContinueDialog.builder();
        CameraUnavailableContinueDialog continueDialog = new CameraUnavailableContinueDialog();
        continueDialog.setArguments(builder.args());
        dialog = continueDialog;
        // Not cancelable, so only its two buttons close it.
        dialog.setCancelable(false);
        // Both buttons pop the screen and dismiss; only the negative one first records the skip.
        dialog.setNegativeClickListener(v -> {
            DialogUtils.onCameraDialogSkipped();
            ((BaseNavigator) presenter).popFragment();
            dialog.dismiss();
        });
        dialog.setPositiveClickListener(v -> {
            ((BaseNavigator) presenter).popFragment();
            dialog.dismiss();
        });
    }
    /**
     * Anchors the recording view at the content view's bottom edge, which is zero until that view
     * has been laid out.
     */
    public AbstractVideoRecordingView createBottomSnackbar() {
        return snackbarHelper
                .setBottomMargin(contentView.getBottom())
                .setCallback(this);
    }

    @Override
    public void onCameraError() {
        Map<String,Object> errorCode = new HashMap<>();
        errorCode.put("errorcode","camera-1-error");
        MixpanelTracker.track("ERROR",errorCode);
        DialogUtils.logBreadcrumb("CODE-INTERVIEW-API");
    }

    @Override
    public void onRecordingFailed() {
        DialogUtils.logBreadcrumb("CODE-INTERVIEW-API");
        Map<String,Object> errorCode = new HashMap<>();
        errorCode.put("errorcode","camera-2-error");
        MixpanelTracker.track("ERROR",errorCode);
        DialogUtils.logBreadcrumb("CAMERA-ERROR");
        MixpanelTracker.track("JC-CAMERA-POPUP-DIALOG",null);
        // Any exception thrown while showing the dialog is caught and dropped, so the failure
        // callback never throws.
        try {
            DialogUtils.showDialog(getActivity(), dialog);
        }
        catch (Exception e){

        }
    }

    @Override
    public void onPause() {
        isPaused = true;
        snackbarHelper.pauseRecording();
        if (!isReturning)
            setCameraActive(true);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        if (pendingRetry) {
            // Posting the pop runs it after onResume has returned, not inside the lifecycle call.
            requireView().post(() -> ((BaseNavigator) presenter).popFragment());
        } else {
            snackbarHelper.resumeRecording();
        }
    }
}
