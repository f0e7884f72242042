/*
 * Holds a person's profile: name, contact and quote strings, an address, a birth date, an image
 * URL, and nine lists of child view models. Each is a public field that also has a plain getter
 * and setter. ProfileViewModel$$Parcelable reads it through the getters and rebuilds it with the
 * no-argument constructor and the setters, so every parcelled field needs both.
 */
package de.solvitia.talentcube.main.profile.model;

import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel;

import app.common.model.ApiModelBase;

import java.util.List;

import org.threeten.bp.LocalDate;

/**
 * The id field and setId that the parceler uses come from ApiModelBase, not from this class.
 */
public class ProfileViewModel extends ApiModelBase {

  public AddressViewModel address;
  /**
   * Any of the list fields may be null. The parceler keeps null distinct from an empty list, so
   * code that reads these lists has to handle both cases.
   */
  public List<EducationViewModel> education;
  public List<LanguageViewModel> languages;
  public List<DocumentViewModel> documents;
  public String firstName;
  /**
   * birthDate is the ThreeTen backport LocalDate, which the parceler writes as a Serializable.
   */
  public LocalDate birthDate;
  public String lastName;
  public List<WorkExperienceViewModel> workExperiences;
  public List<QuestionViewModel> questions;
  public List<SkillViewModel> skills;
  public List<QualificationViewModel> qualifications;
  public List<AwardViewModel> awards;
  public List<InterestViewModel> interests;
  public String phoneNumber;
  public String quote;
  public String imageUrl;
  public String email;
  /**
   * gender is the only field that starts non-null, as an empty string, but setGender and the
   * parcel reader can still set it to null.
   */
  public String gender = "";

  public AddressViewModel getAddress() {
    return address;
  }

  public List<AwardViewModel> getAwards() {
    return awards;
  }

  public LocalDate getBirthDate() {
    return birthDate;
  }

  public List<DocumentViewModel> getDocuments() {
    return documents;
  }

  public List<EducationViewModel> getEducation() {
    return education;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  /**
   * Joins the two names with one space using plain string concatenation, so a null part shows up
   * as the text null: firstName "Ana" with lastName null gives "Ana null".
   */
  public String getFullName() {
    return firstName + " " + lastName;
  }

  public String getGender() {
    return gender;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public List<InterestViewModel> getInterests() {
    return interests;
  }

  public List<LanguageViewModel> getLanguages() {
    return languages;
  }

  public String getLastName() {
    return lastName;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public List<QualificationViewModel> getQualifications() {
    return qualifications;
  }

  public List<QuestionViewModel> getQuestions() {
    return questions;
  }

  public String getQuote() {
    return quote;
  }

  public List<SkillViewModel> getSkills() {
    return skills;
  }

  public List<WorkExperienceViewModel> getWorkExperiences() {
    return workExperiences;
  }

  public void setAddress(AddressViewModel address) {
    this.address = address;
  }

  public void setAwards(List<AwardViewModel> awards) {
    this.awards = awards;
  }

  public void setBirthDate(LocalDate birthDate) {
    this.birthDate = birthDate;
  }

  public void setDocuments(List<DocumentViewModel> documents) {
    this.documents = documents;
  }

  public void setEducation(List<EducationViewModel> education) {
    this.education = education;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  public void setInterests(List<InterestViewModel> interests) {
    this.interests = interests;
  }

  public void setLanguages(List<LanguageViewModel> languages) {
    this.languages = languages;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setQualifications(List<QualificationViewModel> qualifications) {
    this.qualifications = qualifications;
  }

  public void setQuestions(List<QuestionViewModel> questions) {
    this.questions = questions;
  }

  public void setQuote(String quote) {
    this.quote = quote;
  }

  public void setSkills(List<SkillViewModel> skills) {
    this.skills = skills;
  }

  public void setWorkExperiences(List<WorkExperienceViewModel> workExperiences) {
    this.workExperiences = workExperiences;
  }
}
