/*
 * Holds one FAQ entry as a plain data object: question, answer, a contact image reference, a
 * company name, an int colour code and a position, each with a getter and setter that
 * FaqViewModel$$Parcelable uses.
 */
package de.solvitia.talentcube.main.b2b.model;

import app.common.model.ApiModelBase;

public class FaqViewModel extends ApiModelBase {


    public String answer;

    /**
     * Stored as an int, unlike the String colour code in CompanyViewModel, and 0 until set.
     */
    public int companyColorCode;

    public String companyName;

    public String contactProfileImage;

    /**
     * 0 until set. It is copied through a parcel as a plain int.
     */
    public int position;

    public String question;

    public String getAnswer() {
        return answer;
    }

    public int getCompanyColorCode() {
        return companyColorCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContactProfileImage() {
        return contactProfileImage;
    }

    public int getPosition() {
        return position;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setCompanyColorCode(int companyColorCode) {
        this.companyColorCode = companyColorCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContactProfileImage(String contactProfileImage) {
        this.contactProfileImage = contactProfileImage;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
