package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

/**
 * CreateDocumentDialog with the dialog_image_picker layout and two buttons: take a picture and
 * upload a file.
 */
public final class ImagePickerDialog extends CreateDocumentDialog implements q.a.a.a.a_2, q.a.a.d.a_2, q.a.a.d.b_2 {
    public View rootView;

    public final q.a.a.d.c_2 viewBinder = new q.a.a.d.c_2();


    public ImagePickerDialog() {
        final HashMap<String, Object> args = new HashMap<>();
    }


    public static class Builder extends q.a.a.b.a_2<Builder, CreateDocumentDialog> {
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public <T extends View> T a(int id) {
        if (rootView == null) return null;
        return (T) rootView.findViewById(id);
    }

    /**
     * Swaps the static binder the same way WriteCommentsDialog does. This dialog reads no
     * arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final q.a.a.d.c_2 previousViewBinder = q.a.a.d.c_2.a;
        q.a.a.d.c_2.a = viewBinder;
        q.a.a.d.c_2.a((q.a.a.d.b_2) this);

        super.onCreate(savedInstanceState);
        q.a.a.d.c_2.a = previousViewBinder;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the base class takes precedence, and the picker layout is inflated only when
        // the base returns null.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_image_picker, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears every bound view together with rootView.
        super.onDestroyView();
        this.rootView = null;
        title = null;
        takePictureButton = null;
        uploadButton = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        viewBinder.a((q.a.a.d.a_2) this);
    }

    /**
     * The title id comes from com.google.firebase.R, so that id must exist in the merged
     * resources. Each listener is attached only when its button is found, and initViews runs
     * either way.
     */
    @Override
    public void a(q.a.a.d.a_2 view) {
        title = (TextView) view.a(com.google.firebase.R.id.title);
        takePictureButton = (TextView) view.a(R.id.takePicture);
        uploadButton = (TextView) view.a(R.id.upload);
        if (takePictureButton != null) {takePictureButton.setOnClickListener(new TakePictureClickListener( (ImagePickerDialog) this ));}
        if (uploadButton != null) {uploadButton.setOnClickListener(new UploadClickListener( (ImagePickerDialog) this ));}
        initViews();
    }

}
