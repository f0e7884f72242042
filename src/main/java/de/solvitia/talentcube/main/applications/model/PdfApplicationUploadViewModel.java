/*
 * Holds the state of a PDF application upload: job, company, user and partner identifiers, flags
 * for CV, document, English and B2B initiative, and a list of questions. It is built either empty
 * or from a CompanyDraft. In the second case the company and job names are copied, and the partner
 * key is derived from the draft's incomingHost. addQuestion replaces an existing question of the
 * same category instead of adding a second one, and deleteQuestion removes a question by id.
 * PdfApplicationUploadViewModel$$Parcelable writes and reads the public fields directly, so their
 * names and types are part of that encoding.
 */
package de.solvitia.talentcube.main.applications.model;

import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import app.common.model.ApiModelBase;
import app.common.util.ColorTextUtils;
import app.company.draft.CompanyDraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PdfApplicationUploadViewModel extends ApiModelBase{

    public static final String EINSTIEG_URL = "https://einstieg.com/suche/allgemein.html";
    public static final String JOBORAMA_URL = "https://www.joborama.de/";
    /**
     * Partner keys; getPartnerExactName only ever returns JOBORAMA, EINSTIEG or NONE.
     */
    public static final String JOBORAMA = "joborama";
    public static final String AUBI = "aubi";
    public static final String EINSTIEG = "einstieg";
    public static final String NONE = "none";
    /**
     * Empty after the no-argument constructor and derived from incomingHost in the deep-link
     * constructor. getPartner substitutes NONE when ColorTextUtils.isBlankText reports it blank.
     */
    public String partner;
    public long userId;
    public String jobId;
    public String companyId;
    public String companyName;
    /**
     * addQuestion and deleteQuestion iterate this list, so it must be non-null when they are
     * called; setQuestionList and parcel reading can replace it with null.
     */
    public List<QuestionViewModel> questionList = new ArrayList<>();
    public boolean isfromDeepLink;
    public boolean isB2bInitiative;
    public String jobName;
    /**
     * The parcel wrapper reads and writes this field by its name string through DialogUtils, so
     * renaming it breaks parceling.
     */
    public CompanyDraft deepLinkJobModel;
    public boolean cv;
    public boolean document;
    public boolean english;

    /**
     * Used by the parcel wrapper's read, which then overwrites these defaults.
     */
    public PdfApplicationUploadViewModel()
    {
        isfromDeepLink=false;
        partner="";
        companyName="";
        jobName="";
    }
    /**
     * deepLinkJobModel and its incomingHost must be non-null, otherwise a NullPointerException is
     * thrown. Only companyName, jobName and partner are copied; the ids and the other flags keep
     * their Java defaults, and questionList stays empty.
     */
    public PdfApplicationUploadViewModel(boolean isfromDeepLink, CompanyDraft deepLinkJobModel) {
        this.isfromDeepLink=isfromDeepLink;
        this.deepLinkJobModel=deepLinkJobModel;
        companyName= deepLinkJobModel.companyName;
        jobName= deepLinkJobModel.jobName;
        partner = getPartnerExactName(deepLinkJobModel.incomingHost);
    }

    // Maps the deep link URL to one of the known partner keys.
    private  String getPartnerExactName(String partnerName)
    {
        String partner = "";
        // The checks run in order, so a host containing both keys gets JOBORAMA. Example: a host
        // containing einstieg but not joborama yields EINSTIEG, and any other host yields NONE.
        // Matching is case-sensitive, as String.contains is.
        if(partnerName.contains(JOBORAMA))
            partner = JOBORAMA;
        else if(partnerName.contains(EINSTIEG))
            partner = EINSTIEG;
        else
            partner =NONE;

        return partner;
    }

    /**
     * The first existing question whose category equals the new one is removed, then the new
     * question is appended at the end. The break right after remove keeps the for-each loop from
     * throwing ConcurrentModificationException. question.getCategory() must be non-null for the
     * equals call, and a null question is ignored.
     */
    public void addQuestion(QuestionViewModel question){
        if(question != null){
            for(QuestionViewModel item : questionList)
            {
                if(question.getCategory().equals(item.getCategory()))
                {
                    questionList.remove(item);
                    break;
                }
            }

            questionList.add(question);
        }
    }

    /**
     * Removes only the first question whose getId() matches; null or unmatched input leaves the
     * list unchanged. The break after remove again avoids ConcurrentModificationException.
     */
    public void deleteQuestion(QuestionViewModel question){
        if(question != null){
            for(QuestionViewModel item : questionList){
                if(question.getId() == item.getId()){
                    questionList.remove(item);
                    break;
                }
            }
        }
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public CompanyDraft getDeepLinkJobModel() {
        return deepLinkJobModel;
    }

    public boolean getIsIsfromDeepLink() {
        return isfromDeepLink;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getPartner() {
        return ColorTextUtils.isBlankText(partner) ? NONE : partner;
    }

    public List<QuestionViewModel> getQuestionList() {
        return questionList;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isB2bInitiative() {
        return isB2bInitiative;
    }

    public void setB2bInitiative(boolean b2bInitiative) {
        isB2bInitiative = b2bInitiative;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCv(boolean cv) {
        this.cv = cv;
    }

    public void setDeepLinkJobModel(CompanyDraft deepLinkJobModel) {
        this.deepLinkJobModel = deepLinkJobModel;
    }

    public void setDocument(boolean document) {
        this.document = document;
    }

    public void setEnglish(boolean english) {
        this.english = english;
    }

    public void setIsfromDeepLink(boolean fromDeepLink) {
        isfromDeepLink = fromDeepLink;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public void setQuestionList(List<QuestionViewModel> questionList) {
        this.questionList = questionList;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isCv() {
        return cv;
    }

    public boolean isDocument() {
        return document;
    }

    public boolean isEnglish() {
        return english;
    }
}
