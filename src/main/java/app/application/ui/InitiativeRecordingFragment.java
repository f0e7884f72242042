package app.application.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import app.common.dialog.DialogUtils;
import app.component.AppComponent;
import app.interview.di.PdfApplicationUploader;
import app.media.MediaFileUtils;
import app.nav.BaseNavigator;
import app.recording.ui.RetryCameraController;

/**
 * Records the video answer to one question of an initiative (PDF) application
 * (InitiativeQuestionRecordingFragment binds its views and arguments). The take goes to the
 * user's video file of the question's category, its thumbnail beside it. Once the user keeps it,
 * its length, size and path are sent with the question (PdfApplicationUploader.updateQuestion),
 * the question is chosen when the question list shows again, and the screen closes. The video
 * itself is uploaded with the application.
 */
public abstract class InitiativeRecordingFragment extends CameraErrorBaseFragment {

    public QuestionViewModel question;

    public PdfApplicationUploadViewModel application;

    public RetryCameraController cameraView;

    public View separatorView;

    public TextView questionText;

    public PdfApplicationUploader uploader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.ReportSubcomponent component = (AppComponent.ReportSubcomponent) getModel();
        gateway = component.gateway();
        analyticsTracker = component.clock();
        analyticsEvents = component.analyticsEvents();
        presenter = component.navigator();
        progressState = component.dataPreferences();
        uploader = (PdfApplicationUploader) component.questionRepositoryProvider.get();
    }

    public void setupViews() {
        titleView = questionText;
        contentView = separatorView;
        snackbarHelper = cameraView;
        setupToolbar();
    }

    /** The question in the app's language, the other language when it has none. */
    @Override
    public String getTitle() {
        if (question == null) {
            return "";
        }
        String text = DialogUtils.isEnglish() ? question.getTextEnglish() : question.getText();
        if (TextUtils.isEmpty(text)) {
            text = DialogUtils.isEnglish() ? question.getText() : question.getTextEnglish();
        }
        return text;
    }

    @Override
    public String getSubtitle() {
        return application != null && application.getJobName() != null ? application.getJobName() : "";
    }

    /**
     * The camera view records into the question's video file and writes the thumbnail beside it.
     */
    @Override
    public void setupContent() {
        long userId = progressState.getUserId().get();
        cameraView.setVideoFile(uploader.getVideoFile(userId, question.getCategory(), question.getId()))
                .setThumbnailFile(MediaFileUtils.thumbnailFile(userId, question.getCategory(), question.getId()))
                .setColor(getResources().getColor(R.color.colorPrimary), (String) progressState.getNlColorHex().get())
                .setTimerEnabled((Boolean) progressState.isColorLight().get())
                .setUseLegacyRecorder(!(Boolean) progressState.isCamera1Active().get())
                .setShowPostRecording(true);
        createBottomSnackbar();
        cameraView.setupCameraView();
    }

    @Override
    public void loadData() {
        // The question and its file are all this screen needs.
    }

    @Override
    public void setCameraActive(boolean active) {
        progressState.isCamera1Active().put(active);
    }

    /**
     * The view calls this when its first recorder failed and it switched to the other one.
     */
    @Override
    public void onRecordingStarted() {
        onCameraError();
    }

    @Override
    public void onCameraFailed() {
        onRecordingStarted();
    }

    @Override
    public void onPlaybackError() {
        DialogUtils.trackError("AH-VIDEO-PLAYBACK");
    }

    /**
     * The take is kept: the question is sent with its video's length, size and path and stored,
     * it is chosen on the question list, and the screen closes.
     */
    @Override
    public void onPlaybackFinished() {
        isReturning = true;
        uploader.updateQuestion(question)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(lifecycleTransformer())
                .subscribe(response -> {
                    CvFragmentHost.pendingQuestionId = question.getId();
                    if (isPaused) {
                        pendingRetry = true;
                    } else {
                        ((BaseNavigator) presenter).popFragment();
                    }
                }, error -> {
                    DialogUtils.trackError("AH-VIDEO-UPLOAD");
                    analyticsEvents.showErrorSnackbar(getView(), error, R.string.editprofile_upload_document_error_message);
                });
    }
}
