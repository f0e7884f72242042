/*
 * Bottom-sheet dialog that turns a camera shot, or a file picked from another app, into a
 * DocumentViewModel and passes it to subclasses through onDocumentUploaded. A capture requests the
 * CAMERA permission and launches the image-capture activity, which writes to a shared capture
 * file; it then opens the image dialog and creates a JPEG document when that dialog completes. A
 * pick launches the subclass's picker intent and branches on MIME type: PDFs are imported
 * directly, and any other type has its document type read before the image dialog opens. Results
 * arrive through ResultFragmentLauncher under request codes 1002 and 1003, and initViews resumes
 * whichever is still pending. The public service and scheduler fields must be injected by a
 * subclass before either flow runs.
 */
package app.profile.cv;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.commonsware.cwac.provider.StreamProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tbruyelle.rxpermissions.RxPermissions;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.exception.FileSizeTooBigException;
import de.solvitia.talentcube.main.profile.model.DocumentViewModel;

import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.common.dialog.DialogUtils;
import app.common.util.MimeTypes;
import app.common.util.MixpanelTracker;
import app.common.util.ResultFragmentLauncher;
import app.ui.error.SnackbarErrorHandler;
import app.ui.progress.ProgressDialogTransformer;
import app.component.MainActivity;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

import rx.Emitter;
import rx.Observable;

/**
 * Dialog
 * allows to capture an image with the camera.
 * allows to select pictures or documents from other apps.
 */
public abstract class ImageUploadDialogBase extends BottomSheetDialogFragment {
    /**
     * Injected by the subclass in onCreate. The flows cast these to ProfileRepository,
     * DefaultSchedulerConfig and ProfileNavigationController, so any other implementation fails
     * with ClassCastException when it is used.
     */
    public ProfileTarget documentService;
    public SchedulerConfig schedulers;
    public ProgressDialogTransformer mainScheduler;
    public ProfileNavigator fileResultHandler;
    public SnackbarErrorHandler errorMapper;

    /**
     * Bound by the subclass's view lookup and read by initViews, which expects all three to be
     * non-null.
     */
    public TextView title;
    public TextView takePictureButton;
    public TextView uploadButton;

    public void captureImage() {
        // The permission result goes through identity, so a denial ends the chain with no emission
        // and no error; only a grant reaches flatMap, whose body then runs on the injected main
        // scheduler.
        new RxPermissions(requireActivity())
                .request(Manifest.permission.CAMERA)
                .filter(ImageUploadDialogBase::identity)
                .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                .flatMap(granted -> {
                    ResultFragmentLauncher launcher = new ResultFragmentLauncher(getContext());
                    // The same capture file is fetched again when the result arrives. So
                    // DialogUtils.getCaptureFile must return the same path between the launch and
                    // the result.
                    File captureFile = DialogUtils.getCaptureFile();
                    // The authority string must be the one the provider is registered under.
                    // When no provider is registered under it, photoUri stays null.
                    Uri photoUri =
                            StreamProvider.getUriForFile("de.solvitia.talentcube.streamprovider", captureFile);
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    // setFlags replaces any existing flags with exactly the read and write grants,
                    // which lets the camera app write to the output URI.
                    cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION |
                            Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Request code 1002 tags the camera result, and initViews checks the same code
                    // to resume this flow. BUFFER keeps results that arrive before the downstream
                    // asks for them.
                    return Observable.<ResultFragmentLauncher.ActivityResult>create(emitter ->
                            launcher.startForResult(1002, cameraIntent, emitter), Emitter.BackpressureMode.BUFFER);
                }).observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .subscribe(result -> {
                    // The activity is read before dismiss, while the fragment is still attached.
                    // It later supplies the coordinator layout for error snackbars, so it must be
                    // a MainActivity.
                    MainActivity activity = (MainActivity) requireActivity();
                    dismiss();
                    ProfileNavigator navigationController = fileResultHandler;
                    Uri cameraPictureUri = Uri.fromFile(DialogUtils.getCaptureFile());
                    // When the image dialog completes, a JPEG document is created on the IO
                    // scheduler with a loading indicator. The result is observed on the main
                    // scheduler, the dialog is dismissed when the chain terminates, and errors are
                    // mapped to the general create-document message.
                    ImageCropFragment.CropCompleteListener completeListener = () -> {
                        ((ProfileRepository) documentService).newJpegDocument()
                                .subscribeOn(((DefaultSchedulerConfig) schedulers).ioScheduler)
                                .compose(mainScheduler.loadingTransformer())
                                .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                                .doOnTerminate(this::dismiss)
                                .compose(errorMapper.handleErrorAndPass
                                        (activity.getCoordinatorLayout(),
                                                R.string.editprofile_create_document_general_error))
                                .subscribe(document -> {
                                    // This path always sends DOCUMENT-TAKEN with type camera, and
                                    // only then hands the document to the subclass.
                                    Map<String, Object> userParams = new HashMap<>();
                                    userParams.put("type", "camera");
                                    MixpanelTracker.track("DOCUMENT-TAKEN", userParams);
                                    onDocumentUploaded(document);
                                }, e -> System.out.println());
                    };
                    ((ProfileNavigationController) navigationController).showImageDialogFromUri(cameraPictureUri, completeListener);
                });
    }

    /**
     * Called once for each document that either flow creates or imports successfully.
     */
    public abstract void onDocumentUploaded(DocumentViewModel selected);

    /**
     * The intent that pickDocument launches under request code 1003; the subclass decides which
     * types it offers.
     */
    public abstract Intent createPickerIntent();


    /**
     * Unlike captureImage, this flow requests no permission. The launcher result is moved to the
     * IO scheduler before the URI and its MIME type are read.
     */
    public void pickDocument() {
        ResultFragmentLauncher launcher = new ResultFragmentLauncher(getContext());
        Intent pickerIntent = createPickerIntent();
        Observable.<ResultFragmentLauncher.ActivityResult>create(emitter -> launcher.startForResult(1003, pickerIntent, emitter),
                Emitter.BackpressureMode.BUFFER)
                .observeOn(((DefaultSchedulerConfig) schedulers).ioScheduler)
                .filter(result -> result.resultCode == Activity.RESULT_OK)
                .subscribe(activityResult -> {
                    // Any exception thrown while reading the URI or its MIME type, or while
                    // building the chains below, is caught at the end and shown through
                    // errorMapper.
                    try {
                        Uri imageUri = activityResult.data.getData();
                        String mimeType = MimeTypes.getMimeType(imageUri);
                        // The match is exact and case-sensitive, so only application/pdf is
                        // imported directly; every other type goes through readDocumentType and
                        // the image dialog.
                        if (mimeType.equals("application/pdf")) {
                            ((ProfileRepository) documentService).importDocumentFromUri(imageUri)
                                    .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                                    .compose(errorMapper.handleErrorAndPass
                                            (((MainActivity) requireActivity()).getCoordinatorLayout(),
                                                    R.string.editprofile_create_document_general_error))
                                    .doOnTerminate(this::dismiss)
                                    .subscribe(document -> {
                                                // The tracking type is pdf for PDF documents and
                                                // photo for JPG or PNG; any other type sends
                                                // DOCUMENT-TAKEN with an empty map. For example, an
                                                // imported PDF yields {type=pdf}.
                                                DocumentViewModel.DocumentType documentType = document.getType();
                                                Map<String, Object> userParams = new HashMap<>();
                                                if (DocumentViewModel.DocumentType.PDF == documentType) {
                                                    userParams.put("type", "pdf");
                                                } else if (DocumentViewModel.DocumentType.JPG == documentType || DocumentViewModel.DocumentType.PNG == documentType) {
                                                    userParams.put("type", "photo");
                                                }
                                                MixpanelTracker.track("DOCUMENT-TAKEN", userParams);
                                                onDocumentUploaded(document);
                                            },
                                            e -> {
                                                // Only FileSizeTooBigException gets an extra call
                                                // here; other errors get nothing beyond the
                                                // errorMapper handling upstream.
                                                if (e instanceof FileSizeTooBigException) {
                                                    d.c.b.a.a_2.a((Object) "errorcode", (Object) "document-too-big", "ERROR");
                                                }
                                            });
                        } else {
                            ((ProfileRepository) documentService).readDocumentType(imageUri)
                                    .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                                    .compose(errorMapper.handleErrorAndPass
                                            (((MainActivity) requireActivity()).getCoordinatorLayout(),
                                                    R.string.editprofile_create_document_general_error))
                                    .subscribe(documentType -> {
                                        // As in captureImage, the activity is read before dismiss.
                                        // The image dialog is given the capture file's URI, and
                                        // when it completes it runs deleteDocument with the type
                                        // that was read.
                                        MainActivity activity = (MainActivity) requireActivity();
                                        dismiss();
                                        ProfileNavigator navigationController = fileResultHandler;
                                        Uri cameraPictureUri = Uri.fromFile(DialogUtils.getCaptureFile());
                                        // The repository call runs on IO with a loading indicator.
                                        // Its result is then tracked and forwarded exactly as in
                                        // the PDF branch.
                                        ImageCropFragment.CropCompleteListener completeListener = () -> {
                                            ((ProfileRepository) documentService).deleteDocument(documentType)
                                                    .subscribeOn(((DefaultSchedulerConfig) schedulers).ioScheduler)
                                                    .compose(mainScheduler.loadingTransformer())
                                                    .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                                                    .compose(errorMapper.handleErrorAndPass
                                                            (activity.getCoordinatorLayout(),
                                                                    R.string.editprofile_create_document_general_error))
                                                    .subscribe(folder -> {
                                                        System.out.println("done create new document");
                                                        DocumentViewModel.DocumentType newDocumentType = folder.getType();
                                                        Map<String, Object> userParams = new HashMap<>();
                                                        if (DocumentViewModel.DocumentType.PDF == newDocumentType) {
                                                            userParams.put("type", "pdf");
                                                        } else if (DocumentViewModel.DocumentType.JPG == newDocumentType || DocumentViewModel.DocumentType.PNG == newDocumentType) {
                                                            userParams.put("type", "photo");
                                                        }
                                                        MixpanelTracker.track("DOCUMENT-TAKEN", userParams);
                                                        onDocumentUploaded(folder);
                                                    }, e -> {
                                                        if (e instanceof FileSizeTooBigException) {
                                                            d.c.b.a.a_2.a((Object) "errorcode", (Object) "document-too-big", "ERROR");
                                                        }
                                                    });
                                        };
                                        ((ProfileNavigationController) navigationController).showImageDialogFromUri(cameraPictureUri, completeListener);
                                    }, e -> {

                                    });
                        }
                    } catch (Exception e) {
                        // a failed import of the picked file shows the general error
                        Observable.<DocumentViewModel>error(e)
                                .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                                .compose(errorMapper.handleErrorAndPass
                                        (((MainActivity) requireActivity()).getCoordinatorLayout(),
                                                R.string.editprofile_create_document_general_error))
                                .subscribe(document -> { }, error -> { });
                    }
                });
    }

    /**
     * The string resource that initViews puts into the title view.
     */
    public abstract int getTitleResId();


    /**
     * Must run after the title and both buttons are bound. It sets the title text and the button
     * icons, then resumes a pending activity result.
     */
    public void initViews() {
        title.setText(getTitleResId());
        takePictureButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.camera, 0, 0, 0);
        uploadButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cloud_upload, 0, 0, 0);

        // return from activity
        if(ResultFragmentLauncher.isPending(this.getContext(), 1002)){
            // Code 1002 is checked before 1003, so when both are pending only captureImage is
            // resumed.
            captureImage();
        }else if(ResultFragmentLauncher.isPending(this.getContext(), 1003)){
            pickDocument();
        }
    }

    /**
     * Used as a filter predicate that passes the granted flag through unchanged, so a false value
     * is filtered out.
     */
    public static Boolean identity(Boolean passThru) { return passThru; }

    /**
     * The same pass-through as identity, for the permission result.
     */
    public static Boolean onResult(Boolean granted) {
        return identity(granted);
    }
}
