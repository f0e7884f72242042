/*
 * Turns navigation requests from the application, interview, PDF-upload, question and login
 * screens into fragment changes on the MainActivity passed to the constructor. Most methods follow
 * one pattern: get the target screen's builder or factory, put the given view models into its args
 * as Parceler-wrapped parcelables along with plain flags, then pass the built fragment to
 * showFragment with true. The backward moves instead pop the back stack to the tag
 * DialogUtils.tagFor derives from a screen class, and they swallow any exception the pop throws.
 * The activity, inherited from DirectNavigator, is the only state the methods share.
 */
package app.interview.provider;

import de.solvitia.talentcube.api.response.CheckInvitationResponse;
import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel;
import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;
import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel;
import de.solvitia.talentcube.main.interviewlive.model.MeetingIdViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel;
import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import app.application.detail.ApplicationVideoPreviewFragment;
import app.application.detail.NewQuestionFragment;
import app.home.ui.HomeScreenFragment;
import app.component.upload.ui.PdfScreenFragment;
import app.applications.cvselector.ApplicationCvSelectorScreen;
import app.interview.live.LiveWelcomeFragment;
import app.login.ui.EnterEmailFragment;
import app.login.ui.InvitationConfirmFragment;
import app.login.ui.ProfileLoginFragment;
import app.application.ui.ApplicationUploadFragment;
import app.application.ui.PdfUploadFragment;
import app.application.ui.PrivacyAndTosFragment;
import app.application.ui.TutorialRecordingFragment;
import app.component.interview.ui.ApplicationEditFragment;
import app.application.ui.NewQuestionRecordingFragment;
import app.application.ui.JobBoardSelectionFragment;
import app.application.ui.JobCodeRecordingFragment;
import app.application.ui.InitiativeQuestionRecordingFragment;
import app.application.ui.JobCodeRehearsalFragment;
import app.application.ui.CreatePreviewFragment;
import app.component.interview.ui.PdfAttachmentFragment;
import app.application.ui.ApplicationCompleteFragment2;
import app.component.interview.ui.ApplicationDetailFragment;
import app.application.ui.InterviewFragment;
import app.interview.views.EnterCompanyJobFragment;
import app.application.ui.RevampedInterviewFragment;
import app.application.ui.PdfUploadPreviewFragment;
import app.application.ui.ChooseLocationFragment;
import app.application.ui.SummaryFragment;
import app.application.ui.ApplicationSummaryFragment2;
import app.application.ui.CvProfileFragment;
import app.application.ui.ApplicationSummaryFragment3;
import app.application.ui.ChooseQuestionFragment;
import app.application.ui.McqQuestionsFragment;
import app.application.ui.TextQuestionFragment;
import app.application.ui.VideoPlayerFragment;
import app.application.ui.EnterZipCodeFragment;
import app.profile.cv.ProfileOverviewFragment;
import app.component.MainActivity;
import app.nav.DirectNavigator;
import app.common.dialog.DialogUtils;
import org.parceler.Parcels;

/**
 * QuestionsNavigatorFactory builds one instance per get() call, each bound to the activity its
 * provider returns at that moment.
 */
public class ApplicationNavigator extends DirectNavigator implements Navigable {

    public ApplicationNavigator(MainActivity activity) {
        super(activity);
    }

    @Override
    public void navigateTo(Class clazz) {
        // The tagged pop with flag 1 runs first and the activity's own popBackStack second; both
        // sit in one try, so if the first throws, the second is skipped and the caller sees no
        // error.
        try {
            activity.getFragmentTransaction().popBackStackImmediate(DialogUtils.tagFor(clazz), 1);
            activity.popBackStack();
        } catch (Exception exception) {
            // ignore
        }
    }

    @Override
    public void openApplicationForm(ApplicationViewModel model) {
        CvProfileFragment.CvSelectorBuilder builder = CvProfileFragment.newBuilder();
        // Parcels.wrap turns the Parceler-annotated model into a Parcelable so it fits in the args
        // bundle; the receiving screen only gets it back under this exact key, so a key string
        // here and its reader must change together.
        builder.args.putParcelable("viewModel", Parcels.wrap(model));
        showFragment(builder.build(), true);
    }

    @Override
    public void openDocumentDetail(ApplicationViewModel model, int documentCount) {
        TutorialRecordingFragment.Factory builder = TutorialRecordingFragment.createFactory();
        // This screen gets the model under "applicationViewModel" rather than "viewModel", and the
        // documentCount argument is stored under "documentId".
        builder.args.putParcelable("applicationViewModel", Parcels.wrap(model));
        builder.args.putInt("documentId", documentCount);
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationHistory() {
        try {
            // The boolean says whether anything was popped; when it is false there was no entry to
            // pop, so the home screen is pushed instead and the user ends on a screen either way.
            boolean nonNullField = activity.getFragmentTransaction().popBackStackImmediate((String) null, 1);
            activity.popBackStack();
            if (!nonNullField) {
                showFragment(HomeScreenFragment.builder().build(), true);
            }
        } catch (Exception exception) {
            // ignore
        }
    }

    @Override
    public boolean tryOpenPending() {
        try {
            // This pop passes flag 0 where the other pops pass 1. It returns true only when an
            // entry tagged for ApplicationSummaryFragment2 was found; an exception is reported as
            // false, not rethrown.
            boolean result = activity.getFragmentTransaction()
                    .popBackStackImmediate(DialogUtils.tagFor(ApplicationSummaryFragment2.class), 0);
            activity.popBackStack();
            return result;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void openJobCodeApplication(ApplicationViewModel model) {
        JobCodeRehearsalFragment.JobCodeRehearsalFactory builder = JobCodeRehearsalFragment.newInstance();
        // The model goes under "viewModelFromJobCode", not the "viewModel" key most openers use.
        builder.args.putParcelable("viewModelFromJobCode", Parcels.wrap(model));
        showFragment(builder.build(), true);
    }

    @Override
    public void doNothing() {

    }

    @Override
    public void openApplicationReview(ApplicationViewModel model) {
        RevampedInterviewFragment.RevampedInterviewBuilder builder = RevampedInterviewFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(model));
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationStatus(ApplicationViewModel model) {
        // Each call builds a new fragment and pushes it with true; calling twice stacks two
        // copies.
        SummaryFragment.SummaryFragmentBuilder builder = SummaryFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(model));
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationSubmit(ApplicationViewModel model) {
        ApplicationSummaryFragment3.ApplicationSummaryFragmentBuilder builder =
                ApplicationSummaryFragment3.builder();
        builder.args.putParcelable("viewModel", Parcels.wrap(model));
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationOverview(ApplicationViewModel viewModel) {
        ApplicationUploadFragment.ApplicationUploadFragmentBuilder builder = ApplicationUploadFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openPdfReview(PdfApplicationUploadViewModel model) {
        // Opens the job-board selection screen with the PDF upload model.
        JobBoardSelectionFragment.JobBoardSelectionFactory builder = JobBoardSelectionFragment.newInstance();
        builder.args.putParcelable("viewModel", Parcels.wrap(model));
        showFragment(builder.build(), true);
    }

    @Override
    public void openPdfPreview(PdfApplicationUploadViewModel viewModel) {
        PdfUploadPreviewFragment.PdfUploadPreviewFragmentBuilder builder = PdfUploadPreviewFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openPdfSubmit(PdfApplicationUploadViewModel model) {
        // Opens the question chooser for the PDF upload model; the one-argument openQuestionUpload
        // continues from there.
        ChooseQuestionFragment.ChooseQuestionFragmentBuilder builder = ChooseQuestionFragment.builder();
        builder.args.putParcelable("viewModel", Parcels.wrap(model));
        showFragment(builder.build(), true);
    }

    @Override
    public void openPdfEdit(PdfApplicationUploadViewModel pdfApplicationUploadViewModel) {
        // The one-argument openQuestionUpload also ends here, so both routes give the CV selector
        // the model under "viewModel".
        ApplicationCvSelectorScreen.CvSelectorFragmentBuilder builder =
                ApplicationCvSelectorScreen.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(pdfApplicationUploadViewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openProfileApplication(ProfileViewModel viewModel, ApplicationViewModel applicationViewModel, int application) {
        // Shares ProfileOverviewFragment with openProfilePdfApplication: this one fills
        // "applicationViewModel", the other fills "pdfApplicationUploadViewModel", and both set
        // "type" from the int, so the screen receives one model kind or the other.
        ProfileOverviewFragment.ProfileOverviewFragmentFactory builder = ProfileOverviewFragment.newBuilder();
        builder.args.putParcelable("profileViewModel", Parcels.wrap(viewModel));
        builder.args.putParcelable("applicationViewModel", Parcels.wrap(applicationViewModel));
        builder.args.putInt("type", application);
        showFragment(builder.build(), true);
    }

    @Override
    public void forwardTo(Class clazz) {
        try {
            // Unlike navigateTo, only the tagged pop runs here; the activity's popBackStack is not
            // called.
            activity.getFragmentTransaction()
                    .popBackStackImmediate(DialogUtils.tagFor(clazz), 1);
        } catch (Exception e) {
            // ignore
        }
    }

    @Override
    public void navigateThroughStart(Class destination) {
        try {
            // The steps run in order: back to the InterviewFragment entry, then to destination's
            // entry, then the activity pop. An exception at any step skips the ones after it.
            activity.getFragmentTransaction().popBackStackImmediate(DialogUtils.tagFor(
                    InterviewFragment.class), 1);
            activity.getFragmentTransaction().popBackStackImmediate(DialogUtils.tagFor(
                    destination), 1);
            activity.popBackStack();
        } catch (Exception exception) {
            // ignore
        }
    }

    @Override
    public void returnToClassOrHistory(Class clazz) {
        // A null clazz clears the whole back stack instead of popping to a tag.
        if (clazz != null) {
            navigateTo(clazz);
        } else {
            clearBackStack();
        }
        // Runs after either branch, so the home screen is always shown. This is the only
        // showFragment call in the class that passes false.
        showFragment(HomeScreenFragment.builder().build(), false);
    }

    @Override
    public void onApplicationIgnored(ApplicationViewModel currentApplicationModel, int index) {

    }

    @Override
    public void openApplicationEdit(ApplicationViewModel viewModel) {
        ApplicationEditFragment.Builder builder = ApplicationEditFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }


    @Override
    public void openPdfScreen(PdfApplicationUploadViewModel viewModel) {
        PdfScreenFragment.Builder builder = PdfScreenFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openProfilePdfApplication(ProfileViewModel profileViewModel, PdfApplicationUploadViewModel uploadViewModel, int application) {
        ProfileOverviewFragment.ProfileOverviewFragmentFactory builder = ProfileOverviewFragment.newBuilder();
        // Only the PDF upload model is set here; "applicationViewModel" stays unset, which is what
        // tells this path apart from openProfileApplication on the shared screen.
        builder.args.putParcelable("pdfApplicationUploadViewModel", Parcels.wrap(uploadViewModel));
        builder.args.putParcelable("profileViewModel", Parcels.wrap(profileViewModel));
        builder.args.putInt("type", application);
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationAttachment(ApplicationViewModel viewModel) {
        EnterZipCodeFragment.EnterZipCodeFragmentBuilder builder = EnterZipCodeFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationList(ApplicationViewModel viewModel) {
        // Same screen and key as openApplicationListFrom, which adds only the
        // "comingFromApplicationList" int.
        ApplicationDetailFragment.Builder builder = ApplicationDetailFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openNewQuestion(NewQuestionViewModel viewModel, long documentCount) {
        NewQuestionFragment.NewQuestionFragmentBuilder builder = NewQuestionFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        // The long argument is stored under "applicationId".
        builder.args.putLong("applicationId", documentCount);
        showFragment(builder.build(), true);
    }

    @Override
    public void openPdfAttachment(PdfApplicationUploadViewModel viewModel, String pdfPath) {
        PdfAttachmentFragment.Builder builder = PdfAttachmentFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openInvitation(CheckInvitationResponse checkInvitationResponse, String invitationJobcode, boolean isAuthenticated) {
        InvitationConfirmFragment.InvitationConfirmFragmentFactory builder = InvitationConfirmFragment.newFactory();
        // The invitation response is wrapped like a view model, and isAuthenticated is stored
        // under "isFake".
        builder.args.putParcelable("response", Parcels.wrap(checkInvitationResponse));
        builder.args.putBoolean("isFake", isAuthenticated);
        builder.args.putString("invitationJobcode", invitationJobcode);
        showFragment(builder.build(), true);
    }

    @Override
    public void openLiveInterview(MeetingIdViewModel response) {
        LiveWelcomeFragment.Builder builder = LiveWelcomeFragment.builder();
        // The meeting model is passed under "liveInterviewResponse".
        builder.args.putParcelable("liveInterviewResponse", Parcels.wrap(response));
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationListFrom(ApplicationViewModel viewModel, int from) {
        ApplicationDetailFragment.Builder builder = ApplicationDetailFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        builder.args.putInt("comingFromApplicationList", from);
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationDocument(ApplicationDocumentViewModel viewModel, boolean type) {
        ApplicationVideoPreviewFragment.ApplicationVideoPreviewFragmentBuilder builder =
                ApplicationVideoPreviewFragment.newBuilder();
        // Both document openers set "shouldShowDownload" to false. This one adds "isB2b" from
        // type, while openApplicationDocumentById adds "applicationId" instead.
        builder.args.putBoolean("isB2b", type);
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        builder.args.putBoolean("shouldShowDownload", false);
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationDocumentById(ApplicationDocumentViewModel viewModel, long documentId) {
        ApplicationVideoPreviewFragment.ApplicationVideoPreviewFragmentBuilder builder =
                ApplicationVideoPreviewFragment.newBuilder();
        // documentId is stored as a long under "applicationId".
        builder.args.putLong("applicationId", documentId);
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        builder.args.putBoolean("shouldShowDownload", false);
        showFragment(builder.build(), true);
    }

    @Override
    public void openVideoUpload(String thumbnailPath, String key, String applicationId) {
        VideoPlayerFragment.VideoPlayerFragmentBuilder builder = VideoPlayerFragment.newBuilder();
        // The parameters are stored under keys with other names: key as "videoPath", thumbnailPath
        // as "fileName" and applicationId as "mixpanelEvent".
        builder.args.putString("videoPath", key);
        builder.args.putString("fileName", thumbnailPath);
        builder.args.putString("mixpanelEvent", applicationId);
        showFragment(builder.build(), true);
    }

    @Override
    public void openTestimonialQuestion(ApplicationViewModel viewModel, NewQuestionViewModel questionViewModel, boolean networkType) {
        NewQuestionRecordingFragment.FragmentFactory builder =
                NewQuestionRecordingFragment.builder();
        // The two models are wrapped separately under their own keys, and networkType is stored as
        // "isTestimonial".
        builder.args.putParcelable("applicationViewModel", Parcels.wrap(viewModel));
        builder.args.putParcelable("questionViewModel", Parcels.wrap(questionViewModel));
        builder.args.putBoolean("isTestimonial", networkType);
        showFragment(builder.build(), true);
    }

    @Override
    public void openQuestionUpload(QuestionViewModel questionViewModel, PdfApplicationUploadViewModel uploadViewModel) {
        JobCodeRecordingFragment.JobCodeRecordingFactory builder =
                JobCodeRecordingFragment.newFactory();
        // The QuestionViewModel goes under "applicationViewModel" and the upload model under
        // "viewModel", even though the first is not an application model.
        builder.args.putParcelable("applicationViewModel", Parcels.wrap(questionViewModel));
        builder.args.putParcelable("viewModel", Parcels.wrap(uploadViewModel));
        showFragment(builder.build(), true);
    }

    /**
     * Continue on the question chooser (the selected questions are in the model): the CV chooser
     * comes next.
     */
    public void openQuestionUpload(PdfApplicationUploadViewModel uploadViewModel) {
        // Delegates instead of building a fragment, so this route and openPdfEdit always open the
        // same screen with the same args.
        openPdfEdit(uploadViewModel);
    }

    /**
     * A question's answer is recorded on the initiative recording screen, which reads the question
     * and the upload model under the keys the two-argument openQuestionUpload uses.
     */
    public void openQuestionRecording(QuestionViewModel questionViewModel, PdfApplicationUploadViewModel uploadViewModel) {
        InitiativeQuestionRecordingFragment.InitiativeRecordingFactory builder =
                InitiativeQuestionRecordingFragment.newFactory();
        builder.args.putParcelable("applicationViewModel", Parcels.wrap(questionViewModel));
        builder.args.putParcelable("viewModel", Parcels.wrap(uploadViewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openMcqQuestion(ApplicationViewModel viewModel, NewMcqQuestionViewModel mcqQuestion) {
        McqQuestionsFragment.McqFragmentFactory builder = McqQuestionsFragment.newFactory();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        // The MCQ question sits beside the application model under "mcqQuestionViewModel";
        // openTextQuestion uses "newTextQuestionViewModel" for its question type.
        builder.args.putParcelable("mcqQuestionViewModel", Parcels.wrap(mcqQuestion));
        showFragment(builder.build(), true);
    }

    @Override
    public void openTextQuestion(ApplicationViewModel viewModel, NewTextQuestionViewModel newTextQuestion) {
        TextQuestionFragment.TextFragmentFactory builder = TextQuestionFragment.newFactory();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        builder.args.putParcelable("newTextQuestionViewModel", Parcels.wrap(newTextQuestion));
        showFragment(builder.build(), true);
    }

    @Override
    public void openUploadSummary(PdfApplicationUploadViewModel viewModel) {
        // The upload summary screen gets only the upload model.
        PdfUploadFragment.PdfUploadFragmentBuilder builder = PdfUploadFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openWelcome(PdfApplicationUploadViewModel viewModel, boolean fromWelcome) {
        EnterCompanyJobFragment.EnterCompanyJobFragmentBuilder builder = EnterCompanyJobFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        // fromWelcome is stored under "isFromWelcomeFragment".
        builder.args.putBoolean("isFromWelcomeFragment", fromWelcome);
        showFragment(builder.build(), true);
    }

    @Override
    public void openModeSelection(int source, boolean isEditing) {
        PrivacyAndTosFragment.Factory builder = PrivacyAndTosFragment.createFactory();
        // source is stored under "mode" and isEditing under "isTalentpool".
        builder.args.putInt("mode", source);
        builder.args.putBoolean("isTalentpool", isEditing);
        showFragment(builder.build(), true);
    }

    @Override
    public void openUploadConfirm(PdfApplicationUploadViewModel viewModel, String pdfFilePath) {
        // Only the upload model reaches the preview screen.
        CreatePreviewFragment.CreatePreviewBuilder builder = CreatePreviewFragment.newBuilder();
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationColor(boolean isDarkYellow, int appliedJobNumber, long titleResourceId, boolean mixpanelEvent) {
        ApplicationCompleteFragment2.ApplicationCompleteFactory builder =
                ApplicationCompleteFragment2.createFactory();
        // The values are stored under keys with other names: isDarkYellow as "isPdf",
        // appliedJobNumber as "color", mixpanelEvent as "isTalentpool" and titleResourceId as the
        // long "applicationId".
        builder.args.putBoolean("isPdf", isDarkYellow);
        builder.args.putInt("color", appliedJobNumber);
        builder.args.putBoolean("isTalentpool", mixpanelEvent);
        builder.args.putLong("applicationId", titleResourceId);
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationHistoryDirectly(Boolean useMyJobsFirst) {
        HomeScreenFragment.HomeScreenBuilder builder = HomeScreenFragment.builder();
        // useMyJobsFirst must not be null: putBoolean takes a primitive, so unboxing a null
        // Boolean throws NullPointerException before any fragment is shown.
        builder.args.putBoolean("goDirectlyToApplicationHistory", useMyJobsFirst);
        showFragment(builder.build(), true);
    }

    @Override
    public void openJobcodeScreen(boolean isFakeAuthentication, String numberOfAppliedJobs, String testimonial, String companyName, ApplicationViewModel viewModel) {
        EnterEmailFragment.EnterEmailBuilder builder = EnterEmailFragment.newBuilder();
        // The strings are stored under keys with other names: numberOfAppliedJobs as
        // "companyName", testimonial as "jobTitle" and companyName as "companyLogoUrl";
        // isFakeAuthentication becomes "isFromJobcode".
        builder.args.putBoolean("isFromJobcode", isFakeAuthentication);
        builder.args.putString("companyName", numberOfAppliedJobs);
        builder.args.putString("jobTitle", testimonial);
        builder.args.putString("companyLogoUrl", companyName);
        builder.args.putParcelable("viewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openApplicationInfo(ApplicationViewModel viewModel) {
        ChooseLocationFragment.ChooseLocationFragmentBuilder builder = ChooseLocationFragment.newBuilder();
        // This screen reads the model under "applicationViewModel", not "viewModel".
        builder.args.putParcelable("applicationViewModel", Parcels.wrap(viewModel));
        showFragment(builder.build(), true);
    }

    @Override
    public void openProfile(boolean isFromProfile) {
        ProfileLoginFragment.ProfileLoginFragmentBuilder builder = ProfileLoginFragment.newBuilder();
        // The flag is the only argument; no view model is passed to the login screen.
        builder.args.putBoolean("isFromProfile", isFromProfile);
        showFragment(builder.build(), true);
    }

    /**
     * The initiative card at the end of the company search results: starts an initiative (PDF)
     * application, as the company directory's initiative card does.
     */
    public void openFromResultList() {
        // A new AppRouter is created from the same activity on every call, and this navigator
        // keeps no reference to it.
        new app.ui.router.AppRouter(activity).openInitiativeApplication();
    }
}
