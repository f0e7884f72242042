/*
 * Holds one company's profile for JSON binding through Jackson: contact details, social and web
 * links, branding strings, listing flags and nested lists of addresses, awards, job listings,
 * photos, FAQ entries and videos. Each field is public and also has a plain getter and setter, so
 * field access and bean access reach the same value. No accessor copies, checks or defaults
 * anything. Fields carrying @JsonProperty are bound to the JSON key given there. The others use
 * the name the mapper derives from the field.
 */
package de.solvitia.talentcube.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Company data used by the API.
 */
public class CompanyApiModel extends BaseApiModel {

    /**
     * Bound to the singular JSON key "address" instead of the field name. The getter and setter
     * share the implicit name companyAddresses, so Jackson applies the same key to them. A missing
     * key leaves the list null, not empty.
     */
    @JsonProperty("address")
    public List<CompanyAddressApiModel> companyAddresses;

    /**
     * Bound to "company_award". The items are CompanyAwardApiModel instances, which add no members
     * of their own to CompanyFieldWithUrlApiModel.
     */
    @JsonProperty("company_award")
    public List<CompanyAwardApiModel> companyAwards;

    public String companyBranch;

    /**
     * A separate string from companyBranch; nothing in this class keeps the two in step.
     */
    public String companyBranchEn;

    public String companyCareerPage;

    /**
     * Stored as raw text; no colour format is checked here.
     */
    public String companyColorCode;

    public String companyContactMail;

    public String companyContactName;

    public String companyContactPhone;

    public String companyContactPhoto;

    public String companyContactTitle;

    public String companyDescription;

    /**
     * The explicit key is needed because the name derived from companyDescription2 would not
     * contain the underscore before the digit.
     */
    @JsonProperty("company_description_2")
    public String companyDescription2;

    public String companyFacebook;

    /**
     * Held as text, so a non-numeric value passes through unchanged; a caller needing a number
     * must parse and handle failure itself.
     */
    public String companyFoundingYear;

    public String companyHeaderPhoto;

    public String companyInstagram;

    /**
     * Bound to the singular key "job_listing". Each entry is a CompanyJobListingApiModel with its
     * own career page URL.
     */
    @JsonProperty("job_listing")
    public List<CompanyJobListingApiModel> companyJobListings;

    public String companyLinkedin;

    public String companyLogoUrl;

    public String companyNumberLocation;

    /**
     * Unlike the neighbouring list keys, this one is plural, so only a "company_photos" key in the
     * JSON fills it.
     */
    @JsonProperty("company_photos")
    public List<CompanyPhotoApiModel> companyPhotos;

    /**
     * Keyed "company_question" but typed as FaqApiModel, so each question entry is read with the
     * FAQ model's fields.
     */
    @JsonProperty("company_question")
    public List<FaqApiModel> companyQuestions;

    public String companySales;

    public String companyTopTenPicture;

    /**
     * Bound to the singular key "company_video".
     */
    @JsonProperty("company_video")
    public List<CompanyVideoApiModel> companyVideos;

    public String companyWebsite;

    public String companyXing;

    public String name;

    public String nameLong;

    /**
     * A primitive boolean, so it reads false when the JSON omits it. Jackson pairs it with
     * isNoApplBtn and setNoApplBtn through the implicit name noApplBtn.
     */
    public boolean noApplBtn;

    public String size;

    /**
     * Primitive like topTenListing, so an absent key and an explicit false cannot be told apart
     * after binding.
     */
    public boolean topBranchListing;

    public boolean topTenListing;

    /**
     * Returns the stored list itself. A caller who adds to or removes from it changes this model.
     */
    public List<CompanyAddressApiModel> getCompanyAddresses() {
        return companyAddresses;
    }

    public List<CompanyAwardApiModel> getCompanyAwards() {
        return companyAwards;
    }

    public String getCompanyBranch() {
        return companyBranch;
    }

    public String getCompanyBranchEn() {
        return companyBranchEn;
    }

    public String getCompanyCareerPage() {
        return companyCareerPage;
    }

    public String getCompanyColorCode() {
        return companyColorCode;
    }

    public String getCompanyContactMail() {
        return companyContactMail;
    }

    public String getCompanyContactName() {
        return companyContactName;
    }

    public String getCompanyContactPhone() {
        return companyContactPhone;
    }

    public String getCompanyContactPhoto() {
        return companyContactPhoto;
    }

    public String getCompanyContactTitle() {
        return companyContactTitle;
    }

    public String getCompanyDescription() {
        return companyDescription;
    }

    public String getCompanyDescription2() {
        return companyDescription2;
    }

    public String getCompanyFacebook() {
        return companyFacebook;
    }

    public String getCompanyFoundingYear() {
        return companyFoundingYear;
    }

    public String getCompanyHeaderPhoto() {
        return companyHeaderPhoto;
    }

    public String getCompanyInstagram() {
        return companyInstagram;
    }

    public List<CompanyJobListingApiModel> getCompanyJobListings() {
        return companyJobListings;
    }

    public String getCompanyLinkedin() {
        return companyLinkedin;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    public String getCompanyNumberLocation() {
        return companyNumberLocation;
    }

    public List<CompanyPhotoApiModel> getCompanyPhotos() {
        return companyPhotos;
    }

    public List<FaqApiModel> getCompanyQuestions() {
        return companyQuestions;
    }

    public String getCompanySales() {
        return companySales;
    }

    public String getCompanyTopTenPicture() {
        return companyTopTenPicture;
    }

    public List<CompanyVideoApiModel> getCompanyVideos() {
        return companyVideos;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompanyXing() {
        return companyXing;
    }

    public String getName() {
        return name;
    }

    public String getNameLong() {
        return nameLong;
    }

    public String getSize() {
        return size;
    }

    public boolean isNoApplBtn() {
        return noApplBtn;
    }

    public boolean isTopBranchListing() {
        return topBranchListing;
    }

    public boolean isTopTenListing() {
        return topTenListing;
    }

    /**
     * Keeps the caller's reference without copying. Later changes to that list show up here, and
     * null is accepted as is.
     */
    public void setCompanyAddresses(final List<CompanyAddressApiModel> _companyAddresses) {
        this.companyAddresses = _companyAddresses;
    }

    public void setCompanyAwards(final List<CompanyAwardApiModel> _companyAwards) {
        this.companyAwards = _companyAwards;
    }

    public void setCompanyBranch(final String _companyBranch) {
        this.companyBranch = _companyBranch;
    }

    public void setCompanyBranchEn(final String _companyBranchEn) {
        this.companyBranchEn = _companyBranchEn;
    }

    public void setCompanyCareerPage(final String _companyCareerPage) {
        this.companyCareerPage = _companyCareerPage;
    }

    public void setCompanyColorCode(final String _companyColorCode) {
        this.companyColorCode = _companyColorCode;
    }

    public void setCompanyContactMail(final String _companyContactMail) {
        this.companyContactMail = _companyContactMail;
    }

    public void setCompanyContactName(final String _companyContactName) {
        this.companyContactName = _companyContactName;
    }

    public void setCompanyContactPhone(final String _companyContactPhone) {
        this.companyContactPhone = _companyContactPhone;
    }

    public void setCompanyContactPhoto(final String _companyContactPhoto) {
        this.companyContactPhoto = _companyContactPhoto;
    }

    public void setCompanyContactTitle(final String _companyContactTitle) {
        this.companyContactTitle = _companyContactTitle;
    }

    public void setCompanyDescription(final String _companyDescription) {
        this.companyDescription = _companyDescription;
    }

    public void setCompanyDescription2(final String _companyDescription2) {
        this.companyDescription2 = _companyDescription2;
    }

    public void setCompanyFacebook(final String _companyFacebook) {
        this.companyFacebook = _companyFacebook;
    }

    public void setCompanyFoundingYear(final String _companyFoundingYear) {
        this.companyFoundingYear = _companyFoundingYear;
    }

    public void setCompanyHeaderPhoto(final String _companyHeaderPhoto) {
        this.companyHeaderPhoto = _companyHeaderPhoto;
    }

    public void setCompanyInstagram(final String _companyInstagram) {
        this.companyInstagram = _companyInstagram;
    }

    public void setCompanyJobListings(final List<CompanyJobListingApiModel> _companyJobListings) {
        this.companyJobListings = _companyJobListings;
    }

    public void setCompanyLinkedin(final String _companyLinkedin) {
        this.companyLinkedin = _companyLinkedin;
    }

    public void setCompanyLogoUrl(final String _companyLogoUrl) {
        this.companyLogoUrl = _companyLogoUrl;
    }

    public void setCompanyNumberLocation(final String _companyNumberLocation) {
        this.companyNumberLocation = _companyNumberLocation;
    }

    public void setCompanyPhotos(final List<CompanyPhotoApiModel> _companyPhotos) {
        this.companyPhotos = _companyPhotos;
    }

    public void setCompanyQuestions(final List<FaqApiModel> _companyQuestions) {
        this.companyQuestions = _companyQuestions;
    }

    public void setCompanySales(final String _companySales) {
        this.companySales = _companySales;
    }

    public void setCompanyTopTenPicture(final String _companyTopTenPicture) {
        this.companyTopTenPicture = _companyTopTenPicture;
    }

    public void setCompanyVideos(final List<CompanyVideoApiModel> _companyVideos) {
        this.companyVideos = _companyVideos;
    }

    public void setCompanyWebsite(final String _companyWebsite) {
        this.companyWebsite = _companyWebsite;
    }

    public void setCompanyXing(final String _companyXing) {
        this.companyXing = _companyXing;
    }

    public void setName(final String _name) {
        this.name = _name;
    }

    public void setNameLong(final String _nameLong) {
        this.nameLong = _nameLong;
    }

    public void setNoApplBtn(final boolean _noApplBtn) {
        this.noApplBtn = _noApplBtn;
    }

    public void setSize(final String _size) {
        this.size = _size;
    }

    public void setTopBranchListing(final boolean _topBranchListing) {
        this.topBranchListing = _topBranchListing;
    }

    public void setTopTenListing(final boolean _topTenListing) {
        this.topTenListing = _topTenListing;
    }
}
