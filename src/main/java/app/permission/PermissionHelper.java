/*
 * Singleton that asks for camera and microphone, or phone-call, permission through RxPermissions
 * and handles the results on the main thread. getInstance attaches the current MainActivity and a
 * fresh RxPermissions on every call. The two dialogs and their click handlers are built once, in
 * the constructor. When every requested permission is granted the current listener runs; otherwise
 * a refusal with a rationale brings up the camera dialog, and one without brings up the declined
 * dialog, whose button opens the app's system settings.
 */
package app.permission;

import android.content.Intent;
import android.net.Uri;

import app.common.util.MixpanelTracker;
import app.common.dialog.DialogUtils;
import app.component.MainActivity;

public class PermissionHelper {
    /**
     * Shared across getInstance calls, so listener and onGranted survive a change of activity.
     */
    public static PermissionHelper instance;
    public MainActivity activity;
    public CameraPermissionDialog cameraDialog;
    public DeclinedPermissionDialog declinedDialog;
    /**
     * Counts results received in the current request, granted or not;
     * requestCameraAndMicPermission resets it to 0.
     */
    public int grantedCount = 0;
    /**
     * Stays true only while every result so far has been a grant.
     */
    private boolean allGranted = true;
    /**
     * Set once any refused permission carries the rationale flag.
     */
    private boolean anyRationale = false;
    public PermissionListener listener;

    /**
     * A callback for the next requestPermissions only; that call makes it the listener.
     */
    public PermissionListener onGranted;
    public com.tbruyelle.rxpermissions.RxPermissions rxPermissions;

    public interface PermissionListener {
        void onGranted();
    }

    public static PermissionHelper getInstance(MainActivity activity2) {
        if (instance == null) {
            instance = new PermissionHelper();
        }
        // Activity and RxPermissions are replaced on each call, so requests and dialogs use the
        // latest activity. getInstance must run before any request.
        instance.setActivity(activity2);
        instance.rxPermissions = new com.tbruyelle.rxpermissions.RxPermissions(activity2);
        return instance;
    }

    public final void setActivity(MainActivity activity2) {
        instance.activity = activity2;
    }

    public PermissionHelper() {
        // The builder serves only for its arguments; the fragment is constructed directly and
        // given them.
        org.androidannotations.api.builder.FragmentBuilder cameraBuilder = CameraPermissionDialogFragment.newBuilder();
        CameraPermissionDialogFragment cameraFragment = new CameraPermissionDialogFragment();
        cameraFragment.setArguments(cameraBuilder.args());
        this.cameraDialog = cameraFragment;
        // Camera dialog's negative button: dismiss it, then ask for both permissions again, which
        // restarts the counting.
        this.cameraDialog.setNegativeClickListener(view -> {
            this.cameraDialog.dismiss();
            requestCameraAndMicPermission();
        });
        // Positive button: dismiss, record the event, and send the user to system settings.
        this.cameraDialog.setPositiveClickListener(view -> {
            this.cameraDialog.dismiss();
            MixpanelTracker.track("NO-ACCESS", null);
            openAppSettings();
        });
        org.androidannotations.api.builder.FragmentBuilder declinedBuilder = DeclinedPermissionDialogFragment.newBuilder();
        DeclinedPermissionDialogFragment declinedFragment = new DeclinedPermissionDialogFragment();
        declinedFragment.setArguments(declinedBuilder.args());
        this.declinedDialog = declinedFragment;
        // The declined dialog's only listener sits on its negative button and goes to settings.
        this.declinedDialog.setNegativeClickListener(view -> {
            this.declinedDialog.dismiss();
            openAppSettings();
        });
    }

    /**
     * The listener that receives the next grant, in place of the one before.
     */
    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    /**
     * Asks for camera and microphone, which recording needs (requestCameraAndMicPermission). A
     * callback set in onGranted becomes the listener first.
     */
    public void requestPermissions() {
        // A pending onGranted is used once and replaces listener; when none is pending, the
        // current listener stays.
        if (onGranted != null) {
            listener = onGranted;
            onGranted = null;
        }
        requestCameraAndMicPermission();
    }

    /**
     * Asks for camera and microphone, which recording needs (requestCameraAndMicPermission).
     */
    public void checkPermissions() {
        requestCameraAndMicPermission();
    }

    public void requestCameraAndMicPermission() {
        // Counters start fresh for each request, so results from an earlier request never mix with
        // this one.
        this.grantedCount = 0;
        this.allGranted = true;
        this.anyRationale = false;
        // requestEach emits one Permission per name, two here. bindToLifecycle ends the
        // subscription with the activity, and errors go to ErrorLogger.
        this.rxPermissions.requestEach("android.permission.CAMERA", "android.permission.RECORD_AUDIO").compose(this.activity.bindToLifecycle()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(permission -> {
            // Acts only once the results for both permissions have arrived.
            this.grantedCount++;
            // Example: camera granted, then microphone refused with rationale, gives count 1 with
            // allGranted true, then count 2 with allGranted false and anyRationale true, so the
            // camera dialog shows.
            this.allGranted &= permission.granted;
            // A refusal without rationale leaves this flag as it was; if both refusals lack it,
            // the declined dialog shows.
            this.anyRationale |= !permission.granted && permission.shouldShowRequestPermissionRationale;
            // Once the count reaches 2, the results of both permissions decide. The order is grant first, then
            // the camera dialog if c is set, otherwise the declined dialog.
            if (this.allGranted && this.grantedCount == 2) {
                if (this.listener != null) {
                    this.listener.onGranted();
                }
            } else if (this.anyRationale && this.grantedCount == 2) {
                DialogUtils.showDialog(this.activity, this.cameraDialog);
            } else if (this.grantedCount == 2) {
                DialogUtils.showDialog(this.activity, this.declinedDialog);
            }
        }, ErrorLogger.INSTANCE);
    }

    /**
     * Single-result form of the same outcomes: a grant calls the listener, a rationale shows the
     * camera dialog, anything else shows the declined dialog.
     */
    public void handleCameraResult(com.tbruyelle.rxpermissions.Permission permission) {
        if (permission.granted) {
            if (this.listener != null) {
                this.listener.onGranted();
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            DialogUtils.showDialog(this.activity, this.cameraDialog);
        } else {
            DialogUtils.showDialog(this.activity, this.declinedDialog);
        }
    }

    public void requestCallPermission() {
        // request folds the result into one Boolean, so a refusal here always leads to the
        // declined dialog, with no rationale check.
        this.rxPermissions.request("android.permission.CALL_PHONE").compose(this.activity.bindToLifecycle()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(granted -> {
            if (granted) {
                if (this.listener != null) {
                    this.listener.onGranted();
                }
            } else {
                DialogUtils.showDialog(this.activity, this.declinedDialog);
            }
        });
    }

    public void openAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // A package URI holding this app's package name opens its system details screen, where
        // permissions can be changed.
        intent.setData(Uri.fromParts("package", this.activity.getPackageName(), (String) null));
        this.activity.startActivity(intent);
    }

    /**
     * The schedulers a permission result can be moved to.
     */
    public final Schedulers schedulers = new Schedulers();

    public static final class Schedulers {
        /**
         * Returns RxJava's io scheduler, so callers can reach it through this helper.
         */
        public rx.Scheduler io() {
            return rx.schedulers.Schedulers.io();
        }
    }

    /**
     * One result of a single-permission request (requestEach), with the same outcomes as
     * handleCameraResult.
     */
    public void onPermissionResult(com.tbruyelle.rxpermissions.Permission permission) {
        handleCameraResult(permission);
    }
}
