/*
 * Holds one job application as the app shows it: company and job details, dates for each review
 * step, question progress counters, and lists of interview items, documents and contact persons.
 * Every field is public and also reachable through plain getters and setters. The Parcelable
 * wrapper reads and writes the fields directly, so changes to this class must also be made in its
 * write and read methods.
 */
package de.solvitia.talentcube.main.applications.model;

import app.common.model.ApiModelBase;

import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel;
import de.solvitia.talentcube.main.newapplication.model.ContactPersonViewModel;

import java.util.List;

import org.threeten.bp.LocalDateTime;

public class ApplicationViewModel extends ApiModelBase {

	/**
	 * Constants that differ only in case, such as COMPLETED and Completed, are separate values.
	 * Both survive parceling, because the parcel stores name().
	 */
	public enum ApplicationStatus {
		ENTERED,
		Q1_ANSWERED, Q2_ANSWERED, Q3_ANSWERED,
		COMPLETED,
		CubeEntered, VideoStarted, VideoCompleted,
		MCStarted, MCCompleted,
		TextStarted, TextCompleted,
		Completed,
		Empty
	}

	/**
	 * Stored in a parcel by name, so renaming a constant breaks reading parcels that hold the old
	 * name.
	 */
	public enum ReviewStatus {
		RECEIVED, IN_PROGRESS, INTERESTED, HIRED, DECLINED,
		EMPTY
	}

	public static final String PROFILE_TYPE_TALENTCUBE = "talentcube";
	public static final String PROFILE_TYPE_VIDEO = "video";
	/**
	 * The exact jobCode that isB2bInitiativeApplication tests for.
	 */
	public static final String B2B_INITIATIVE_JOBCODE = "B2B_INITIATIVE_JOBCODE";

	public String companyId;
	public boolean fake;
	public String jobPosting;
	public String companyFeedback;
	public String companyFeedback2;
	public LocalDateTime dateHired;
	public List<ApplicationDocumentViewModel> documents;
	public String companyName;
	public LocalDateTime dateCreated;
	/**
	 * These Boolean wrappers start as false, so a newly built model holds no null here. The parcel
	 * reader assigns null when it finds the -1 marker.
	 */
	public Boolean talentpool = false;
	public boolean allVideosAvailable;
	public boolean cvRelevant;
	public LocalDateTime dateDeclined;
	public String careerPage;
	public String companyLogo;
	public String jobCode;
	public LocalDateTime updateAt;
	public LocalDateTime dateInProgress;
	/**
	 * The three progress counters may be null, and the parcel keeps null apart from 0.
	 */
	public Integer videoQuestionProcess;
	public Integer mcQuestionProcess;
	public Integer textQuestionProcess;
	public String recruiterMail;
	public String companyHeader;
	public Boolean testimonial = false;
	public String companyColor;
	public Boolean anonymous = false;
	public Boolean anonymousMixpanel = false;
	public List<BaseInterviewViewModel> listMcq;
	public List<BaseInterviewViewModel> listText;
	public List<BaseInterviewViewModel> listVideos;
	public String jobName;
	public LocalDateTime dateReceived;
	public String profileType;
	public LocalDateTime dateInterested;
	public ApplicationStatus status;
	public String jobAdId;
	public String region;
	public List<ContactPersonViewModel> contactPersonViewModel;
	public ReviewStatus reviewStatus;
	public static final long FAKE_ID = -1337;

	/**
	 * The parcel reader calls this constructor and then sets every field itself.
	 */
	public ApplicationViewModel() {}

	/**
	 * Sets only companyColor; every other field keeps its default: null, false, or false for the
	 * Boolean wrappers.
	 */
	public ApplicationViewModel(String companyColor) {
		this.companyColor = companyColor;
	}


	/**
	 * Returns the Boolean as stored, which may be null.
	 */
	public Boolean getAnonymous() {
		return anonymous;
	}

	public Boolean getAnonymousMixpanel() {
		return anonymousMixpanel;
	}

	public String getCareerPage() {
		return careerPage;
	}

	public String getCompanyColor() {
		return companyColor;
	}

	public String getCompanyFeedback() {
		return companyFeedback;
	}

	public String getCompanyFeedback2() {
		return companyFeedback2;
	}

	public String getCompanyHeader() {
		return companyHeader;
	}

	public String getCompanyId() {
		return companyId;
	}

	public String getCompanyLogo() {
		return companyLogo;
	}

	public String getCompanyName() {
		return companyName;
	}

	/**
	 * Returns the stored list itself, so changes made through it change this model.
	 */
	public List<ContactPersonViewModel> getContactPersonViewModel() {
		return contactPersonViewModel;
	}


	public LocalDateTime getDateCreated() {
		return dateCreated;
	}

	public LocalDateTime getDateDeclined() {
		return dateDeclined;
	}

	public LocalDateTime getDateHired() {
		return dateHired;
	}

	public LocalDateTime getDateInProgress() {
		return dateInProgress;
	}

	public LocalDateTime getDateInterested() {
		return dateInterested;
	}

	public LocalDateTime getDateReceived() {
		return dateReceived;
	}

	public List<ApplicationDocumentViewModel> getDocuments() {
		return documents;
	}

	public String getJobAdId() {
		return jobAdId;
	}

	public String getJobCode() {
		return jobCode;
	}

	public String getJobName() {
		return jobName;
	}

	public String getJobPosting() {
		return jobPosting;
	}

	public List<BaseInterviewViewModel> getListMcq() {
		return listMcq;
	}

	public List<BaseInterviewViewModel> getListText() {
		return listText;
	}

	public List<BaseInterviewViewModel> getListVideos() {
		return listVideos;
	}

	public Integer getMcQuestionProcess() {
		return mcQuestionProcess;
	}

	public String getProfileType() {
		return profileType;
	}

	public String getRecruiterMail() {
		return recruiterMail;
	}

	public String getRegion() {
		return region;
	}

	public ReviewStatus getReviewStatus() {
		return reviewStatus;
	}

	public ApplicationStatus getStatus() {
		return status;
	}

	public Integer getTextQuestionProcess() {
		return textQuestionProcess;
	}

	public LocalDateTime getUpdateAt() {
		return updateAt;
	}

	public Integer getVideoQuestionProcess() {
		return videoQuestionProcess;
	}

	public boolean isAllVideosAvailable() {
		return allVideosAvailable;
	}

	/**
	 * Compares the string exactly, including case. For example, jobCode "B2B_INITIATIVE_JOBCODE"
	 * gives true, while "b2b_initiative_jobcode" or null gives false. The null check keeps the
	 * equals call from running on null.
	 */
	public boolean isB2bInitiativeApplication() {
		return jobCode != null && jobCode.equals(B2B_INITIATIVE_JOBCODE);
	}

	public boolean isCvRelevant() {
		return cvRelevant;
	}

	public boolean isFake() {
		return fake;
	}

	/**
	 * Unboxes the Boolean field into a primitive.
	 */
	public boolean isTalentpool() {
		return talentpool;
	}

	/**
	 * Unboxes testimonial, which starts as false in a new model.
	 */
	public boolean isTestimonial() {
		return testimonial;
	}

	public void setAllVideosAvailable(boolean allVideosAvailable) {
		this.allVideosAvailable = allVideosAvailable;
	}

	/**
	 * Takes a Boolean, so null can be stored, unlike setTalentpool and setTestimonial.
	 */
	public void setAnonymous(Boolean anonymous) {
		this.anonymous = anonymous;
	}

	public void setAnonymousMixpanel(Boolean anonymousMixpanel) {
		this.anonymousMixpanel = anonymousMixpanel;
	}

	public void setCareerPage(String careerPage) {
		this.careerPage = careerPage;
	}

	public void setCompanyColor(String companyColor) {
		this.companyColor = companyColor;
	}

	public void setCompanyFeedback(String companyFeedback) {
		this.companyFeedback = companyFeedback;
	}

	public void setCompanyFeedback2(String companyFeedback2) {
		this.companyFeedback2 = companyFeedback2;
	}

	public void setCompanyHeader(String companyHeader) {
		this.companyHeader = companyHeader;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public void setCompanyLogo(String companyLogo) {
		this.companyLogo = companyLogo;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public void setContactPersonViewModel(List<ContactPersonViewModel> contactPersonViewModel) {
		this.contactPersonViewModel = contactPersonViewModel;
	}



	public void setCvRelevant(boolean cvRelevant) {
		this.cvRelevant = cvRelevant;
	}

	public void setDateCreated(LocalDateTime dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setDateDeclined(LocalDateTime dateDeclined) {
		this.dateDeclined = dateDeclined;
	}

	public void setDateHired(LocalDateTime dateHired) {
		this.dateHired = dateHired;
	}

	public void setDateInProgress(LocalDateTime dateInProgress) {
		this.dateInProgress = dateInProgress;
	}

	public void setDateInterested(LocalDateTime dateInterested) {
		this.dateInterested = dateInterested;
	}

	public void setDateReceived(LocalDateTime dateReceived) {
		this.dateReceived = dateReceived;
	}

	/**
	 * Stores the caller's list reference; later changes to that list show up in this model.
	 */
	public void setDocuments(List<ApplicationDocumentViewModel> documents) {
		this.documents = documents;
	}

	public void setFake(boolean fake) {
		this.fake = fake;
	}

	public void setJobAdId(String jobAdId) {
		this.jobAdId = jobAdId;
	}

	public void setJobCode(String jobCode) {
		this.jobCode = jobCode;
	}

	public void setJobName(String jobName) {
		this.jobName = jobName;
	}

	public void setJobPosting(String jobPosting) {
		this.jobPosting = jobPosting;
	}

	public void setListMcq(List<BaseInterviewViewModel> listMcq) {
		this.listMcq = listMcq;
	}

	public void setListText(List<BaseInterviewViewModel> listText) {
		this.listText = listText;
	}

	public void setListVideos(List<BaseInterviewViewModel> listVideos) {
		this.listVideos = listVideos;
	}

	public void setMcQuestionProcess(Integer mcQuestionProcess) {
		this.mcQuestionProcess = mcQuestionProcess;
	}

	public void setProfileType(String profileType) {
		this.profileType = profileType;
	}

	public void setRecruiterMail(String recruiterMail) {
		this.recruiterMail = recruiterMail;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setReviewStatus(ReviewStatus reviewStatus) {
		this.reviewStatus = reviewStatus;
	}

	public void setStatus(ApplicationStatus status) {
		this.status = status;
	}

	/**
	 * The primitive argument is autoboxed, so this setter can never store null. Only a direct
	 * field assignment or the parcel reader can.
	 */
	public void setTalentpool(boolean talentpool) {
		this.talentpool = talentpool;
	}

	/**
	 * Same autoboxing as setTalentpool: it always stores TRUE or FALSE.
	 */
	public void setTestimonial(boolean testimonial) {
		this.testimonial = testimonial;
	}

	/**
	 * Accepts null, which the parcel writes as the -1 marker.
	 */
	public void setTextQuestionProcess(Integer textQuestionProcess) {
		this.textQuestionProcess = textQuestionProcess;
	}

	public void setUpdateAt(LocalDateTime updateAt) {
		this.updateAt = updateAt;
	}

	public void setVideoQuestionProcess(Integer videoQuestionProcess) {
		this.videoQuestionProcess = videoQuestionProcess;
	}
}
