package app.application.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.common.ui.view.JobCodeCameraViewImpl;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;

import app.common.dialog.DialogUtils;
import app.common.util.MixpanelTracker;
import app.component.AppComponent;
import app.interview.di.ApplicationRepository;
import app.interview.model.ItemStatus;
import app.nav.BaseNavigator;

import java.io.File;

/**
 * Records the video answer to one question of a job-code application (JobCodeRecordingFragment
 * binds its views and arguments). The take goes to the question's video file; once the user
 * accepts it the question counts as answered and, unless it is a testimonial, the video is
 * uploaded before the screen closes.
 */
public abstract class ApplicationRecordingFragment extends CameraErrorBaseFragment {

    public ApplicationViewModel application;

    public NewQuestionViewModel question;

    /**
     * Set from the "isTestimonial" argument: a testimonial take is kept on the device and sent
     * with the application, not uploaded on its own.
     */
    public boolean saveRequested;

    public JobCodeCameraViewImpl cameraView;

    public View separatorView;

    public TextView questionText;

    public ApplicationRepository repository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getModel() must return a ReportSubcomponent, as for InterviewFragment.
        AppComponent.ReportSubcomponent component = (AppComponent.ReportSubcomponent) getModel();
        gateway = component.gateway();
        analyticsTracker = component.clock();
        analyticsEvents = component.analyticsEvents();
        presenter = component.navigator();
        progressState = component.dataPreferences();
        repository = (ApplicationRepository) component.repository();
    }

    public void setupViews() {
        titleView = questionText;
        contentView = separatorView;
        snackbarHelper = cameraView;
        setupToolbar();
    }

    public void openChat() {
        DialogUtils.openChat();
    }

    public int questionIndex() {
        return question != null ? question.getRanking() : 0;
    }

    @Override
    public String getTitle() {
        if (question == null) {
            return "";
        }
        return ApplicationRepository.isEnglish() ? question.getQuestionEn() : question.getQuestionDe();
    }

    @Override
    public String getSubtitle() {
        return application != null ? application.getJobName() : "";
    }

    /**
     * The camera view is set up for this question: its file, its colours and its time limit.
     */
    @Override
    public void setupContent() {
        File videoFile = repository.getVideoFile(application.getId(), questionIndex());
        cameraView.setTimeLimits(question != null && question.isRerecordable() ? 0 : 1,
                question != null && question.getDuration() > 0 ? question.getDuration() : VideoRecordingFragment.recordSeconds);
        cameraView.setVideoFile(videoFile)
                .setThumbnailFile(DialogUtils.getDocumentFile(application.getId(), questionIndex()))
                .setQuestionViewModel(question)
                .setColor(getResources().getColor(R.color.colorPrimary), (String) progressState.getNlColorHex().get())
                .setTimerEnabled((Boolean) progressState.isColorLight().get())
                .setUseLegacyRecorder(!(Boolean) progressState.isCamera1Active().get())
                .setShowPostRecording(question != null && question.isRerecordable());
        createBottomSnackbar();
        cameraView.setupCameraView();
    }

    @Override
    public void loadData() {
        repository.loadApplication(application);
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

    /**
     * The fragment is the view's callback, not a recorder's listener; a report here counts as
     * the first recorder failing.
     */
    @Override
    public void onCameraFailed() {
        onRecordingStarted();
    }

    @Override
    public void onPlaybackError() {
        DialogUtils.trackError("JC-VIDEO-PLAYBACK");
    }

    /**
     * The take is accepted: the question is answered, its thumbnail written and, unless it is a
     * testimonial, the video uploaded; then the screen closes.
     */
    @Override
    public void onPlaybackFinished() {
        cameraView.saveThumbnail();
        if (question != null) {
            question.setQuestionProgress(ItemStatus.ANSWERED);
        }
        isReturning = true;
        if (saveRequested) {
            ((BaseNavigator) presenter).popFragment();
            return;
        }
        repository.uploadVideo(application.getId(), questionIndex(), question)
                .compose(lifecycleTransformer())
                .subscribe(response -> {
                    if (isPaused) {
                        pendingRetry = true;
                    } else {
                        ((BaseNavigator) presenter).popFragment();
                    }
                }, error -> {
                    DialogUtils.trackError("JC-VIDEO-UPLOAD");
                    analyticsEvents.showErrorSnackbar(getView(), error, R.string.editprofile_upload_document_error_message);
                });
    }
}
