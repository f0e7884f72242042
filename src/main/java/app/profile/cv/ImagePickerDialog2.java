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
public final class ImagePickerDialog2 extends ImageUploadDialog implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View contentView;
    public final q.a.a.d.c_2 onViewChangedNotifier = new q.a.a.d.c_2();

    public ImagePickerDialog2() {
        new HashMap<>();
    }

    public static ImagePickerDialog2.Builder builder() {
        return new ImagePickerDialog2.Builder();
    }

    @Override
    public <T extends View> T a(int id) {
        View contentView = this.contentView;
        return contentView == null ? null : contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The static value is swapped only around super.onCreate, which injects the services, and
        // the previous one is restored afterwards.
        q.a.a.d.c_2 notifier = this.onViewChangedNotifier;
        q.a.a.d.c_2 previousNotifier = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = notifier;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);
        super.onCreate(bundle);
        q.a.a.d.c_2.a = previousNotifier;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        contentView = super.onCreateView(inflater, group, bundle);
        // dialog_image_picker is inflated only when the base class returns no view.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.dialog_image_picker, group, false);
        }
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view, so a() returns null until the next view is created.
        super.onDestroyView();
        contentView = null;
        title = null;
        takePictureButton = null;
        uploadButton = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        onViewChangedNotifier.a((q.a.a.d.a_2) this);
    }

    @Override
    public void a(q.a.a.d.a_2 views) {
        // Any of the three may be null. Click listeners are attached only to buttons that were
        // found.
        title = (TextView) views.a(com.google.firebase.R.id.title);
        takePictureButton = (TextView) views.a(R.id.takePicture);
        uploadButton = (TextView) views.a(R.id.upload);

        if (takePictureButton != null) {
            takePictureButton.setOnClickListener(new TakePictureClickListener2(this));
        }
        if (uploadButton != null) {
            uploadButton.setOnClickListener(new UploadClickListener2(this));
        }

        // Must come last because it uses all three fields and may resume a pending camera or
        // picker flow.
        initViews();
    }

    public static class Builder extends q.a.a.b.a_2<ImagePickerDialog2.Builder, ImageUploadDialog> {
        public ImageUploadDialog a() {
            ImagePickerDialog2 dialog = new ImagePickerDialog2();
            // The builder's arguments bundle becomes the dialog's arguments.
            dialog.setArguments(a);
            return dialog;
        }
    }
}
