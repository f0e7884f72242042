/*
 * Concrete bottom-sheet picker that wires the upload dialog's views to its capture and pick
 * actions through the AndroidAnnotations view-change mechanism. onCreate registers this dialog on
 * its own notifier, and onCreateView inflates the picker layout when the superclass supplies no
 * view. onViewCreated then fires the notifier, so onViewChanged looks up the title and both
 * buttons, attaches TakePictureClickListener2 and UploadClickListener2, and calls initViews.
 * onDestroyView nulls those references along with the content view. The Builder creates instances
 * that carry the fragment arguments.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * Dialog
 * allows to capture an image with the camera.
 * allows to select pictures or documents from other apps.
 */
public final class ImagePickerDialog2 extends ImageUploadDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View contentView;
    public final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public ImagePickerDialog2() {
        new HashMap<>();
    }

    /**
     * builder and newBuilder behave the same: each returns a new, independent Builder.
     */
    public static ImagePickerDialog2.Builder builder() {
        return new ImagePickerDialog2.Builder();
    }

    public static ImagePickerDialog2.Builder newBuilder() {
        return new ImagePickerDialog2.Builder();
    }

    /**
     * Returns null before onCreateView and after onDestroyView, which is why onViewChanged
     * null-checks the buttons before attaching listeners.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        org.androidannotations.api.view.OnViewChangedNotifier notifier = this.onViewChangedNotifier;
        // Registration targets whichever notifier is current. So this dialog's notifier is
        // installed first, this dialog registers on it, and the previous notifier is put back
        // after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The superclass view is preferred. The picker layout is inflated only when that view is
        // null, and it is not attached to the parent, because the fragment manager adds it.
        contentView = super.onCreateView(inflater, group, bundle);
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_image_picker, group, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView = null;
        title = null;
        takePictureButton = null;
        uploadButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Triggers onViewChanged for this dialog, which binds the views and then runs initViews.
        onViewChangedNotifier.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews views) {
        title = (TextView) views.internalFindViewById(com.google.firebase.R.id.title);
        takePictureButton = (TextView) views.internalFindViewById(R.id.takePicture);
        uploadButton = (TextView) views.internalFindViewById(R.id.upload);

        // Each listener holds this dialog, so a tap on the button calls captureImage or
        // pickDocument on this instance.
        if (takePictureButton != null) {
            takePictureButton.setOnClickListener(new TakePictureClickListener2(this));
        }
        if (uploadButton != null) {
            uploadButton.setOnClickListener(new UploadClickListener2(this));
        }

        // initViews runs last because it reads the title and both buttons set just above, and it
        // may resume a pending capture or pick.
        initViews();
    }

    /**
     * build copies the accumulated arguments onto a fresh ImagePickerDialog2 and returns it typed
     * as ImageUploadDialog, so callers can set its listener.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<ImagePickerDialog2.Builder, ImageUploadDialog> {
        public ImageUploadDialog build() {
            ImagePickerDialog2 dialog = new ImagePickerDialog2();
            dialog.setArguments(args);
            return dialog;
        }
    }

    /**
     * Bean map for BeanHolder. getBean returns null for any class that was never put, and putting
     * the same class again replaces the earlier value.
     */
    private final java.util.Map<Class<?>, Object> injectedBeans = new java.util.HashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> key) {
        return (T) injectedBeans.get(key);
    }

    @Override
    public <T> void putBean(Class<T> key, T value) {
        injectedBeans.put(key, value);
    }
}
