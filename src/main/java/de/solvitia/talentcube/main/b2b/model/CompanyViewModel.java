/*
 * Holds one company's profile data as a plain data object: text fields, three flags, and lists of
 * addresses, awards, FAQ entries, job listings, photos and videos. The fields are public and are
 * also exposed through getters and setters, which CompanyViewModel$$Parcelable uses to copy the
 * object into and out of a Parcel. Two getters derive values: getCompanyName prefers the long name
 * over the short one, and getHeadquarterAddress formats the first address. The colour code starts
 * with a default, and the setter replaces it only with a value that passes Preconditions.isValid.
 */
package de.solvitia.talentcube.main.b2b.model;

import support.util.Preconditions;

import app.common.dialog.DialogUtils;
import app.common.model.ApiModelBase;
import app.common.util.ColorTextUtils;

import java.util.List;

public class CompanyViewModel extends ApiModelBase {


    /**
     * May be null or empty. Only its first entry is used, by getHeadquarterAddress.
     */
    public List<CompanyAddressViewModel> address;

    public List<CompanyAwardViewModel> awards;

    public String companyBranch;

    public String companyBranchEn;

    public String companyCareerPage;

    /**
     * The default stays when setCompanyColorCode gets a value that fails its check. Because the
     * field is public, direct assignment, as the parcel reader does, sets it without that check.
     */
    public String companyColorCode = "38abf8";

    public String companyContactMail;

    public String companyContactName;

    public String companyContactPhone;

    public String companyContactPhoto;

    public String companyContactTitle;

    public String companyDescription;

    public String companyDescription2;

    public String companyFacebook;

    public String companyFoundingYear;

    public String companyHeaderPhoto;

    public String companyInstagram;

    public String companyLinkedin;

    public String companyLogoUrl;

    public String companyNumberLocation;

    public String companySales;

    public String companyTopTenPicture;

    public String companyWebsite;

    public String companyXing;

    /**
     * List fields like this one may be null. The parcel form keeps null apart from an empty list.
     */
    public List<FaqViewModel> faq;

    public List<CompanyJobListingViewModel> jobListing;

    /**
     * Both name and nameLong are stored, and getCompanyName chooses between them.
     */
    public String name;

    public String nameLong;

    /**
     * The three flags default to false. In a parcel each one travels as 1 or 0.
     */
    public boolean noApplBtn;

    public List<CompanyPhotoViewModel> photos;

    public String size;

    public boolean topBranchListing;

    public boolean topTenListing;

    public List<CompanyVideoViewModel> videos;

    /**
     * List getters return the stored list itself, not a copy, so callers that change it change
     * this object.
     */
    public List<CompanyAddressViewModel> getAddress() {
        return address;
    }

    public List<CompanyAwardViewModel> getAwards() {
        return awards;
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

    /**
     * Returns the default until a value that passes the setter's check, or a direct field
     * assignment, replaces it.
     */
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

    public String getCompanyLinkedin() {
        return companyLinkedin;
    }

    public String getCompanyLogoUrl() {
        return companyLogoUrl;
    }

    /**
     * Returns nameLong unless ColorTextUtils.isBlankText reports it blank, and name in that case.
     * With nameLong blank and name N, the result is N.
     */
    public String getCompanyName() {
        return ColorTextUtils.isBlankText(nameLong) ? name : nameLong;
    }

    public String getCompanyNumberLocation() {
        return companyNumberLocation;
    }

    public String getCompanySales() {
        return companySales;
    }

    public String getCompanyTopTenPicture() {
        return companyTopTenPicture;
    }

    public String getCompanyWebsite() {
        return companyWebsite;
    }

    public String getCompanyXing() {
        return companyXing;
    }

    public List<FaqViewModel> getFaq() {
        return faq;
    }

    /**
     * Uses only the first address and ignores any others. It builds the street, a newline, then
     * the zip, a space and the city: for street S, zip Z and city C the result is S, a line break,
     * then "Z C". If DialogUtils.isEmpty reports the list empty, it returns an empty string rather
     * than null.
     */
    public String getHeadquarterAddress() {
        if (!DialogUtils.isEmpty(address)) {
            CompanyAddressViewModel companyAddressViewModel = address.get(0);
            return new StringBuilder(companyAddressViewModel.getStreet()).append('\n').append(companyAddressViewModel.getZip()).append(' ').append(companyAddressViewModel.getCity()).toString();
        }
        return "";
    }

    public List<CompanyJobListingViewModel> getJobListing() {
        return jobListing;
    }

    public String getName() {
        return name;
    }

    public String getNameLong() {
        return nameLong;
    }

    public List<CompanyPhotoViewModel> getPhotos() {
        return photos;
    }

    public String getSize() {
        return size;
    }

    public List<CompanyVideoViewModel> getVideos() {
        return videos;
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
     * List setters keep the caller's list itself, so later changes the caller makes to that list
     * show through this object.
     */
    public void setAddress(List<CompanyAddressViewModel> address) {
        this.address = address;
    }

    public void setAwards(List<CompanyAwardViewModel> awards) {
        this.awards = awards;
    }

    public void setCompanyBranch(String companyBranch) {
        this.companyBranch = companyBranch;
    }

    public void setCompanyBranchEn(String companyBranchEn) {
        this.companyBranchEn = companyBranchEn;
    }

    public void setCompanyCareerPage(String companyCareerPage) {
        this.companyCareerPage = companyCareerPage;
    }

    public void setCompanyColorCode(String companyColorCode) {
        // the default color stays unless the new value passes the check
        if (Preconditions.isValid(companyColorCode)) {
            this.companyColorCode = companyColorCode;
        }
    }

    public void setCompanyContactMail(String companyContactMail) {
        this.companyContactMail = companyContactMail;
    }

    public void setCompanyContactName(String companyContactName) {
        this.companyContactName = companyContactName;
    }

    public void setCompanyContactPhone(String companyContactPhone) {
        this.companyContactPhone = companyContactPhone;
    }

    public void setCompanyContactPhoto(String companyContactPhoto) {
        this.companyContactPhoto = companyContactPhoto;
    }

    public void setCompanyContactTitle(String companyContactTitle) {
        this.companyContactTitle = companyContactTitle;
    }

    public void setCompanyDescription(String companyDescription) {
        this.companyDescription = companyDescription;
    }

    public void setCompanyDescription2(String companyDescription2) {
        this.companyDescription2 = companyDescription2;
    }

    public void setCompanyFacebook(String companyFacebook) {
        this.companyFacebook = companyFacebook;
    }

    public void setCompanyFoundingYear(String companyFoundingYear) {
        this.companyFoundingYear = companyFoundingYear;
    }

    public void setCompanyHeaderPhoto(String companyHeaderPhoto) {
        this.companyHeaderPhoto = companyHeaderPhoto;
    }

    public void setCompanyInstagram(String companyInstagram) {
        this.companyInstagram = companyInstagram;
    }

    public void setCompanyLinkedin(String companyLinkedin) {
        this.companyLinkedin = companyLinkedin;
    }

    public void setCompanyLogoUrl(String companyLogoUrl) {
        this.companyLogoUrl = companyLogoUrl;
    }

    public void setCompanyNumberLocation(String companyNumberLocation) {
        this.companyNumberLocation = companyNumberLocation;
    }

    public void setCompanySales(String companySales) {
        this.companySales = companySales;
    }

    public void setCompanyTopTenPicture(String companyTopTenPicture) {
        this.companyTopTenPicture = companyTopTenPicture;
    }

    public void setCompanyWebsite(String companyWebsite) {
        this.companyWebsite = companyWebsite;
    }

    public void setCompanyXing(String companyXing) {
        this.companyXing = companyXing;
    }

    public void setFaq(List<FaqViewModel> faq) {
        this.faq = faq;
    }

    public void setJobListing(List<CompanyJobListingViewModel> jobListing) {
        this.jobListing = jobListing;
    }

    /**
     * Changing name or nameLong changes what getCompanyName returns.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * nameLong takes priority in getCompanyName whenever it is not blank.
     */
    public void setNameLong(String nameLong) {
        this.nameLong = nameLong;
    }

    public void setNoApplBtn(boolean noApplBtn) {
        this.noApplBtn = noApplBtn;
    }

    public void setPhotos(List<CompanyPhotoViewModel> photos) {
        this.photos = photos;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTopBranchListing(boolean topBranchListing) {
        this.topBranchListing = topBranchListing;
    }

    public void setTopTenListing(boolean topTenListing) {
        this.topTenListing = topTenListing;
    }

    /**
     * Null is accepted, and a parcel records it as the -1 marker rather than as an empty list.
     */
    public void setVideos(List<CompanyVideoViewModel> videos) {
        this.videos = videos;
    }
}
