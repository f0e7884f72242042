/*
 * Upload dialog for adding a profile document. onCreate pulls its collaborators from the profile
 * component that the hosting activity stores, and sets fileResultHandler and errorMapper, so it
 * must run before any upload. The picker intent limits selection to document MIME types. When an
 * upload finishes, the listener is notified first and the navigator then opens the title-entry
 * screen for the new document.
 */
package app.profile.cv;

import android.content.Intent;
import android.os.Bundle;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.common.util.MimeTypes;
import app.component.AppComponent;
import app.common.dialog.DialogUtils;
import app.store.ValueStore;
import app.concurrent.SchedulerConfig;
import app.profile.navigation.ProfileNavigator;
import app.ui.error.SnackbarErrorHandler;
import app.ui.snackbar.SnackbarFactory;
import app.profile.navigation.ProfileNavigationController;
import app.store.ValueStore;

public class CreateDocumentDialog extends ImageUploadDialogBase {


    /**
     * Must be set through setListener or setOnFinishListener before an upload completes, because
     * onDocumentUploaded calls it without a null check.
     */
    public CreateDocumentListener listener;

    /**
     * The snackbar factory the error handler (errorMapper) shows its messages with.
     */
    public SnackbarFactory snackbarFactory;

    /**
     * The profile navigator, also handed to the base class as fileResultHandler.
     */
    public ProfileNavigator navigator;

    public void setListener(CreateDocumentListener listener) {
        this.listener = listener;
    }

    public void setOnFinishListener(CreateDocumentListener listener) {
        setListener(listener);
    }

    @Override
    public void onDocumentUploaded(DocumentViewModel documentViewModel) {
        // The cast throws ClassCastException if the injected navigator is some other
        // ProfileNavigator implementation. showDocumentEditDialog opens EnterDocumentTitleFragment
        // for the uploaded document.
        listener.onDocumentCreateRequested();
        ((ProfileNavigationController) navigator).showDocumentEditDialog(documentViewModel);


    }

    @Override
    public Intent createPickerIntent() {
        // Only the map's keys reach the picker intent, so the values of documentMimeTypes play no
        // part in filtering.
        return DialogUtils.createIntent(MimeTypes.documentMimeTypes().keySet());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity must implement ValueStore and hold the profile component under
        // R.id.component_id_profile, or these casts fail.
        AppComponent.WidgetSubcomponent component =
                (AppComponent.WidgetSubcomponent) ((ValueStore) getActivity()).get(R.id.component_id_profile);
        DialogUtils.inject(this, component.documentServiceProvider.get());
        DialogUtils.inject(this, component.presenterProvider.get());
        SchedulerConfig valueStore = component.getDatabase();
        O.d(valueStore, "Cannot return null from a non-@Nullable component method");
        DialogUtils.inject(this, valueStore);
        DialogUtils.inject(this, component.provideNavigator());
        // Placed after the navigator injection so fileResultHandler receives the injected
        // navigator and not a value from before injection.
        fileResultHandler = navigator;
        DialogUtils.inject(this, component.provideTracker());
        // Created after every injection, so it captures whatever snackbarFactory holds at this
        // point.
        errorMapper = new SnackbarErrorHandler(snackbarFactory);
    }

    @Override
    public int getTitleResId() {
        return R.string.editprofile_create_document_dialog_title;
    }

    public interface CreateDocumentListener {
        void onDocumentCreateRequested();
    }
}
