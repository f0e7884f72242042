/*
 * Turns a job code typed or picked by the user into a loaded application and the next screen.
 * submitJobCode routes by the code's shape: eight or more digits fetch a live interview, five
 * characters load an application (the code "AAAAA", in any case, loads the sample), and seven
 * characters check an invitation first; submitJobCodeFromEntry handles only the five- and
 * seven-character shapes. Loads pass through a terms-of-use dialog when required, then
 * loadApplication runs the stream through the screen's lifecycle transformer and the progress
 * dialog, stores flags in AppPreferences and navigates through the Navigable cast to
 * ApplicationNavigator. Failures go to handleError, which offers resume or restart dialogs or
 * shows a snackbar and sends a Mixpanel error event. The public context, view, mode and
 * lifecycleTransformer fields are not set by the constructor and are read when responses arrive.
 */
package app.common.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import de.solvitia.talentcube.R;
import de.solvitia.talentcube.api.request.RestartApplicationRequest;
import de.solvitia.talentcube.common.exception.JobCodeExpiredException;
import de.solvitia.talentcube.common.exception.JobCodeGeneralException;
import de.solvitia.talentcube.common.exception.JobCodeInvalidException;
import de.solvitia.talentcube.common.exception.JobCodeOpenException;
import de.solvitia.talentcube.common.exception.JobCodeTakenException;
import de.solvitia.talentcube.common.exception.JobCodeUploadedException;
import de.solvitia.talentcube.common.exception.JobCodeWrongException;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.ui.progress.ProgressDialogTransformer;
import app.ui.error.SnackbarErrorHandler;
import app.interview.di.ApplicationRepository;
import app.interview.di.ScreeningItem;
import app.application.ui.RestartDialogBase;
import app.application.ui.RestartDialog;
import app.application.ui.ResumeDialogBase;
import app.application.ui.ResumeDialog;
import app.application.dialog.AgreementDialog;
import app.application.dialog.TermsAgreementDialog;
import app.interview.provider.Navigable;
import app.interview.provider.ApplicationNavigator;
import app.data.preferences.AppPreferences;
import app.login.nav.LoginRouteHandler;
import app.common.dialog.DialogUtils;
import rx.Observable;

import io.intercom.android.sdk.Intercom;

import java.util.HashMap;
import java.util.Map;

public class JobCodePresenter {

    public final AppPreferences preferences;
    public final ScreeningItem screeningItem;
    public final ProgressDialogTransformer progressTransformer;
    public final Navigable navigable;
    public final SnackbarErrorHandler errorHandler;

    /**
     * Context read by submitJobCode's live-interview success and by handleError's dialogs and
     * color updates, which have no context argument of their own.
     */
    public Context context;

    /**
     * View handed to every error snackbar that handleError and its dialog loads show.
     */
    public View view;

    /**
     * Read when a load succeeds: loadApplication passes it to the application list only when it is
     * -2, storing -1 otherwise, and handleError's dialogs pass it when it is -1 or -2, storing 0
     * otherwise.
     */
    public int mode;

    /**
     * Every load stream except the live-interview fetch and the invitation check is composed with
     * it; the initializer below builds it.
     */
    public Observable.Transformer<ApplicationViewModel, ApplicationViewModel> transformer;

    /**
     * The screen's lifecycle transformer, as the screens set it. transformer hands every stream on
     * to it, so the loads end with the screen that set it.
     */
    public Observable.Transformer<ApplicationViewModel, ApplicationViewModel> lifecycleTransformer;

    {
        // The lambda reads lifecycleTransformer each time a stream is composed, not at
        // construction, so the field may be set after the constructor but must hold a transformer
        // before the first load, as compose calls it.
        transformer = upstream -> upstream.compose(lifecycleTransformer);
    }


    /**
     * Stores the collaborators only; screeningItem is cast to ApplicationRepository and navigable
     * to ApplicationNavigator wherever they are used, so the objects passed in must be of those
     * types.
     */
    public JobCodePresenter(ScreeningItem screeningItem,
                            AppPreferences preferences,
                            ProgressDialogTransformer progressTransformer,
                            Navigable navigable,
                            SnackbarErrorHandler errorHandler) {
        this.screeningItem = screeningItem;
        this.progressTransformer = progressTransformer;
        this.preferences = preferences;
        this.navigable = navigable;
        this.errorHandler = errorHandler;
    }


    /**
     * Routing traced: "12345678" is eight digits and takes the live path; "ab12c" is five
     * characters and loads by code as a manual entry; "1234567" takes checkInvitation; "1234567x"
     * fits neither the digit rule nor five or seven characters, so nothing happens and no error is
     * shown.
     */
    public void submitJobCode(final String jobcode, final boolean onReenter, final Context context) {
        int length = jobcode.length();
        if (length >= 8 && jobcode.matches("^[0-9]*$")) {

            // Add the code to APP Storage.
            preferences.getLastUsedJobcode().put(jobcode);

            // Debug events mark each stage of the live path in Mixpanel: entry, response, error
            // and stream end.
            MixpanelTracker.track("DEBUG-INSIDE-LIVEFUNCTION", null);
            ((ApplicationRepository)screeningItem)
                    .fetchByJobCode(jobcode)
                    .toObservable()
                    .compose(progressTransformer.loadingTransformer())
                    .doOnTerminate(() -> MixpanelTracker.track("JC-START-NINE", null))
                    .subscribe(meetingIdViewModel -> {

                        MixpanelTracker.track("DEBUG-INSIDE-API-RESPONSE", null);


                        // A null view model ends the flow silently: no color update and no
                        // navigation.
                        if (meetingIdViewModel == null) return;

                        // Uses the context field, not this method's context argument.
                        updateColorContrast(this.context, meetingIdViewModel.getColor());
                        ((ApplicationNavigator) navigable).openLiveInterview(meetingIdViewModel);

                    }, throwable -> {
                        MixpanelTracker.track("DEBUG_ERROR_" + "inside_throwable", null);
                        // Errors of the live fetch go through the same handling as other loads,
                        // with the code kept for the error event.
                        handleError(throwable, jobcode, onReenter);
                    });

        } else if (5 == length) {

            // equalsIgnoreCase lets "aaaaa" open the sample too; any other five-character code is
            // loaded with isFromManualEntry true.
            if ("AAAAA".equalsIgnoreCase(jobcode)) {
                loadSampleApplication();
            } else {
                loadApplicationByCode(jobcode, true, onReenter, context);
            }

        } else if (7 == length) {
            checkInvitation(jobcode, onReenter, context);
        }

    }

    /**
     * Unlike submitJobCode, codes of eight or more digits are ignored here, and five-character
     * codes, "AAAAA" included, are loaded with isFromManualEntry false, which reaches the
     * conditional dialog shown when the load ends.
     */
    public void submitJobCodeFromEntry(final String jobcode, final boolean onReenter, final Context context) {
        int length = jobcode.length();
        if (5 == length) {
            loadApplicationByCode(jobcode, false, onReenter, context);
        } else if (7 == length) {
            checkInvitation(jobcode, onReenter, context);
        }

    }

    /**
     * Loads the sample with the lifecycle transformer but without the progress dialog; success
     * opens the application list through ModelConsumer, and an error is only printed, not shown to
     * the user.
     */
    public void loadSampleApplication() {
        ((ApplicationRepository) screeningItem)
                .loadSample()
                .compose(transformer)
                .doOnNext(applicationViewModel -> MixpanelTracker.registerSuperProperties(applicationViewModel, preferences.getDlPartnerName().get()))
                .doOnTerminate(() -> MixpanelTracker.track("JC-START-SAMPLE", null))

                .subscribe(new ModelConsumer(navigable), Throwable::printStackTrace);
    }

    /**
     * A logged-in user skips the invitation check and goes straight to the terms and the load.
     */
    public final void checkInvitation(String jobcode, boolean onReenter, Context context) {

        if (preferences.isLoggedIn().get()) {
            checkTermsAndLoad(jobcode, onReenter, context);
        } else {
            ((ApplicationRepository) screeningItem)
                    .checkApplication(jobcode)
                    .compose(progressTransformer.loadingTransformer())
                    .doOnTerminate(() -> MixpanelTracker.track("JC-START-SEVEN", null))
                    .subscribe(response -> {

                        // Operator precedence makes this body == null || (flag non-null && flag):
                        // a missing body counts as anonymous, while a body whose flag is null
                        // counts as not anonymous. The Mixpanel flag on the next line follows the
                        // same rule.
                        preferences.isUserAnonymous().put(response.body() == null || response.body().getData().getAnonymous() != null && response.body().getData().getAnonymous());
                        preferences.isUserAnonymousMixpanel().put(response.body() == null || response.body().getData().getAnonymousMixPanel() != null && response.body().getData().getAnonymousMixPanel());

                        org.androidannotations.api.sharedpreferences.AbstractPrefField<String> intuitiveCounter = preferences.getLastUsedJobcode();
                        // A null jobcode writes the preference's default value instead of null.
                        intuitiveCounter.put(jobcode);

                        timber.log.Timber.d("/invitation/info: %s", response.message());


                        updateColorContrast(context, response.body().getData().getCompanyColor());

                        // The response type picks the screen: "Info" opens the invitation with the
                        // code; otherwise the login state, read again now, chooses between the
                        // application list and the job-code screen, both given the response data
                        // converted by toViewModel.
                        if (response.body().getType().equals("Info")) {
                            ((ApplicationNavigator)navigable).openInvitation(response.body().getData(), jobcode, onReenter);
                        } else if (preferences.isLoggedIn().get()) {
                            ((ApplicationNavigator)navigable).openApplicationList(((ApplicationRepository)screeningItem).toViewModel(response.body().getData()));
                        } else {
                            ((ApplicationNavigator)navigable).openJobcodeScreen(true, ((ApplicationRepository)screeningItem).toViewModel(response.body().getData()).getCompanyName(), ((ApplicationRepository)screeningItem).toViewModel(response.body().getData()).getJobName(), ((ApplicationRepository)screeningItem).toViewModel(response.body().getData()).getCompanyLogo(), ((ApplicationRepository)screeningItem).toViewModel(response.body().getData()));
                        }

                    }, throwable -> handleError(throwable, jobcode, onReenter));
        }

    }

    /**
     * Runs the load only once the terms of use are agreed, and stores the agreement so later calls
     * skip the dialog. Each load started here tracks JC-START-SEVEN when its stream ends, whether
     * it succeeds or fails.
     */
    public void checkTermsAndLoad(final String jobcode, final boolean onReenter, final Context context) {

        if (preferences.isTermsOfUseAgreed().get()) {

            loadApplication(((ApplicationRepository)screeningItem).fetchApplication(jobcode), jobcode, () -> MixpanelTracker.track("JC-START-SEVEN", null), onReenter, context);

        } else {

            AgreementDialog dialog = TermsAgreementDialog
                    .builder()
                    .build();

            dialog.setCallback(navigable);
            // Agreeing dismisses the dialog, stores the agreement and, for a logged-in user,
            // clears the repository's progress store before loading; both branches then load the
            // same way.
            dialog.setOnAgreeListener(view -> {
                dialog.dismiss();
                preferences.isTermsOfUseAgreed().put(true);

                if (preferences.isLoggedIn().get()) {

                    ((ApplicationRepository)screeningItem).getProgressStore().clear();

                    loadApplication(((ApplicationRepository)screeningItem).fetchApplication(jobcode), jobcode, () -> MixpanelTracker.track("JC-START-SEVEN", null), onReenter, context);
                } else {

                    loadApplication(((ApplicationRepository)screeningItem).fetchApplication(jobcode), jobcode, () -> MixpanelTracker.track("JC-START-SEVEN", null), onReenter, context);
                }


            });

            DialogUtils.showDialog(context, dialog);
        }
    }

    /**
     * Stores the code as the last used one before anything else, so it is kept even if the load
     * fails or the terms dialog is never agreed to.
     */
    public final void loadApplicationByCode(String jobcode, boolean isFromManualEntry, boolean onReenter, Context context) {


        org.androidannotations.api.sharedpreferences.AbstractPrefField<String> intuitiveCounter = preferences.getLastUsedJobcode();
        intuitiveCounter.put(jobcode);

        // The terms dialog only appears for a logged-in user who has not agreed: a guest loads at
        // once, e.g. loggedIn false and agreed false still take this branch.
        if (preferences.isTermsOfUseAgreed().get() || !preferences.isLoggedIn().get()) {
            // fetchLatest's single result is turned into an Observable; when the stream ends, a
            // conditional dialog is shown from the login state read at that moment and from
            // whether the code came from manual entry.
            loadApplication(((ApplicationRepository)screeningItem).fetchLatest(jobcode).toObservable(), jobcode, () -> DialogUtils.showConditionalDialog(preferences.isLoggedIn().get(), isFromManualEntry), onReenter, context);
        } else {

            AgreementDialog dialog = TermsAgreementDialog.builder().build();
            dialog.setCallback(navigable);
            dialog.setOnAgreeListener(view -> {
                dialog.dismiss();
                preferences.isTermsOfUseAgreed().put(true);

                ((ApplicationRepository)screeningItem).getProgressStore().clear();

                // The progress store is cleared without a login check, since this branch is
                // reached only when logged in.
                loadApplication(((ApplicationRepository)screeningItem).fetchLatest(jobcode).toObservable(), jobcode, () -> DialogUtils.showConditionalDialog(preferences.isLoggedIn().get(), isFromManualEntry), onReenter, context);

            });
            DialogUtils.showDialog(context, dialog);
        }

    }

    /**
     * The action runs on terminate, after success or error; isFromManualEntry is only passed on to
     * handleError, where it arrives as onReenter. Lifecycle binding is applied before the progress
     * dialog, and super properties are registered for each emitted application before the
     * subscriber sees it.
     */
    public final void loadApplication(Observable<ApplicationViewModel> observable, String jobcode, rx.functions.Action0 action, boolean isFromManualEntry, Context context) {

        observable
                .compose(transformer)
                .compose(progressTransformer.loadingTransformer())
                .doOnNext(applicationViewModel -> MixpanelTracker.registerSuperProperties(applicationViewModel, preferences.getDlPartnerName().get()))
                .doOnTerminate(action)
                .subscribe(applicationViewModel -> {

                    // A null view model counts as anonymous; a non-null one with a null flag
                    // counts as not anonymous.
                    preferences.isUserAnonymous().put(applicationViewModel == null || applicationViewModel.getAnonymous() != null && applicationViewModel.getAnonymous());
                    preferences.isUserAnonymousMixpanel().put(applicationViewModel == null || applicationViewModel.getAnonymousMixpanel() != null && applicationViewModel.getAnonymousMixpanel());

                    // A partner name containing one of three known substrings takes that partner's
                    // brand color; any other name takes the application's company color.
                    String s = preferences.getDlPartnerName().get();
                    String colorString;
                    int colorInt;
                    // Set before the try so the catch always has a color to fall back on.
                    colorInt = context.getResources().getColor(R.color.colorPrimary);

                    // Any exception thrown inside falls back to colorPrimary.
                    try {
                        if (s.contains("joborama")) {
                            colorInt = context.getResources().getColor(R.color.joboramaPrimary);
                            // Color ints are ARGB; toHexString of an opaque 0xFF3366CC gives
                            // "ff3366cc", and substring(2) drops the alpha digits, giving
                            // "#3366cc".
                            colorString = "#" + Integer.toHexString(colorInt).substring(2);
                        } else if (s.contains("einstieg")) {
                            colorInt = context.getResources().getColor(R.color.einstiegPrimary);
                            colorString = "#" + Integer.toHexString(colorInt).substring(2);
                        } else if (s.contains("aubi")) {
                            colorInt = context.getResources().getColor(R.color.aubiPrimary);
                            colorString = "#" + Integer.toHexString(colorInt).substring(2);
                        } else {
                            colorString = ColorTextUtils.safeCompanyColor(applicationViewModel);
                        }
                    } catch (Exception e) {
                        colorString = "#" + Integer.toHexString(colorInt).substring(2);
                    }

                    int color = Color.parseColor(colorString);
                    // Darkness is one minus the weighted luminance: white, 255 in each channel,
                    // sums to 255 and gives 0, so light; black gives 1, so dark; gray 128 gives 1
                    // − 128/255 ≈ 0.498, still below 0.5 and stored as light.
                    double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
                    if (darkness < 0.5) {
                        preferences.isColorLight().put(true);
                    } else {
                        preferences.isColorLight().put(false);
                    }

                    // Logged for each successful load, before navigation.
                    Intercom.client().logEvent("CODE-ENTER-CONTINUE");

                    // Logged in with mode -2 stores -2 as the back-stack default and passes it on;
                    // any other logged-in mode stores and passes -1; a guest gets the job-code
                    // screen with the company, job and logo of the loaded application.
                    if (preferences.isLoggedIn().get() && this.mode == -2) {
                        preferences.getDefaultCodeBackStack().put(mode);
                        ((ApplicationNavigator) navigable).openApplicationListFrom(applicationViewModel, this.mode);
                    } else if (preferences.isLoggedIn().get()) {
                        preferences.getDefaultCodeBackStack().put(-1);
                        ((ApplicationNavigator) navigable).openApplicationListFrom(applicationViewModel, -1);
                    } else {
                        ((ApplicationNavigator) navigable).openJobcodeScreen(true, applicationViewModel.getCompanyName(), applicationViewModel.getJobName(), applicationViewModel.getCompanyLogo(), applicationViewModel);
                    }

                }, throwable -> handleError(throwable, jobcode, isFromManualEntry));
    }

    /**
     * Chooses the reaction by exception type: JobCodeOpenException offers to resume or restart,
     * JobCodeUploadedException offers a restart, and anything else shows a network-error snackbar
     * and sends an error event. The dialogs are shown with the context field, and their loads read
     * mode when they succeed.
     */
    public final void handleError(Throwable throwable, String jobcode, boolean onReenter) {

        MixpanelTracker.track("DEBUG-INSIDE-HANDLE-ERROR", null);

        timber.log.Timber.d(throwable);

        if (throwable instanceof JobCodeOpenException) {

            // The dialog gets its arguments from ResumeDialog's builder before its listeners are
            // set and it is shown.
            org.androidannotations.api.builder.FragmentBuilder builder = ResumeDialog.newBuilder();
            ResumeDialogBase dialog = new ResumeDialog();
            dialog.setArguments(builder.args());

            // The positive choice fetches a restarted application, shows a snackbar on error and,
            // on success, updates the color flag and records the application id before opening the
            // list.
            dialog.setPositiveClickListener(view -> {
                dialog.dismiss();
                ((ApplicationRepository)screeningItem).fetchRestartedApplication(jobcode)
                        .compose(this.transformer)
                        .compose(progressTransformer.loadingTransformer())
                        .doOnNext(applicationViewModel -> MixpanelTracker.registerSuperProperties(applicationViewModel, preferences.getDlPartnerName().get()))
                        .doOnTerminate(() -> MixpanelTracker.track("JC-CHECK-RESTART", null))
                        .doOnError(e -> errorHandler.showErrorSnackbar(this.view, e, R.string.new_application_enter_jobcode_error_network))
                        .subscribe(applicationViewModel -> {
                            updateColorContrast(context, applicationViewModel.getCompanyColor());

                            DialogUtils.setApplicationId(applicationViewModel.getId());


                            // Mode -1 or -2 is kept for both the back stack and the list; any
                            // other value is replaced by 0.
                            if (mode == -1 || mode == -2) {
                                preferences.getDefaultCodeBackStack().put(mode);
                                ((ApplicationNavigator)navigable).openApplicationListFrom(applicationViewModel, this.mode);
                            } else {

                                preferences.getDefaultCodeBackStack().put(0);
                                ((ApplicationNavigator)navigable).openApplicationListFrom(applicationViewModel, 0);
                            }
                        }, Throwable::printStackTrace);
            });

            // The negative choice continues from the local application held for this code; its
            // errors are tracked and logged rather than shown.
            dialog.setNegativeClickListener(view -> {
                dialog.dismiss();

                ((ApplicationRepository)screeningItem).getLocalApplicationByJobCode(jobcode)
                        .compose(this.transformer)
                        .compose(progressTransformer.loadingTransformer())
                        .doOnNext(applicationViewModel -> MixpanelTracker.registerSuperProperties(applicationViewModel, preferences.getDlPartnerName().get()))
                        .doOnTerminate(() -> MixpanelTracker.track("JC-CHECK-CONTINUE", null))
                        .subscribe(applicationViewModel -> {
                            updateColorContrast(context, applicationViewModel.getCompanyColor());

                            if (mode == -1 || mode == -2) {
                                preferences.getDefaultCodeBackStack().put(mode);
                                ((ApplicationNavigator)navigable).openApplicationListFrom(applicationViewModel, this.mode);
                            } else {
                                preferences.getDefaultCodeBackStack().put(0);
                                ((ApplicationNavigator)navigable).openApplicationListFrom(applicationViewModel, 0);
                            }
                        }, e -> {
                            // The error message goes out as jobcode_error_continue under the
                            // generic ERROR event.
                            Map props = new HashMap<String, Object>();
                            props.put("jobcode_error_continue", e.getMessage());
                            MixpanelTracker.track("ERROR", props);
                            timber.log.Timber.d(e);

                        });
            });

            DialogUtils.showDialog(context, dialog);

        } else if (throwable instanceof JobCodeUploadedException) {

            org.androidannotations.api.builder.FragmentBuilder builder = RestartDialog.newBuilder();
            RestartDialogBase dialog = new RestartDialog();
            dialog.setArguments(builder.args());
            // The positive button gets only a RestartDialogClickListener built with the dialog;
            // the restart request itself is on the negative button.
            dialog.setPositiveClickListener(new RestartDialogClickListener(dialog));
            dialog.setNegativeClickListener(view -> {

                // Sends a RestartApplicationRequest with the code and the language flag from
                // DialogUtils.isEnglish; on success the list opens without a back-stack mode.
                dialog.dismiss();
                ((ApplicationRepository)screeningItem)
                        .restartApplication(new RestartApplicationRequest(jobcode, DialogUtils.isEnglish()))
                        .compose(this.transformer)
                        .compose(progressTransformer.loadingTransformer())
                        .doOnNext(applicationViewModel -> MixpanelTracker.registerSuperProperties(applicationViewModel, preferences.getDlPartnerName().get()))
                        .doOnTerminate(() -> MixpanelTracker.track("JC-CHECK-AGAIN", null))
                        .doOnError(e -> errorHandler.showErrorSnackbar(this.view, e, R.string.new_application_enter_jobcode_error_network))
                        .subscribe(applicationViewModel -> {
                            updateColorContrast(context, applicationViewModel.getCompanyColor());
                            ((ApplicationNavigator)navigable).openApplicationList(applicationViewModel);
                        }, Throwable::printStackTrace);
            });

            DialogUtils.showDialog(context, dialog);

        } else {

            MixpanelTracker.track("DEBUG-INSIDE-HANDLE-ELSE-ERROR", null);
            // The snackbar always uses the network-error text, whatever the exception.
            errorHandler.showErrorSnackbar(view, throwable, R.string.new_application_enter_jobcode_error_network);

            // Codes of exactly nine characters get the fuller event: the throwable itself, its
            // message, localized message and string form, sent under ERROR-9-DIGIT instead of
            // ERROR.
            if (jobcode.length() == 9) {

                MixpanelTracker.track("DEBUG-INSIDE-CUSTOM-TRACK-FUN", null);

                Map props = new HashMap<String, Object>();
                // Upper-cased so the code is tracked in one form however it was typed.
                props.put("jobcode", jobcode.toUpperCase());

                props.put("error_message_throwable", throwable);
                props.put("error_message_throwableMessage", throwable.getMessage());
                props.put("error_message_throwableLocalized", throwable.getLocalizedMessage());
                props.put("error_message_throwable_string", throwable.toString());


                // Expired, wrong, taken and invalid each set their own errorcode, and wrong also
                // logs CODE-ENTER-WRONG; any other throwable logs CODE-ENTER-NO-CONNECTION.
                if (throwable instanceof JobCodeExpiredException) {
                    props.put("errorcode", "jobcode-expired");
                } else if (throwable instanceof JobCodeWrongException) {
                    DialogUtils.logEvent("CODE-ENTER-WRONG");
                    props.put("errorcode", "jobcode-wrong");
                } else if (throwable instanceof JobCodeTakenException) {
                    props.put("errorcode", "jobcode-already-used");
                } else if (throwable instanceof JobCodeInvalidException) {
                    props.put("errorcode", "jobcode-regexp");
                } else {
                    DialogUtils.logEvent("CODE-ENTER-NO-CONNECTION");
                    // Only JobCodeGeneralException adds an errorcode, chosen by code length (5
                    // gives "five", any other "seven"), together with its own error code; other
                    // throwables are tracked with no errorcode key.
                    if (throwable instanceof JobCodeGeneralException) {

                        if (jobcode.length() == 5) {
                            props.put("errorcode", "jobcode-no-connection-five");
                        } else {
                            props.put("errorcode", "jobcode-no-connection-seven");
                        }

                        props.put("questionProgress-code", ((JobCodeGeneralException) throwable).getErrorCode());
                    }
                }

                MixpanelTracker.track("ERROR-9-DIGIT", props);

            } else {

                // For other lengths the event carries only the upper-cased code and the errorcode,
                // with the same mapping as above.
                Map props = new HashMap<String, Object>();
                props.put("jobcode", jobcode.toUpperCase());



                if (throwable instanceof JobCodeExpiredException) {
                    props.put("errorcode", "jobcode-expired");
                } else if (throwable instanceof JobCodeWrongException) {
                    DialogUtils.logEvent("CODE-ENTER-WRONG");
                    props.put("errorcode", "jobcode-wrong");
                } else if (throwable instanceof JobCodeTakenException) {
                    props.put("errorcode", "jobcode-already-used");
                } else if (throwable instanceof JobCodeInvalidException) {
                    props.put("errorcode", "jobcode-regexp");
                } else {
                    DialogUtils.logEvent("CODE-ENTER-NO-CONNECTION");

                    if (throwable instanceof JobCodeGeneralException) {

                        if (jobcode.length() == 5) {
                            props.put("errorcode", "jobcode-no-connection-five");
                        } else {
                            props.put("errorcode", "jobcode-no-connection-seven");
                        }

                        props.put("questionProgress-code", ((JobCodeGeneralException) throwable).getErrorCode());
                    }
                }

                MixpanelTracker.track("ERROR", props);
            }


        }
    }

    /**
     * Sets isColorLight from a company color with the same luminance rule as loadApplication: e.g.
     * a color string of "#ffffff" gives darkness 0 and stores true. colorStringOrDefault picks the
     * string; if it throws, colorPrimary is used.
     */
    public final void updateColorContrast(final Context context, final String companyColor) {
        String colorString;
        int colorInt = context.getResources().getColor(R.color.colorPrimary);

        try {
            colorString = ColorTextUtils.colorStringOrDefault(companyColor);
        } catch (Exception e) {
            // The same alpha-dropping conversion as in loadApplication.
            colorString = "#" + Integer.toHexString(colorInt).substring(2);
        }

        int color = Color.parseColor(colorString);
        double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        if (darkness < 0.5) {
            preferences.isColorLight().put(true);
        } else {
            preferences.isColorLight().put(false);
        }
    }

    public void setCallback(Callback callback) {
    }

    /** Opens the sample application, the flow of the fake code "AAAAA". */
    public void startFakeFlow() {
        loadSampleApplication();
    }

    /**
     * The job-code screen's how-it-works button: the sample application instead of a code of the
     * user's own (startFakeFlow).
     */
    public void skipJobCode() {
        startFakeFlow();
    }

    /** Loads the application of a five-character code, as submitJobCode does. */
    public void checkJobcode(String jobcode, boolean isFromManualEntry, boolean onReenter, Context context) {
        // isFromManualEntry is passed through as given, where submitJobCode always passes true.
        loadApplicationByCode(jobcode, isFromManualEntry, onReenter, context);
    }

    /**
     * Loads the application of a seven-character code once its invitation is confirmed: after the
     * terms, with no second invitation check.
     */
    public void checkCode(String jobcode, boolean onReenter, Context context) {
        checkTermsAndLoad(jobcode, onReenter, context);
    }

    public void setLoginRouteHandler(LoginRouteHandler loginRouteHandler) {
    }

    public interface Callback {
    }

    /**
     * A job code from the company screens' job lists, taken the way submitJobCode takes one.
     */
    public void startJobCode(String jobcode, boolean onReenter, Context context) {
        submitJobCode(jobcode, onReenter, context);
    }
}
