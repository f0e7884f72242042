/*
 * Navigation contract with one method per destination, each taking the models, paths or ids that
 * destination needs; nothing is implemented here. Every method returns void except tryOpenPending,
 * so that boolean is the only result a caller can get back. An implementer must supply every
 * method, so adding a method here breaks every existing implementer until it adds the method too.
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

public interface Navigable {
    /**
     * Raw Class parameter: any class is accepted, and nothing checks at compile time that it names
     * a screen; forwardTo, navigateThroughStart and returnToClassOrHistory take the same kind of
     * parameter.
     */
    void navigateTo(Class clazz);

    void openApplicationForm(ApplicationViewModel model);

    void openDocumentDetail(ApplicationViewModel model, int documentCount);

    void openApplicationHistory();

    /**
     * This is the one method here that returns a value, so callers can branch on its boolean
     * outcome.
     */
    boolean tryOpenPending();

    void openJobCodeApplication(ApplicationViewModel model);

    /**
     * Takes no arguments and returns nothing, so a caller can invoke it in place of the other
     * navigation calls.
     */
    void doNothing();

    void openApplicationReview(ApplicationViewModel model);

    void openApplicationStatus(ApplicationViewModel model);

    void openApplicationSubmit(ApplicationViewModel model);

    void openApplicationOverview(ApplicationViewModel viewModel);

    void openPdfReview(PdfApplicationUploadViewModel model);

    void openPdfPreview(PdfApplicationUploadViewModel viewModel);

    void openPdfSubmit(PdfApplicationUploadViewModel model);

    void openPdfEdit(PdfApplicationUploadViewModel pdfApplicationUploadViewModel);

    /**
     * The trailing int application parameter is a plain int, with no type tying it to the view
     * models passed alongside.
     */
    void openProfileApplication(ProfileViewModel viewModel, ApplicationViewModel applicationViewModel, int application);

    void forwardTo(Class clazz);

    void navigateThroughStart(Class destination);

    void returnToClassOrHistory(Class clazz);

    void onApplicationIgnored(ApplicationViewModel currentApplicationModel, int index);

    void openApplicationEdit(ApplicationViewModel viewModel);

    void openPdfScreen(PdfApplicationUploadViewModel viewModel);

    void openProfilePdfApplication(ProfileViewModel profileViewModel, PdfApplicationUploadViewModel uploadViewModel, int application);

    void openApplicationAttachment(ApplicationViewModel viewModel);

    void openApplicationList(ApplicationViewModel viewModel);

    /**
     * documentCount is a long here but an int in openDocumentDetail, so callers must widen or
     * narrow it to match.
     */
    void openNewQuestion(NewQuestionViewModel viewModel, long documentCount);

    void openPdfAttachment(PdfApplicationUploadViewModel viewModel, String pdfPath);

    void openInvitation(CheckInvitationResponse checkInvitationResponse, String invitationJobcode, boolean isAuthenticated);

    void openLiveInterview(MeetingIdViewModel response);

    void openApplicationListFrom(ApplicationViewModel viewModel, int from);

    void openApplicationDocument(ApplicationDocumentViewModel viewModel, boolean type);

    /**
     * documentId is a long, the same width as the id field in QuestionItem.
     */
    void openApplicationDocumentById(ApplicationDocumentViewModel viewModel, long documentId);

    void openVideoUpload(String thumbnailPath, String key, String applicationId);

    void openTestimonialQuestion(ApplicationViewModel viewModel, NewQuestionViewModel questionViewModel, boolean networkType);

    void openQuestionUpload(QuestionViewModel questionViewModel, PdfApplicationUploadViewModel uploadViewModel);

    void openMcqQuestion(ApplicationViewModel viewModel, NewMcqQuestionViewModel mcqQuestion);

    void openTextQuestion(ApplicationViewModel viewModel, NewTextQuestionViewModel newTextQuestion);

    void openUploadSummary(PdfApplicationUploadViewModel viewModel);

    void openWelcome(PdfApplicationUploadViewModel viewModel, boolean fromWelcome);

    void openModeSelection(int source, boolean isEditing);

    void openUploadConfirm(PdfApplicationUploadViewModel viewModel, String pdfFilePath);

    /**
     * appliedJobNumber is an int here, while openJobcodeScreen passes the job count as a String.
     */
    void openApplicationColor(boolean isDarkYellow, int appliedJobNumber, long titleResourceId, boolean mixpanelEvent);

    /**
     * Boxed Boolean, unlike every other flag here, so a null can arrive and unboxing it would
     * throw NullPointerException.
     */
    void openApplicationHistoryDirectly(Boolean useMyJobsFirst);

    /**
     * This method takes the most parameters in the interface: four values go ahead of the view
     * model, and the job count among them is a String.
     */
    void openJobcodeScreen(boolean isFakeAuthentication, String numberOfAppliedJobs, String testimonial, String companyName, ApplicationViewModel viewModel);

    void openApplicationInfo(ApplicationViewModel viewModel);

    void openProfile(boolean isFromProfile);
}
