/*
 * Holds a profile's personal details together with lists of related records such as education,
 * skills and documents. The scalar fields and the address are plain values. Each list getter loads
 * its list on first use by passing the child class and that child table's profile_id column to
 * getForeignList, then keeps the result in its field. Setters only replace the field and write
 * nothing themselves.
 */
package de.solvitia.talentcube.database.model;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * The fields are public, so code that reads a list field directly, such as education, sees null
 * until its getter has loaded it or a setter has filled it.
 */
public class ProfileDataModel extends BaseDataModel {

    public String firstName;

    public String lastName;

    public String imageUrl;

    public String email;

    public String gender;

    public String phoneNumber;

    public LocalDate birthDate;

    public String quote;

    /**
     * The address is a plain reference and is not loaded lazily like the lists below; it stays
     * null unless something sets it.
     */
    public AddressDataModel address;

    public List<EducationDataModel> education;

    public List<WorkExperienceDataModel> workExperiences;

    public List<QualificationDataModel> qualifications;

    public List<AwardDataModel> awards;

    public List<InterestDataModel> interests;

    public List<SkillDataModel> skills;

    public List<LanguageDataModel> languages;

    public List<QuestionDataModel> questions;

    public List<DocumentDataModel> documents;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public AddressDataModel getAddress() {
        return address;
    }

    public void setAddress(AddressDataModel address) {
        this.address = address;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * Loads on first call only. While the field is null, it passes EducationDataModel and
     * EducationDataModel_Table.profile_id to getForeignList and keeps any non-null result, so
     * later calls return that same list until the field is cleared with setEducation(null).
     */
    public List<EducationDataModel> getEducation() {
        if (education == null) {
            education = getForeignList(EducationDataModel.class, EducationDataModel_Table.profile_id);
        }
        return education;
    }

    /**
     * Replaces the kept list without writing anything. Passing null makes the next getEducation
     * call getForeignList again.
     */
    public void setEducation(List<EducationDataModel> education) {
        this.education = education;
    }

    /**
     * Same lazy load and caching as getEducation, keyed on
     * WorkExperienceDataModel_Table.profile_id.
     */
    public List<WorkExperienceDataModel> getWorkExperiences() {
        if (workExperiences == null) {
            workExperiences = getForeignList(WorkExperienceDataModel.class, WorkExperienceDataModel_Table.profile_id);
        }
        return workExperiences;
    }

    public void setWorkExperiences(List<WorkExperienceDataModel> workExperiences) {
        this.workExperiences = workExperiences;
    }

    /**
     * Same lazy load and caching, keyed on QualificationDataModel_Table.profile_id.
     */
    public List<QualificationDataModel> getQualifications() {
        if (qualifications == null) {
            qualifications = getForeignList(QualificationDataModel.class, QualificationDataModel_Table.profile_id);
        }
        return qualifications;
    }

    public void setQualifications(List<QualificationDataModel> qualifications) {
        this.qualifications = qualifications;
    }

    /**
     * Same lazy load and caching, keyed on AwardDataModel_Table.profile_id.
     */
    public List<AwardDataModel> getAwards() {
        if (awards == null) {
            awards = getForeignList(AwardDataModel.class, AwardDataModel_Table.profile_id);
        }
        return awards;
    }

    public void setAwards(List<AwardDataModel> awards) {
        this.awards = awards;
    }

    /**
     * Same lazy load and caching, keyed on InterestDataModel_Table.profile_id.
     */
    public List<InterestDataModel> getInterests() {
        if (interests == null) {
            interests = getForeignList(InterestDataModel.class, InterestDataModel_Table.profile_id);
        }
        return interests;
    }

    public void setInterests(List<InterestDataModel> interests) {
        this.interests = interests;
    }

    /**
     * Same lazy load and caching, keyed on SkillDataModel_Table.profile_id.
     */
    public List<SkillDataModel> getSkills() {
        if (skills == null) {
            skills = getForeignList(SkillDataModel.class, SkillDataModel_Table.profile_id);
        }
        return skills;
    }

    public void setSkills(List<SkillDataModel> skills) {
        this.skills = skills;
    }

    /**
     * Same lazy load and caching, keyed on LanguageDataModel_Table.profile_id.
     */
    public List<LanguageDataModel> getLanguages() {
        if (languages == null) {
            languages = getForeignList(LanguageDataModel.class, LanguageDataModel_Table.profile_id);
        }
        return languages;
    }

    public void setLanguages(List<LanguageDataModel> languages) {
        this.languages = languages;
    }

    /**
     * Same lazy load and caching, keyed on QuestionDataModel_Table.profile_id.
     */
    public List<QuestionDataModel> getQuestions() {
        if (questions == null) {
            questions = getForeignList(QuestionDataModel.class, QuestionDataModel_Table.profile_id);
        }
        return questions;
    }

    public void setQuestions(List<QuestionDataModel> questions) {
        this.questions = questions;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    /**
     * Same lazy load and caching, keyed on DocumentDataModel_Table.profile_id; setDocuments(null)
     * forces a fresh call.
     */
    public List<DocumentDataModel> getDocuments() {
        if (documents == null) {
            documents = getForeignList(DocumentDataModel.class, DocumentDataModel_Table.profile_id);
        }
        return documents;
    }

    public void setDocuments(List<DocumentDataModel> documents) {
        this.documents = documents;
    }
}
