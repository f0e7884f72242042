/*
 * Gathers one person's full profile for Jackson: identity and contact strings, a birth date, a
 * single address object, and lists of awards, educations, interests, languages, qualifications,
 * skills and work experiences. Each list field is bound to a singular JSON key through
 * @JsonProperty, such as "education" for educations and "work_experience" for workExperiences.
 * Accessors return and accept the stored references without copying, so a list taken from a getter
 * stays linked to this profile.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * Full profile data used by the API.
 */
public class FullProfileApiModel extends BaseApiModel {

    /**
     * A single AddressApiModel rather than a list, and with no key override, unlike the profile's
     * collections.
     */
    public AddressApiModel address;

    @JsonProperty("award")
    public List<AwardApiModel> awards;

    /**
     * A threetenbp LocalDate without time. Reading it from JSON needs a deserializer for that type
     * in the mapper.
     */
    public LocalDate birthDate;

    @JsonProperty("education")
    public List<EducationApiModel> educations;

    public String email;

    public String firstName;

    public String flag;

    /**
     * Free text; no set of allowed values is enforced here.
     */
    public String gender;

    /**
     * Declared in this class in addition to the inherited id field. The overridden getId and setId
     * below read and write this one.
     */
    public String id;

    @JsonProperty("interest")
    public List<InterestApiModel> interests;

    /**
     * Each LanguageApiModel carries its own rank, but this list is kept in whatever order it was
     * given, not sorted by rank.
     */
    @JsonProperty("language")
    public List<LanguageApiModel> languages;

    public String lastName;

    public String phoneNumber;

    @JsonProperty("qualification")
    public List<QualificationApiModel> qualifications;

    public String quote;

    @JsonProperty("skill")
    public List<SkillApiModel> skills;

    @JsonProperty("work_experience")
    public List<WorkExperienceApiModel> workExperiences;

    public AddressApiModel getAddress() {
        return address;
    }

    public List<AwardApiModel> getAwards() {
        return awards;
    }

    public LocalDate getBirthDate() {
        return birthDate;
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

    public String getFlag() {
        return flag;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Code that holds this object as its base type reaches this class's id field through this
     * override.
     */
    @Override
    public String getId() {
        return id;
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

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<QualificationApiModel> getQualifications() {
        return qualifications;
    }

    public String getQuote() {
        return quote;
    }

    public List<SkillApiModel> getSkills() {
        return skills;
    }

    public List<WorkExperienceApiModel> getWorkExperiences() {
        return workExperiences;
    }

    public void setAddress(final AddressApiModel _address) {
        this.address = _address;
    }

    public void setAwards(final List<AwardApiModel> _awards) {
        this.awards = _awards;
    }

    public void setBirthDate(final LocalDate _birthDate) {
        this.birthDate = _birthDate;
    }

    public void setEducations(final List<EducationApiModel> _educations) {
        this.educations = _educations;
    }

    public void setEmail(final String _email) {
        this.email = _email;
    }

    public void setFirstName(final String _firstName) {
        this.firstName = _firstName;
    }

    public void setFlag(final String _flag) {
        this.flag = _flag;
    }

    public void setGender(final String _gender) {
        this.gender = _gender;
    }

    @Override
    public void setId(final String _id) {
        this.id = _id;
    }

    public void setInterests(final List<InterestApiModel> _interests) {
        this.interests = _interests;
    }

    public void setLanguages(final List<LanguageApiModel> _languages) {
        this.languages = _languages;
    }

    public void setLastName(final String _lastName) {
        this.lastName = _lastName;
    }

    public void setPhoneNumber(final String _phoneNumber) {
        this.phoneNumber = _phoneNumber;
    }

    public void setQualifications(final List<QualificationApiModel> _qualifications) {
        this.qualifications = _qualifications;
    }

    public void setQuote(final String _quote) {
        this.quote = _quote;
    }

    public void setSkills(final List<SkillApiModel> _skills) {
        this.skills = _skills;
    }

    public void setWorkExperiences(final List<WorkExperienceApiModel> _workExperiences) {
        this.workExperiences = _workExperiences;
    }
}
