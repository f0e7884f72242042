/*
 * Runs the upload of a finished application and shows its progress, then either opens the
 * application screen or switches to an error state with retry, report and export actions. onCreate
 * takes the repositories, router and uploader from the component, and setupViews copies the bound
 * views into the base class fields and starts one of two uploads. Either upload is a stream of
 * percent values that uploadWithProgress subscribes to. backEnabled is shared by the upload
 * stream, the error state and onBackPressed, so back does nothing while an upload runs. The export
 * action zips the recorded videos and hands them to a mail app through a content Uri.
 */
package app.application.ui;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.common.util.ColorTextUtils;
import app.application.repository.ApplicationRepository2;
import app.application.dialog.CancelUploadDialogConfig;
import app.application.dialog.CustomQuestionDialog;
import app.interview.di.ApplicationRepository;
import app.interview.di.PdfApplicationUploader;
import app.interview.di.ScreeningItem;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.profile.di.ProfileRepository;
import app.profile.di.ProfileTarget;
import app.component.AppComponent;
import app.config.AppComponent2;
import app.data.preferences.AppPreferences;
import app.ui.progress.ProgressDialogTransformer;
import app.upload.ui.UploadScreen;
import app.common.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rx.Observable;

public class ApplicationUploadFragment2 extends ApplicationSummaryBase {
    /**
     * Cast to ApplicationRepository in setupViews and retryUpload, so the component has to supply
     * that type.
     */
    public ScreeningItem uploadPresenter;
    public Navigable router;
    /**
     * Cast to ProfileRepository to load the profile whose name goes into the export mail.
     */
    public ProfileTarget repository;
    /**
     * Cast to PdfApplicationUploader for the b2b upload.
     */
    public UploadScreen appUploader;
    /**
     * Supplies the loading transformer wrapped around the video zip in the export action.
     */
    public ProgressDialogTransformer scheduler;
    /**
     * Null until onPrepareOptionsMenu runs; showUploadError makes it visible.
     */
    public MenuItem exportMenuItem;
    /**
     * Filled asynchronously by setupViews and null until the profile stream emits; read when the
     * export mail is built.
     */
    public ProfileViewModel profileViewModel;
    /**
     * True before any upload and again after an error; false from the moment an upload is
     * subscribed, and while false onBackPressed consumes back without asking.
     */
    public boolean backEnabled = true;

    // The application and the views under the names the view binder (ApplicationUploadFragment)
    // assigns, which are the argument key and the layout's ids. takeBoundViews hands them to the
    // fields of ApplicationSummaryBase that this screen reads.
    public de.solvitia.talentcube.main.applications.model.ApplicationViewModel viewModel;
    public android.widget.FrameLayout progressBarContainer;
    public android.widget.TextView percentTextView;
    public android.widget.TextView questionProgressView;
    public android.widget.LinearLayout buttonContainer;
    public android.widget.Button primaryButton;
    public android.widget.Button secondaryButton;
    public View backgroundView;

    /**
     * The progress container is the content frame, the percent text step one's text, the question
     * progress text step two's text, the button row step one's layout (shown with the retry and
     * report buttons on an error), and the background step two's layout.
     */
    public final void takeBoundViews() {
        applicationModel = viewModel;
        contentFrame = progressBarContainer;
        stepOneText = percentTextView;
        stepTwoText = questionProgressView;
        stepOneLayout = buttonContainer;
        nextButton = primaryButton;
        skipButton = secondaryButton;
        stepTwoLayout = backgroundView;
    }
    /**
     * A string resource that setupViews shows as the job name text; zero leaves that text empty.
     */
    @Override
    public int getMenuResId() { return R.string.loading_dialog_title; }
    public int getRetryButtonText() {
        return R.string.new_application_upload_error_retry_button;
    }

    public int getReportButtonText() {
        return R.string.new_application_upload_error_report_button;
    }

    public void onCancelUpload() {
    }

    /**
     * Also a string resource: setupViews renders it as HTML in the company name view.
     */
    @Override
    public int getLayoutId() {
        return R.string.dialog_message_dont_close_upload;
    }
    public void setupViews() {
        // Must come first, because the rest of the method reads the base class fields this fills.
        takeBoundViews();
        getHostActivity().setSupportActionBar(toolbar);
        String text =  getMenuResId() != 0 ? getString(getMenuResId()) : "";
        // The action bar title stays empty; the heading text goes into jobNameView instead.
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setTitle("");
        jobNameView.setText(text);

        if (navigator.isColorLight().get()) {
            d.c.b.a.a_2.a(jobNameView, Color.BLACK);
        }

        stepTwoText.setText("");
        companyNameView.setText(Html.fromHtml(getString(getLayoutId())));

        // The status bar, the step two background and the app bar all take the application's
        // colour, with the app bar tint coming from companyColorOrDefault.
        setStatusBarColor(getAccentColor(applicationModel));
        tintBackground(applicationModel, stepTwoLayout);

        appBar.setBackgroundTintList(ColorStateList.valueOf(ColorTextUtils.companyColorOrDefault(applicationModel)));

        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Start in the uploading state: progress visible, no icon on the message and the button
        // row hidden. showUploadError flips these three, and retryUpload restores them.
        contentFrame.setVisibility(View.VISIBLE);
        stepTwoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        stepOneLayout.setVisibility(View.GONE);

        ((ProfileRepository) repository).loadProfile()
                .compose(lifecycleTransformer())
                .subscribe(profile -> this.profileViewModel = profile);

        //If b2b, transform the selected interviews, into QuestionViewModel and upload
        if (!applicationModel.isB2bInitiativeApplication()){
            // Regular application: the stored copy is read by id, take(1) keeps only its first
            // emission so only one upload starts, and uploadApplication turns it into a stream of
            // percent values.
            ApplicationRepository applicationRepository = (ApplicationRepository) uploadPresenter;
            uploadWithProgress(((ApplicationRepository2) applicationRepository.getLocalRepository())
                    .getApplicationById(applicationModel.getId())
                    .take(1)
                    .flatMap(application -> applicationRepository.uploadApplication(applicationModel, application)));
        } else {//If b2b upload the videos
            // B2b initiative: the upload request is built from the application and the signed-in
            // user. The CV flag is true only when the profile type equals the fixed literal, and
            // the document flag copies it.
            PdfApplicationUploadViewModel pdfApplicationUpload = new PdfApplicationUploadViewModel();
            pdfApplicationUpload.setB2bInitiative(true);
            pdfApplicationUpload.setUserId(this.navigator.getUserId().get());
            pdfApplicationUpload.setCompanyId(applicationModel.getCompanyId());
            pdfApplicationUpload.setCompanyName(applicationModel.getCompanyName());
            pdfApplicationUpload.setCv(applicationModel.getProfileType().equals("talentcube"));
            pdfApplicationUpload.setEnglish(DialogUtils.isEnglish());
            pdfApplicationUpload.setDocument(pdfApplicationUpload.isCv());//Right now document is cv
            pdfApplicationUpload.setJobId(applicationModel.getJobAdId());
            pdfApplicationUpload.setJobName(applicationModel.getJobName());

            List<BaseInterviewViewModel> listVideos = applicationModel.getListVideos();//Get the videos
            List<QuestionViewModel> questionViewItemList = new ArrayList<>();//Parse the NewQuestionViewModel to QuestionViewModel and upload
            // Entries from index 1 onward become questions, each cast to NewQuestionViewModel;
            // with three videos, indices 1 and 2 give a two-item list. Each file is found from the
            // user id, the b2b category and the ranking, and its length, size and path go into the
            // question.
            for (int i = 1; i<listVideos.size(); i++){
                NewQuestionViewModel selectedInterview = (NewQuestionViewModel)listVideos.get(i);
                int selectedVideo = selectedInterview.getRanking();
                File selectedFile = DialogUtils.getVideoFile(this.navigator.getUserId().get(), "b2b", selectedVideo);

                QuestionViewModel questionViewItem = new QuestionViewModel();
                questionViewItem.setId(selectedInterview.getQuestionIdFromApi());
                questionViewItem.setCategory("b2b");
                questionViewItem.setVideoLength(DialogUtils.getVideoLength(selectedFile));
                questionViewItem.setVideoSize(selectedFile.length());
                questionViewItem.setVideoPath(DialogUtils.getVideoPath(selectedFile));
                questionViewItemList.add(questionViewItem);
            }
            pdfApplicationUpload.setQuestionList(questionViewItemList);
            uploadWithProgress(((PdfApplicationUploader) appUploader).uploadVideos(pdfApplicationUpload));
        }

        // Rechecks the same light-colour flag as at the start of the method, this time also
        // covering the buttons and message texts.
        if (navigator.isColorLight().get()) {
            d.c.b.a.a_2.a(skipButton, Color.BLACK);
            d.c.b.a.a_2.a(nextButton, Color.BLACK);
            d.c.b.a.a_2.a(jobNameView, Color.BLACK);
            d.c.b.a.a_2.a(companyNameView, Color.BLACK);
            d.c.b.a.a_2.a(stepTwoText, Color.BLACK);
            d.c.b.a.a_2.a(stepOneText, Color.BLACK);
            d.c.b.a.a_2.a(stepOneText, Color.BLACK);
        }
    }

    /**
     * Returns the screen to the uploading state and starts a new upload through
     * uploadWithProgress, which disables back again. With no pending questions the stored
     * application is resumed; otherwise the pending questions are sent along with it.
     */
    public void retryUpload() {
        logAction("JC-UPLOAD-RETRY");
        contentFrame.setVisibility(View.VISIBLE);
        stepTwoText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        stepOneLayout.setVisibility(View.GONE);

        ApplicationRepository applicationRepository = (ApplicationRepository) uploadPresenter;
        Observable<Integer> upload;

        if (applicationRepository.pendingQuestions.isEmpty()) {
            upload = ((ApplicationRepository2) applicationRepository.getLocalRepository())
                    .getApplicationById(applicationModel.getId())
                    .take(1)
                    .flatMap(application -> applicationRepository.resumeUpload(application));
        } else {
            // The pending list is copied now, so the lambda sends the questions as they were at
            // retry time even if the repository's list changes before subscription.
            List questions = new ArrayList<>(applicationRepository.pendingQuestions);
            upload = ((ApplicationRepository2) applicationRepository.getLocalRepository())
                    .getApplicationById(applicationModel.getId())
                    .take(1)
                    .flatMap(application -> applicationRepository.uploadWithQuestions(applicationModel, questions, application));
        }

        uploadWithProgress(upload);
    }

    public void clearUploadCache() {
        DialogUtils.clearCache();
    }

    /**
     * Reached from a stream error and from a completion that leaves the bar short of its maximum.
     * It re-enables back and the export item, replaces the progress with the failure icon and
     * message, and shows the button row relabelled for retry and report.
     */
    public final void showUploadError(String errorMessage) {
        exportMenuItem.setVisible(true);
        backEnabled = true;
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setTitle(R.string.new_application_upload_error_title);
        stepTwoText.setText(R.string.new_application_upload_error_message);
        contentFrame.setVisibility(View.GONE);
        stepTwoText.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.upload_failure_icon, 0, 0);
        stepOneLayout.setVisibility(View.VISIBLE);
        nextButton.setText(getRetryButtonText());
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setText(getReportButtonText());

        // The logged detail is the error message, which is null when the thrown error carries
        // none.
        Map<String, Object> params = new HashMap<>();
        params.put("errorcode", "jobcode-upload");
        params.put("jobcode", applicationModel.getJobCode());
        params.put("errordetail", errorMessage);
        logError(params);

        DialogUtils.logEvent("CODE-UPLOAD-ERROR");
    }

    @Override
    public boolean onBackPressed() {
        // Returns true here as well, so back is swallowed while an upload runs.
        if (!backEnabled) {
            return !backEnabled;
        }

        // Otherwise a cancel dialog is shown and back is always consumed. The negative button
        // dismisses it and leaves through the router with a null class; the positive button only
        // dismisses.
        org.androidannotations.api.builder.FragmentBuilder builder = CustomQuestionDialog.builder();

        CancelUploadDialogConfig dialog = new CustomQuestionDialog();
        dialog.setArguments(builder.args());

        dialog.setNegativeClickListener(view -> {
            dialog.dismiss();
            ((ApplicationNavigator) router).returnToClassOrHistory((Class) null);
        });

        dialog.setPositiveClickListener(view -> dialog.dismiss());

        DialogUtils.showDialog(getHostActivity(), dialog);
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All dependencies come from the report subcomponent. setupViews, retryUpload and the
        // export action cast the fields filled here, so they rely on onCreate having run.
        AppComponent.ReportSubcomponent component = ((AppComponent.ReportSubcomponent) getComponent());
        gateway = component.parent.provideGateway();
        analyticsTracker = component.parent.clockProvider.get();
        analyticsEvents = component.provideAnalyticsEvents();
        DialogUtils.injectRouter(this, component.routerProvider.get());
        AppPreferences tokenStore = ((AppComponent2) component.parent.appComponent).getTokenStore();
        O.d(tokenStore, "Cannot return null from a non-@Nullable component method");
        DialogUtils.injectTokenStore(this, tokenStore);
        uploadPresenter = component.repositoryProvider.get();
        router = component.routerProvider.get();
        repository = component.profileTargetProvider.get();
        appUploader = component.appUploaderProvider.get();
        scheduler = component.createProgressTransformer();
    }

    /**
     * The chosen item is not examined: a selection builds a mail to the support address. The
     * subject and body come from string resources, and the body names the profile's first and last
     * name and the job code.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@company.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.upload_error_email_title));
            i.putExtra(Intent.EXTRA_TEXT, getString(R.string.upload_error_email_body,
                    profileViewModel.getFirstName() + " " + profileViewModel.getLastName(),
                    applicationModel.getJobCode()));

            // Only videos whose file exists on disk are collected, each located by application id
            // and ranking. The zip stream is wrapped by the loading transformer, and its result is
            // passed to shareFile.
            List<File> files = new ArrayList<>();
            long applicationId = applicationModel.getId();
            for (int index = 0; index < applicationModel.getListVideos().size(); index++) {
                int videoRanking = applicationModel.getListVideos().get(index).getRanking();

                File videoFile = DialogUtils.getVideoFileForRanking(applicationId, videoRanking);
                if (videoFile.exists()) {
                    files.add(videoFile);
                }
            }

            DialogUtils.zipVideos(files, applicationId)
                    .compose(scheduler.loadingTransformer())
                    .subscribe(result -> shareFile(i, (File) result), (rx.functions.Action1<Throwable>) ApplicationUploadFragment2::onExportError);

        } catch (Exception e) {
            // Exceptions while building the mail or listing the files are logged here; the method
            // returns false either way.
            logError(e);
        }
        return false;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Has to run before showUploadError can use exportMenuItem; the export entry stays hidden
        // until an upload fails.
        exportMenuItem = menu.findItem(R.id.export);
        exportMenuItem.setVisible(false);
    }

    public void shareFile(Intent intent, File data) {
        try {
            // The content Uri plus the read grant lets the chosen mail app open the zip without
            // file access of its own; failures are only logged at debug level.
            final Uri url = FileProvider.getUriForFile(requireContext(), "de.solvitia.talentcube.provider", data);
            intent.putExtra(Intent.EXTRA_STREAM, url);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.pick_an_email_provider)));
        } catch (Exception e) {
            timber.log.Timber.d(e);
        }
    }

    /**
     * Each emitted integer is written into the progress bar and the percent text. On subscribe,
     * back is disabled and the screen is kept on, and the keep-on flag is cleared on both
     * completion and error.
     */
    public final void uploadWithProgress(Observable<Integer> upload) {
        upload.compose(lifecycleTransformer())
                .doOnSubscribe(() -> {
                    backEnabled = false;
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                })
                .doOnCompleted(() -> {
                    // Completion alone is not success: if the last value left the bar below its
                    // maximum, for example 80 of 100, the error state is shown instead of
                    // navigating.
                    if (progressBar.getProgress() < progressBar.getMax()) {
                        showUploadError("time-out-fixed: progressBar.getProgress() < progressBar.getMax()");
                        return;
                    }
                    // Full progress: the upload is logged and the router opens the application
                    // screen with the colour, the id and the talent pool flag.
                    DialogUtils.logEvent("CODE-UPLOAD");
                    logAction("JC-UPLOAD");
                    ((ApplicationNavigator) router).openApplicationColor(false, ColorTextUtils.companyColorOrDefault(applicationModel), applicationModel.getId(), applicationModel.isTalentpool());
                })
                .doOnTerminate(() -> requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON))
                .subscribe(progress -> {
                    progressBar.setProgress(progress);
                    stepOneText.setText(getString(R.string.new_application_upload_uploading_percent, progress));
                }, error -> {
                    // Errors lead to the same error state, with the throwable's message as the
                    // logged detail.
                    timber.log.Timber.e(error);
                    showUploadError(error.getMessage());
                });
    }

    // Errors while exporting the videos are ignored
    public static void onExportError(Throwable t) {
    }

    /**
     * An export failure from the options menu: logged, and the screen stays as it is.
     */
    public static void logError(Throwable t) {
        timber.log.Timber.e(t);
    }
}
