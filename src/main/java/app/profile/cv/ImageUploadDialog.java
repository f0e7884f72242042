/*
 * Profile-image flavor of the upload dialog. It supplies the title, builds a picker intent from
 * the image MIME types, and forwards each finished document to an optional DocumentListener.
 * onCreate takes the profile component from the hosting activity's ValueStore. It then injects the
 * repository, navigator, schedulers, error mapper and progress transformer that the base class's
 * capture and pick flows read.
 */
package app.profile.cv;

import android.content.Intent;
import android.os.Bundle;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.config.AppComponent;
import app.concurrent.SchedulerConfig;
import app.store.ValueStore;
import app.common.dialog.DialogUtils;
import app.common.util.MimeTypes;

import app.profile.di.ProfileComponent;

import java.util.Collections;

/**
 * Dialog
 * allows to capture an image with the camera.
 * allows to select pictures or documents from other apps.
 */
public class ImageUploadDialog extends ImageUploadDialogBase {

    /**
     * Optional receiver of finished documents; it stays null until setListener is called.
     */
    public DocumentListener listener;

    @Override
    public int getTitleResId() {
        return R.string.editprofile_upload_profile_image_dialog_title;
    }

    public interface DocumentListener {
        void onDocumentReady(DocumentViewModel selected);
    }

    public void setListener(DocumentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDocumentUploaded(DocumentViewModel selected) {
        // The field is read once into a local. When no listener is set, the finished document is
        // dropped without any error.
        DocumentListener listener = this.listener;
        if (listener != null) {
            listener.onDocumentReady(selected);
        }
    }

    @Override
    public Intent createPickerIntent() {
        // Only the keys of MimeTypes.imageMimeTypes, as a read-only view, are passed to the picker
        // intent builder.
        return DialogUtils.buildPickerIntent(Collections.unmodifiableMap(MimeTypes.imageMimeTypes).keySet());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement ValueStore and hold a ProfileComponentImpl under
        // component_id_profile, or these casts throw. The injections run after super.onCreate, so
        // the fields are null until this method finishes.
        app.component.AppComponent.ProfileComponentImpl component = (app.component.AppComponent.ProfileComponentImpl) (ProfileComponent)
                ((ValueStore) getActivity()).get(R.id.component_id_profile);
        DialogUtils.injectDocumentService(this, component.profileRepositoryProvider.get());
        DialogUtils.injectFileResultHandler(this, component.navigationProvider.get());
        SchedulerConfig schedulerConfig = ((AppComponent) component.mainComponent.appComponent).schedulersConfig();
        O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
        DialogUtils.injectSchedulers(this, schedulerConfig);
        DialogUtils.injectErrorMapper(this, component.createTracker());
        DialogUtils.injectMainScheduler(this, component.progressTransformer());
    }
}
