/*
 * Runs and displays an application upload. setupView styles the toolbar and subscribes to the
 * interactor's video upload. startUpload restores the form and uploads either the queued questions
 * together with the stored application, or only the document. Both paths go through observeUpload,
 * which runs the work on the configured subscribe scheduler, shows progress on the observe
 * scheduler, keeps the screen on, logs analytics, and ends in the PDF preview or the error view.
 * The idle and uploadComplete flags it sets decide what onBackPressed does, and onCreate must
 * supply the collaborators before any of this runs.
 */
package app.application.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.z.O;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import app.config.AppComponent;
import app.client.core.common.config.FeatureConfig;
import app.common.dialog.DialogUtils;
import app.client.core.common.util.Analytics;

import app.interview.di.PdfApplicationUploader;
import app.interview.provider.ApplicationNavigator;
import app.interview.provider.Navigable;
import app.interview.di.ApplicationRepository;
import app.client.core.feature.upload.UploadInteractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import rx.Observable;

public class PdfUploadFragment2 extends ApplicationBaseFragment {

    public Navigable presenter;
    public UploadInteractor interactor;
    public FeatureConfig featureConfig;
    public PdfApplicationUploadViewModel viewModel;
    /**
     * Stays true while no upload is running; while it is false, onBackPressed consumes the back
     * press.
     */
    public boolean idle = true;
    /**
     * Set only after a completed upload reaches full progress; it makes back navigation leave this
     * flow.
     */
    public boolean uploadComplete = false;
    public androidx.appcompat.app.ActionBar actionBar;

    public View cancelButton;
    public View retryButton;
    public View formView;
    public View progressView;
    public TextView progressText;
    public MaterialProgressBar progressBar;
    public View emailButton;
    public View footerView;
    public Toolbar toolbar;

    /**
     * appSettings holds the scheduler transformer whose config supplies both upload schedulers;
     * the other two hold the snackbar factory and the error handler. All three are set in
     * onCreate.
     */
    public app.common.util.RxSchedulerTransformer appSettings;
    public app.ui.snackbar.SnackbarFactory schedulers;
    public app.ui.error.SnackbarErrorHandler screenTracker;

    public void openEmailClient() {
        // The selector intent launches the email app's main screen rather than a compose screen; a
        // device with no such app gets a toast instead.
        final Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), getString(R.string.pdf_application_upload_no_email_client),
                    Toast.LENGTH_SHORT).show();
        }
    }

    public void openFacebook(){
        // The web page is the default; it is swapped for the app URI only when getApplicationInfo
        // finds the Facebook package installed.
        Uri uri = Uri.parse("https://www.facebook.com/samplecompany/");
        try {
            requireContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            uri = Uri.parse("fb://page/100000000000000");
        }catch (PackageManager.NameNotFoundException e){
            // Facebook app not installed, the web page is opened instead
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        getContext().startActivity(intent);
    }

    public void openInstagram(){
        Uri uri = Uri.parse("http://instagram.com/_u/samplecompany/");
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Pinning the package sends the intent to the Instagram app only. If the app is missing,
        // the catch opens the profile's web URL with any handler.
        likeIng.setPackage("com.instagram.android");

        try {
            requireContext().startActivity(likeIng);
        } catch (ActivityNotFoundException e) {
            requireContext().startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://instagram.com/samplecompany/")));
        }
    }

    public void startChatOrEmail() {
        // The "chat" flag defaults to true and selects in-app help; when the flag is false, a
        // support email is composed instead.
        if ((Boolean) featureConfig.getFlag("chat", true).getValue()) {
            openHelp();
        } else {
            sendSupportEmail();
        }
    }

    public void goBack() {
        onBackPressed();
    }

    public void sendSupportEmail() {
        String subject = getString(R.string.pdf_application_upload_error_email_subject);
        String message = getString(R.string.pdf_application_upload_error_email_body);

        // The recipient, subject and body travel as extras, and the chooser makes the user pick
        // the sending app each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("plain/text");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@samplecompany.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);

        startActivity(Intent.createChooser(intent, ""));
    }

    /**
     * Reports a failed upload to support by the error email.
     */
    public void reportError() {
        sendSupportEmail();
    }

    public void startUpload() {
        // Reverses what showUploadError did, hiding the error view and showing the form again
        // before the new upload starts.
        progressView.setVisibility(View.GONE);
        formView.setVisibility(View.VISIBLE);
        actionBar.setTitle(R.string.application_upload_create_preview_title);
        formView.setVisibility(View.VISIBLE);

        final PdfApplicationUploadViewModel model = viewModel;
        final PdfApplicationUploader uploader = (PdfApplicationUploader) interactor;
        Queue<QuestionViewModel> questions = uploader.pendingQuestions;
        Observable upload;
        // Queued questions are uploaded together with the application, otherwise only the document
        if (questions != null && !questions.isEmpty()) {
            // The queue's current contents are copied into a list, so the upload works on that
            // snapshot.
            List list = new ArrayList<>();
            list.addAll(uploader.pendingQuestions);
            long id = model.getId();
            // take(1) uses only the first application the repository emits, then flatMaps it into
            // the combined upload.
            upload = uploader.repository.getApplicationById(id).take(1)
                    .flatMap(application -> uploader.uploadWithQuestions(model, list, application));
        } else {
            Integer progress = 99;
            // The document path starts from a single-item observable that uploadDocument receives
            // as its source.
            upload = Observable.just(progress).compose((Observable.Transformer<Object, Object>) value -> uploader.uploadDocument(model, value));
        }
        observeUpload(upload);
    }

    public final void observeUpload(Observable<Integer> upload) {
        // subscribeOn is applied before observeOn, so the upload work runs on the subscribe
        // scheduler and every later callback runs on the observe scheduler.
        upload.compose(subscribeScheduler()).observeOn(observeScheduler())
                .doOnSubscribe(() -> {
                    Analytics.logEvent("AH-UPLOAD", analyticsParams());
                    DialogUtils.logScreen("AH-UPLOAD");
                    idle = false;
                    requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                })
                .doOnCompleted(() -> {
                    Analytics.logEvent("AH-UPLOAD-DONE", analyticsParams());
                    DialogUtils.logScreen("AH-UPLOAD-DONE");
                    // Completion alone is not success. The last reported progress must have
                    // reached the bar's maximum: with a maximum of 100, a stream that stops at 99
                    // shows the error view, while one that reaches 100 opens the preview.
                    if (progressBar.getProgress() < progressBar.getMax()) {
                        showUploadError();
                    } else {
                        DialogUtils.logScreen("CODE-UPLOAD");
                        uploadComplete = true;
                        idle = true;
                        ((ApplicationNavigator) presenter).openPdfPreview(viewModel);
                    }
                })
                .doOnTerminate(() -> requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON))
                // Ends with the view, whose fields are released then. setupView starts the upload again on the next view.
                .compose(this.<Integer>bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW))
                .subscribe(progress -> {
                    // Each emitted value drives both the bar and the formatted percentage text.
                    progressBar.setProgress(progress.intValue());
                    progressText.setText(getString(R.string.new_application_upload_uploading_percent, progress));
                }, e -> {
                    // A failed stream is logged to analytics and the log, then takes the same
                    // error view as an incomplete completion.
                    Analytics.logEvent("AH-UPLOAD-ERROR", analyticsParams());
                    DialogUtils.logScreen("AH-UPLOAD-ERROR");
                    timber.log.Timber.e(e);
                    showUploadError();
                });
    }

    public final void showUploadError() {
        // Resetting both flags lets back navigation work again after a failure.
        uploadComplete = false;
        idle = true;
        actionBar.setTitle(R.string.new_application_upload_error_title);
        formView.setVisibility(View.GONE);
        progressView.setVisibility(View.VISIBLE);

        Map<String, Object> params = new HashMap<>();
        params.put("company", viewModel.getCompanyName());
        params.put("job", viewModel.getJobName());
        // The result of O.m on the job id selects between the two error codes; only the first
        // branch also records the job id.
        if (O.m(viewModel.getJobId())) {
            params.put("errorcode", "b2b-appl-upload");
            params.put("job_id", viewModel.getJobId());
        } else {
            params.put("errorcode", "init-appl-upload");
        }
        Analytics.logEvent("ERROR", params);
    }

    public final Map<String, Object> analyticsParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("cvAttached", viewModel.isCv());
        // The number of videos is taken as the size of the view model's question list.
        params.put("numberOfVideos", viewModel.getQuestionList().size());
        return params;
    }

    @Override
    public boolean onBackPressed() {
        // After success, back restores the app theme, returns to the class or history screen and
        // is consumed. Otherwise, back is consumed while an upload runs; when idle, the result
        // comes from tryOpenPending.
        if (uploadComplete) {
            getHostActivity().setTheme(R.style.AppTheme);
            ((ApplicationNavigator) presenter).returnToClassOrHistory(null);
            return true;
        }
        return !idle || ((ApplicationNavigator) presenter).tryOpenPending();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every collaborator that setupView, startUpload and observeUpload use, so it has to
        // run before them.
        app.component.AppComponent.FragmentComponent component = (app.component.AppComponent.FragmentComponent) getComponent();
        appSettings = component.parent.getAppSettings();
        schedulers = component.parent.schedulersProvider.get();
        screenTracker = component.getScreenTracker();
        presenter = component.navigatorProvider.get();
        interactor = component.uploadInteractorProvider.get();
        FeatureConfig config = ((AppComponent) component.parent.appDependencies).getFeatureConfig();
        O.d(config, "Cannot return null from a non-@Nullable component method");
        featureConfig = config;
    }

    public void setupView() {
        setStatusBarColorRes(getPrimaryColorRes(viewModel.getPartner()));

        getHostActivity().setSupportActionBar(toolbar);
        actionBar = getHostActivity().getSupportActionBar();
        actionBar.setTitle(R.string.application_upload_create_preview_title);

        formView.setVisibility(View.VISIBLE);

        // A new subscription starts each time setupView runs, since the previous one ended with
        // the old view.
        observeUpload(((PdfApplicationUploader) interactor).uploadVideos(viewModel));
    }

    /** The upload runs on the worker thread of the app's schedulers. */
    public final <T> Observable.Transformer<T, T> subscribeScheduler() {
        // The scheduler config is cast to DefaultSchedulerConfig; any other config type fails here
        // with a ClassCastException.
        return observable -> observable.subscribeOn(((app.concurrent.DefaultSchedulerConfig) appSettings.schedulerConfig).subscribeScheduler);
    }

    /** Progress is shown on the main thread. */
    public final rx.Scheduler observeScheduler() {
        return ((app.concurrent.DefaultSchedulerConfig) appSettings.schedulerConfig).observeScheduler;
    }
}
