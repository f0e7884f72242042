/*
 * Gives code outside ApplicationApiModel static read and write methods for each field that
 * ApplicationApiModel declares, each taking the model instance as its first argument. Every getter
 * returns the field exactly as stored, with no copy and no default, and every setter assigns its
 * argument straight to the field. The methods hold no state of their own and need no call order.
 * They act on the same public fields that the model's getters, setters and Jackson mapping use, so
 * a value written here is what getX and serialization see next.
 */
package de.solvitia.talentcube.api.model;

import java.util.List;

import org.threeten.bp.LocalDateTime;

/**
 * Static read and write accessors for the fields of ApplicationApiModel.
 */
public class ApplicationApiModel$$PackageHelper {
    /**
     * Each getter dereferences model first, so a null model throws NullPointerException. A Boolean
     * field that was never set comes back as null, and unboxing that result into a primitive
     * boolean would also throw.
     */
    public static Boolean accessApplicationApiModel$FG$anonymous(ApplicationApiModel model) {
        return model.anonymous;
    }

    public static Boolean accessApplicationApiModel$FG$anonymousMixPanel(ApplicationApiModel model) {
        return model.anonymousMixPanel;
    }

    /**
     * Returns the model's own list object rather than a copy, so adding to or removing from the
     * result changes the list the model holds.
     */
    public static List<McqQuestionsApiModel> accessApplicationApiModel$FG$apiListMcq(ApplicationApiModel model) {
        return model.apiListMcq;
    }

    public static List<TextQuestionsApiModel> accessApplicationApiModel$FG$apiListText(ApplicationApiModel model) {
        return model.apiListText;
    }

    public static List<VideoQuestionsApiModel> accessApplicationApiModel$FG$apiListVideos(ApplicationApiModel model) {
        return model.apiListVideos;
    }

    /**
     * May return null when the JSON carried no value for this field or nothing has set it yet; no
     * empty-string default is applied.
     */
    public static String accessApplicationApiModel$FG$applicationId(ApplicationApiModel model) {
        return model.applicationId;
    }

    public static String accessApplicationApiModel$FG$companyColor(ApplicationApiModel model) {
        return model.companyColor;
    }

    public static String accessApplicationApiModel$FG$companyFeedback(ApplicationApiModel model) {
        return model.companyFeedback;
    }

    public static String accessApplicationApiModel$FG$companyFeedback2(ApplicationApiModel model) {
        return model.companyFeedback2;
    }

    public static String accessApplicationApiModel$FG$companyHeader(ApplicationApiModel model) {
        return model.companyHeader;
    }

    public static String accessApplicationApiModel$FG$companyLogo(ApplicationApiModel model) {
        return model.companyLogo;
    }

    public static String accessApplicationApiModel$FG$companyName(ApplicationApiModel model) {
        return model.companyName;
    }

    /**
     * Returns the nested ContactPersonApiModel itself, so changing its fields changes the contact
     * person seen through this model.
     */
    public static ContactPersonApiModel accessApplicationApiModel$FG$contactPerson(ApplicationApiModel model) {
        return model.contactPerson;
    }

    public static String accessApplicationApiModel$FG$cubeCode(ApplicationApiModel model) {
        return model.cubeCode;
    }

    public static Boolean accessApplicationApiModel$FG$cvRelevant(ApplicationApiModel model) {
        return model.cvRelevant;
    }

    /**
     * Returns the LocalDateTime that Jackson filled from the updated_at key, or whatever a setter
     * stored. LocalDateTime is immutable, so handing out the same object cannot change the model.
     */
    public static LocalDateTime accessApplicationApiModel$FG$dateCreated(ApplicationApiModel model) {
        return model.dateCreated;
    }

    public static LocalDateTime accessApplicationApiModel$FG$dateDeclined(ApplicationApiModel model) {
        return model.dateDeclined;
    }

    public static LocalDateTime accessApplicationApiModel$FG$dateHired(ApplicationApiModel model) {
        return model.dateHired;
    }

    public static LocalDateTime accessApplicationApiModel$FG$dateInProgress(ApplicationApiModel model) {
        return model.dateInProgress;
    }

    public static LocalDateTime accessApplicationApiModel$FG$dateInterested(ApplicationApiModel model) {
        return model.dateInterested;
    }

    public static LocalDateTime accessApplicationApiModel$FG$dateReceived(ApplicationApiModel model) {
        return model.dateReceived;
    }

    public static String accessApplicationApiModel$FG$jobAdId(ApplicationApiModel model) {
        return model.jobAdId;
    }

    public static String accessApplicationApiModel$FG$jobName(ApplicationApiModel model) {
        return model.jobName;
    }

    /**
     * The Integer wrapper lets null, meaning never set, stay distinct from 0. Unboxing a null
     * result into an int throws NullPointerException.
     */
    public static Integer accessApplicationApiModel$FG$mcQuestionProcess(ApplicationApiModel model) {
        return model.mcQuestionProcess;
    }

    public static String accessApplicationApiModel$FG$profileType(ApplicationApiModel model) {
        return model.profileType;
    }

    /**
     * When the model came from JSON, an unrecognised review string has already been turned into
     * ReviewStatus.EMPTY by forValue. A null here therefore means the key was absent or a setter
     * stored null.
     */
    public static ApplicationApiModel.ReviewStatus accessApplicationApiModel$FG$reviewStatus(ApplicationApiModel model) {
        return model.reviewStatus;
    }

    /**
     * Returns the Status constant as stored, or null when none was set.
     */
    public static ApplicationApiModel.Status accessApplicationApiModel$FG$status(ApplicationApiModel model) {
        return model.status;
    }

    public static Boolean accessApplicationApiModel$FG$talentpool(ApplicationApiModel model) {
        return model.talentpool;
    }

    public static Boolean accessApplicationApiModel$FG$testimonial(ApplicationApiModel model) {
        return model.testimonial;
    }

    public static Integer accessApplicationApiModel$FG$textQuestionProcess(ApplicationApiModel model) {
        return model.textQuestionProcess;
    }

    public static Integer accessApplicationApiModel$FG$videoQuestionProcess(ApplicationApiModel model) {
        return model.videoQuestionProcess;
    }

    /**
     * Writes the field directly rather than calling setAnonymous. Since the model's setters only
     * assign too, both routes leave the model in the same state.
     */
    public static void accessApplicationApiModel$FS$anonymous(ApplicationApiModel model, Boolean anonymous) {
        model.anonymous = anonymous;
    }

    public static void accessApplicationApiModel$FS$anonymousMixPanel(ApplicationApiModel model,
            Boolean anonymousMixPanel) {
        model.anonymousMixPanel = anonymousMixPanel;
    }

    /**
     * Accepts a raw List, so the compiler does not check element types here. Callers must pass
     * only McqQuestionsApiModel elements, because the field is read back as
     * List<McqQuestionsApiModel>. The list object is stored as given, so later changes to it show
     * through the model.
     */
    public static void accessApplicationApiModel$FS$apiListMcq(ApplicationApiModel model, List apiListMcq) {
        model.apiListMcq = apiListMcq;
    }

    /**
     * Same raw-List rule as the multiple-choice setter: pass only TextQuestionsApiModel elements,
     * and note the caller's list is kept, not copied.
     */
    public static void accessApplicationApiModel$FS$apiListText(ApplicationApiModel model, List apiListText) {
        model.apiListText = apiListText;
    }

    /**
     * Same raw-List rule: pass only VideoQuestionsApiModel elements, and note the caller's list is
     * kept, not copied.
     */
    public static void accessApplicationApiModel$FS$apiListVideos(ApplicationApiModel model, List apiListVideos) {
        model.apiListVideos = apiListVideos;
    }

    /**
     * No validation is done, so null or an empty string is stored as given and replaces any
     * earlier id.
     */
    public static void accessApplicationApiModel$FS$applicationId(ApplicationApiModel model, String applicationId) {
        model.applicationId = applicationId;
    }

    public static void accessApplicationApiModel$FS$companyColor(ApplicationApiModel model, String companyColor) {
        model.companyColor = companyColor;
    }

    public static void accessApplicationApiModel$FS$companyFeedback(ApplicationApiModel model, String companyFeedback) {
        model.companyFeedback = companyFeedback;
    }

    public static void accessApplicationApiModel$FS$companyFeedback2(ApplicationApiModel model, String companyFeedback2) {
        model.companyFeedback2 = companyFeedback2;
    }

    public static void accessApplicationApiModel$FS$companyHeader(ApplicationApiModel model, String companyHeader) {
        model.companyHeader = companyHeader;
    }

    public static void accessApplicationApiModel$FS$companyLogo(ApplicationApiModel model, String companyLogo) {
        model.companyLogo = companyLogo;
    }

    public static void accessApplicationApiModel$FS$companyName(ApplicationApiModel model, String companyName) {
        model.companyName = companyName;
    }

    /**
     * Stores the reference, so the model and the caller share one ContactPersonApiModel
     * afterwards.
     */
    public static void accessApplicationApiModel$FS$contactPerson(ApplicationApiModel model,
            ContactPersonApiModel contactPerson) {
        model.contactPerson = contactPerson;
    }

    public static void accessApplicationApiModel$FS$cubeCode(ApplicationApiModel model, String cubeCode) {
        model.cubeCode = cubeCode;
    }

    public static void accessApplicationApiModel$FS$cvRelevant(ApplicationApiModel model, Boolean cvRelevant) {
        model.cvRelevant = cvRelevant;
    }

    /**
     * The stored time is what Jackson writes back under the updated_at key when the model is
     * serialized.
     */
    public static void accessApplicationApiModel$FS$dateCreated(ApplicationApiModel model, LocalDateTime dateCreated) {
        model.dateCreated = dateCreated;
    }

    public static void accessApplicationApiModel$FS$dateDeclined(ApplicationApiModel model, LocalDateTime dateDeclined) {
        model.dateDeclined = dateDeclined;
    }

    public static void accessApplicationApiModel$FS$dateHired(ApplicationApiModel model, LocalDateTime dateHired) {
        model.dateHired = dateHired;
    }

    public static void accessApplicationApiModel$FS$dateInProgress(ApplicationApiModel model, LocalDateTime dateInProgress) {
        model.dateInProgress = dateInProgress;
    }

    public static void accessApplicationApiModel$FS$dateInterested(ApplicationApiModel model, LocalDateTime dateInterested) {
        model.dateInterested = dateInterested;
    }

    public static void accessApplicationApiModel$FS$dateReceived(ApplicationApiModel model, LocalDateTime dateReceived) {
        model.dateReceived = dateReceived;
    }

    public static void accessApplicationApiModel$FS$jobAdId(ApplicationApiModel model, String jobAdId) {
        model.jobAdId = jobAdId;
    }

    public static void accessApplicationApiModel$FS$jobName(ApplicationApiModel model, String jobName) {
        model.jobName = jobName;
    }

    public static void accessApplicationApiModel$FS$mcQuestionProcess(ApplicationApiModel model,
            Integer mcQuestionProcess) {
        model.mcQuestionProcess = mcQuestionProcess;
    }

    public static void accessApplicationApiModel$FS$profileType(ApplicationApiModel model, String profileType) {
        model.profileType = profileType;
    }

    /**
     * Any ReviewStatus constant may be stored, EMPTY and null included; forValue's fallback plays
     * no part on this path.
     */
    public static void accessApplicationApiModel$FS$reviewStatus(ApplicationApiModel model,
            ApplicationApiModel.ReviewStatus reviewStatus) {
        model.reviewStatus = reviewStatus;
    }

    /**
     * No ordering between Status values is enforced, so any constant can replace any other, and
     * null clears the field.
     */
    public static void accessApplicationApiModel$FS$status(ApplicationApiModel model, ApplicationApiModel.Status status) {
        model.status = status;
    }

    public static void accessApplicationApiModel$FS$talentpool(ApplicationApiModel model, Boolean talentpool) {
        model.talentpool = talentpool;
    }

    public static void accessApplicationApiModel$FS$testimonial(ApplicationApiModel model, Boolean testimonial) {
        model.testimonial = testimonial;
    }

    public static void accessApplicationApiModel$FS$textQuestionProcess(ApplicationApiModel model,
            Integer textQuestionProcess) {
        model.textQuestionProcess = textQuestionProcess;
    }

    public static void accessApplicationApiModel$FS$videoQuestionProcess(ApplicationApiModel model,
            Integer videoQuestionProcess) {
        // Like the other Integer setters, null and negative values are stored unchanged.
        model.videoQuestionProcess = videoQuestionProcess;
    }
}
