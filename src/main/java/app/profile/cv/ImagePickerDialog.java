/*
 * Concrete document-upload dialog that adds two actions, taking a picture and picking a file, to
 * CreateDocumentDialog's upload handling. onCreate keeps this fragment's notifier current while
 * the parent onCreate does its injections. onCreateView falls back to dialog_image_picker.
 * onViewChanged binds the title and both buttons, connects them to captureImage and pickDocument,
 * then calls initViews. onDestroyView releases those three views.
 */
package app.profile.cv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.solvitia.talentcube.R;

import java.util.HashMap;

public final class ImagePickerDialog extends CreateDocumentDialog implements org.androidannotations.api.bean.BeanHolder, org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;

    public final org.androidannotations.api.view.OnViewChangedNotifier viewBinder = new org.androidannotations.api.view.OnViewChangedNotifier();


    public ImagePickerDialog() {
        final HashMap<String, Object> args = new HashMap<>();
    }


    /**
     * build() attaches the args bundle and returns the dialog typed as CreateDocumentDialog.
     */
    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, CreateDocumentDialog> {
        @Override
        public CreateDocumentDialog build() {
            ImagePickerDialog fragment = new ImagePickerDialog();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null outside the span between onCreateView and onDestroyView.
        if (rootView == null) return null;
        return (T) rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // CreateDocumentDialog.onCreate, with all its injections, runs inside this window. The
        // previous notifier is restored once it returns.
        final org.androidannotations.api.view.OnViewChangedNotifier previousViewBinder = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewBinder);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener((org.androidannotations.api.view.OnViewChangedListener) this);

        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousViewBinder);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(rootView == null) {
            // If the parent chain supplies no view, the picker layout is inflated unattached.
            rootView = inflater.inflate(R.layout.dialog_image_picker, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        title = null;
        takePictureButton = null;
        uploadButton = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Fires the notifier directly. onViewChanged then performs the lookups against rootView,
        // which onCreateView set.
        viewBinder.notifyViewChanged((org.androidannotations.api.view.HasViews) this);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        title = (TextView) view.internalFindViewById(com.google.firebase.R.id.title);
        takePictureButton = (TextView) view.internalFindViewById(R.id.takePicture);
        uploadButton = (TextView) view.internalFindViewById(R.id.upload);
        // Each listener is attached only if its id was found, so a layout without a button leaves
        // that action unreachable.
        if (takePictureButton != null) {takePictureButton.setOnClickListener(new TakePictureClickListener( (ImagePickerDialog) this ));}
        if (uploadButton != null) {uploadButton.setOnClickListener(new UploadClickListener( (ImagePickerDialog) this ));}
        // Runs after all three lookups so initViews sees the final title and button fields.
        initViews();
    }

    /**
     * Class-keyed bean store; putBean overwrites and getBean returns null for an absent class.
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
