/*
 * Gathers a candidate profile as one Jackson-bound object: personal details as scalar fields, and
 * each repeatable section (phones, addresses, work experience, education, skills, languages,
 * interests, awards, CV documents, free questions, qualifications) as a List of its own model
 * type. @JsonProperty maps singular keys such as phone, address and skill onto the plural list
 * fields, so each of those keys is expected to carry a JSON array. The getters return the stored
 * list itself and the setters keep the passed reference, so a change made through either shows up
 * on the profile.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.threeten.bp.LocalDate;

public class ProfileApiModel extends BaseApiModel {
    public String firstName;
    public String lastName;
    /**
     * Uses the ThreeTen backport LocalDate, so only the day is kept with no time, and the mapper
     * must be able to produce that type.
     */
    public LocalDate birthDate;
    public String gender;
    public String photoUrl;
    @JsonProperty("phone")
    public List<PhoneNumberApiModel> phoneNumbers;
    public String email;
    public String networkId;
    @JsonProperty("address")
    public List<AddressApiModel> addresses;
    @JsonProperty("work_experience")
    public List<WorkExperienceApiModel> workExperiences;
    @JsonProperty("education")
    public List<EducationApiModel> educations;
    @JsonProperty("skill")
    public List<SkillApiModel> skills;
    @JsonProperty("language")
    public List<LanguageApiModel> languages;
    @JsonProperty("interest")
    public List<InterestApiModel> interests;
    @JsonProperty("award")
    public List<AwardApiModel> awards;
    /**
     * Here the key differs from the field name in more than plurality: cv_documents fills
     * documents, and further down free_question fills questions.
     */
    @JsonProperty("cv_documents")
    public List<DocumentApiModel> documents;
    @JsonProperty("free_question")
    public List<QuestionApiModel> questions;
    public String quote;
    @JsonProperty("qualification")
    public List<QualificationApiModel> qualifications;
    /**
     * A boxed Boolean can be null, which keeps a payload without the key distinct from an explicit
     * false.
     */
    public Boolean termsAccepted;

    public List<AddressApiModel> getAddresses() {
        return addresses;
    }

    public List<AwardApiModel> getAwards() {
        return awards;
    }

    public LocalDate getBirthDate() {
        return birthDate;
    }

    public List<DocumentApiModel> getDocuments() {
        return documents;
    }

    public List<EducationApiModel> getEducations() {
        return educations;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public List<InterestApiModel> getInterests() {
        return interests;
    }

    public List<LanguageApiModel> getLanguages() {
        return languages;
    }

    public String getLastName() {
        return lastName;
    }

    public List<PhoneNumberApiModel> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public List<QualificationApiModel> getQualifications() {
        return qualifications;
    }

    public List<QuestionApiModel> getQuestions() {
        return questions;
    }

    public String getQuote() {
        return quote;
    }

    public List<SkillApiModel> getSkills() {
        return skills;
    }

    /**
     * Returns the boxed value, so unboxing it directly in a condition throws NullPointerException
     * when the key was absent.
     */
    public Boolean getTermsAccepted() {
        return termsAccepted;
    }

    public List<WorkExperienceApiModel> getWorkExperiences() {
        return workExperiences;
    }

    public void setAddresses(final List<AddressApiModel> addresses) {
        this.addresses = addresses;
    }

    public void setAwards(final List<AwardApiModel> awards) {
        this.awards = awards;
    }

    public void setBirthDate(final LocalDate birthDate) {
        this.birthDate = birthDate;
    }

    public void setDocuments(final List<DocumentApiModel> documents) {
        this.documents = documents;
    }

    public void setEducations(final List<EducationApiModel> educations) {
        this.educations = educations;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public void setGender(final String gender) {
        this.gender = gender;
    }

    public void setInterests(final List<InterestApiModel> interests) {
        this.interests = interests;
    }

    public void setLanguages(final List<LanguageApiModel> languages) {
        this.languages = languages;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    public void setPhoneNumbers(final List<PhoneNumberApiModel> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setPhotoUrl(final String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setQualifications(final List<QualificationApiModel> qualifications) {
        this.qualifications = qualifications;
    }

    public void setQuestions(final List<QuestionApiModel> questions) {
        this.questions = questions;
    }

    public void setQuote(final String quote) {
        this.quote = quote;
    }

    public void setSkills(final List<SkillApiModel> skills) {
        this.skills = skills;
    }

    public void setTermsAccepted(final Boolean termsAccepted) {
        this.termsAccepted = termsAccepted;
    }

    public void setWorkExperiences(final List<WorkExperienceApiModel> workExperiences) {
        this.workExperiences = workExperiences;
    }
}
