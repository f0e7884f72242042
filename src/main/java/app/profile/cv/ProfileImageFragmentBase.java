/*
 * Profile picture screen logic: it shows the current image, replaces it through the picker dialog
 * or the image dialog, and deletes it. onCreate pulls the navigator, schedulers, repository and
 * progress transformer from the profile component, and every later method depends on them. Both
 * replacement paths upload the document while a DocumentUploadDialog shows progress. They then
 * reload the profile and display its new image URL through loadImage, which also keeps imageUrl
 * current. Deletion stores the returned profile and then pops the screen.
 */
package app.profile.cv;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.database.model.ProfileDataModel;

import app.config.AppComponent;
import app.concurrent.DefaultSchedulerConfig;
import app.concurrent.SchedulerConfig;
import app.nav.BaseNavigator;
import app.common.dialog.DialogUtils;
import app.common.util.MixpanelTracker;
import app.ui.progress.ProgressDialogTransformer;

import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.profile.navigation.ProfileNavigationController;
import app.profile.navigation.ProfileNavigator;

import java.util.HashMap;
import java.util.Map;

public class ProfileImageFragmentBase extends ProfileBaseFragment {

    /**
     * Set from the arguments by the subclass and overwritten by loadImage, so startCameraCapture
     * opens the most recently loaded URL.
     */
    public String imageUrl;
    public ProfileNavigator fileHandler;
    public SchedulerConfig schedulers;
    public ProfileTarget documentService;
    public Toolbar toolbar;
    public ImageView imageView;
    public ProgressDialogTransformer mainScheduler;

    /**
     * The navigator must be a BaseNavigator, and this method returns the result of popFragment.
     */
    @Override
    public boolean onBackPressed() {
        return ((BaseNavigator) fileHandler).popFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getComponent must return a ProfileComponentImpl. All injections happen after
        // super.onCreate, so none of these fields can be used before this method returns.
        app.component.AppComponent.ProfileComponentImpl component = (app.component.AppComponent.ProfileComponentImpl) getComponent();
        gateway = component.mainComponent.gateway();
        clock = component.mainComponent.clockProvider.get();
        tracker = component.createTracker();
        analyticsTracker = clock;
        analyticsEvents = tracker;
        fileHandler = component.navigationProvider.get();
        SchedulerConfig schedulerConfig = ((AppComponent) component.mainComponent.appComponent).schedulersConfig();
        O.d(schedulerConfig, "Cannot return null from a non-@Nullable component method");
        schedulers = schedulerConfig;
        documentService = component.profileRepositoryProvider.get();
        mainScheduler = component.progressTransformer();
    }

    /**
     * Shows the picker through the host activity's fragment manager, tagged by its class. The
     * picker's listener dismisses it as soon as a document is ready, then starts the upload.
     */
    public void showImagePicker() {
        MixpanelTracker.track("PROFILE-EDIT-PICTURE", null);
        ImageUploadDialog imagePicker = ImagePickerDialog2.builder().build();
        imagePicker.setListener(model -> {
            imagePicker.dismiss();
            // Progress dialog for the upload. Each emission of uploadProfilePicture goes to
            // updateProgress, and an upload error dismisses the dialog.
            DocumentUploadDialog dialog = DocumentUploadDialogImpl.builder().build();

            DialogUtils.showDialog(getContext(), dialog);
            ((ProfileRepository) documentService).uploadProfilePicture(model)
                    .subscribeOn(((DefaultSchedulerConfig) schedulers).ioScheduler)
                    .compose(lifecycleTransformer())
                    .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                    .doOnCompleted(() -> {
                        // On completion the upload is tracked twice and the profile is reloaded.
                        // The progress dialog closes only when that reload succeeds or fails, and
                        // on success the new image URL is loaded.
                        MixpanelTracker.track("DOCUMENT-UPLOAD", null);
                        MixpanelTracker.track("DOCUMENT-UPLOAD-SUCCESS", null);
                        ((ProfileRepository) documentService).loadProfile()
                                .subscribe(model1 -> {
                                    dialog.dismiss();
                                    loadImage(model1.getImageUrl());
                                }, e -> dialog.dismiss());
                    })
                    .subscribe(dialog::updateProgress, e -> dialog.dismiss());
        });

        // The tag is derived from the picker's runtime class, ImagePickerDialog2.
        String tag = DialogUtils.tagFor(imagePicker.getClass());
        imagePicker.show(getHostActivity().getSupportFragmentManager(), tag);
    }

    /**
     * Opens the image dialog for the current imageUrl; its completion callback is
     * uploadCameraPicture.
     */
    public void startCameraCapture() {
        ((ProfileNavigationController) fileHandler).showImageDialogFromUrl(imageUrl, this::uploadCameraPicture);
    }

    /**
     * The JPEG document is observed on the main scheduler and then uploaded as in showImagePicker.
     * Here, though, doOnTerminate closes the progress dialog when the upload ends, and the profile
     * reload runs on its own.
     */
    public final void uploadCameraPicture() {

        ((ProfileRepository) documentService).newJpegDocument()
                .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                .subscribe(document -> {
                    // Sends DOCUMENT-TAKEN with type camera before the upload starts.
                    Map<String, Object> userParams = new HashMap<>();
                    userParams.put("type", "camera");
                    MixpanelTracker.track("DOCUMENT-TAKEN", userParams);
                    DocumentUploadDialog dialog = DocumentUploadDialogImpl.builder().build();

                    DialogUtils.showDialog(getContext(), dialog);
                    ((ProfileRepository) documentService).uploadProfilePicture(document)
                            .subscribeOn(((DefaultSchedulerConfig) schedulers).ioScheduler)
                            .compose(lifecycleTransformer())
                            .observeOn(((DefaultSchedulerConfig) schedulers).mainScheduler)
                            .doOnCompleted(() -> {
                                MixpanelTracker.track("DOCUMENT-UPLOAD", null);
                                MixpanelTracker.track("DOCUMENT-UPLOAD-SUCCESS", null);
                                ((ProfileRepository) documentService).loadProfile()
                                        .subscribe(model -> {
                                            // Updates imageUrl and the image view from the
                                            // reloaded profile.
                                            loadImage(model.getImageUrl());
                                        }, e -> e.printStackTrace());
                            })
                            .doOnTerminate(dialog::dismiss)
                            .subscribe(dialog::updateProgress, e -> { });
        }, e -> e.printStackTrace());
    }

    public void deletePicture() {
        // Calls deleteProfilePicture on the repository's api, extracts the response data, stores
        // it as a ProfileDataModel, and pops the screen for each stored result. The chain
        // subscribes on IO and shows a loading indicator on the main thread.
        ProfileRepository repository = (ProfileRepository) documentService;
        repository.api.deleteProfilePicture()
                .flatMap(response -> repository.extractData(response))
                .map(data -> repository.storeProfile((ProfileDataModel) data))
                .compose(lifecycleTransformer())
                .subscribeOn(((DefaultSchedulerConfig) schedulers).ioScheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(mainScheduler.loadingTransformer())
                .subscribe(deleted -> ((BaseNavigator) fileHandler).popFragment(),
                        (rx.functions.Action1<Throwable>) Throwable::printStackTrace);
    }

    public void initView() {
        // Enables the up arrow on the action bar returned for the host activity and toolbar,
        // clears the title, then loads imageUrl.
        applyWhiteStatusBar();
        ((androidx.appcompat.app.ActionBar) d.c.b.a.a_2.a(getHostActivity(), toolbar, this)).setDisplayHomeAsUpEnabled(true);
        getHostActivity().getSupportActionBar().setTitle("");
        loadImage(imageUrl);
    }

    /**
     * Stores the URL first so that later calls use it, then loads it with Glide as a bitmap into
     * imageView.
     */
    public final void loadImage(String imageUrl) {

        this.imageUrl = imageUrl;

        com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(getContext()).asBitmap();
        request.load(imageUrl);
        ((com.bumptech.glide.RequestBuilder) request.signature(new com.bumptech.glide.signature.ObjectKey(d.c.b.a.a_2.a(imageUrl, "1200")))).into(imageView);
    }
}
