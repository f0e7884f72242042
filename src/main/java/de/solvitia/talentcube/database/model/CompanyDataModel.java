/*
 * Holds one company's profile as public fields with plain accessors, plus six child collections
 * (addresses, awards, FAQ entries, job listings, photos and videos) that are loaded on demand.
 * Each collection getter checks its field. Only when that field is null does it call the inherited
 * getForeignList with the child class and that child table's company_id property, and it then
 * caches the result in the field. Later calls return the cached list even when it is empty, so
 * getting a fresh read means first resetting the field to null through its setter. Every other
 * member only reads or writes a single field.
 */
package de.solvitia.talentcube.database.model;

import java.util.List;

/**
 * Company data.
 */
public class CompanyDataModel extends BaseDataModel {
    /**
     * Both name and nameLong are free text with no length, null or emptiness checks, so callers
     * get back exactly what was set or loaded.
     */
    public String name;

    public String nameLong;

    public String size;

    public String companyColorCode;

    public String companyLogoUrl;

    public String companyTopTenPicture;

    public String companyHeaderPhoto;

    public String companyContactPhoto;

    public String companyContactName;

    public String companyContactTitle;

    public String companyContactPhone;

    public String companyContactMail;

    public String companyLinkedin;

    public String companyXing;

    public String companyFacebook;

    public String companyInstagram;

    public String companyCareerPage;

    /**
     * The founding year, sales, size and location count are all kept as String, and this class
     * does no numeric parsing or range check on them. A value containing letters is accepted and
     * returned unchanged.
     */
    public String companyFoundingYear;

    public String companySales;

    /**
     * companyBranch and companyBranchEn are separate fields with separate accessors. Nothing here
     * falls back from one to the other when one of them is null.
     */
    public String companyBranch;

    public String companyBranchEn;

    public String companyNumberLocation;

    public String companyDescription;

    public String companyDescription2;

    public String companyWebsite;

    public boolean noApplBtn;

    public boolean topTenListing;

    public boolean topBranchListing;

    /**
     * On these six list fields, null means "not loaded yet", not "no children". The matching
     * getter relies on that null to decide whether to query.
     */
    public List<CompanyAddressDataModel> address;

    public List<CompanyAwardDataModel> awards;

    public List<FaqDataModel> faq;

    public List<CompanyJobListingDataModel> jobListing;

    public List<CompanyPhotoDataModel> photos;

    public List<CompanyVideoDataModel> videos;


    /**
     * Lazy load: the first call with a null field queries by
     * CompanyAddressDataModel_Table.company_id and stores the resulting list. A second call skips
     * the query and returns the same list object.
     */
    public List<CompanyAddressDataModel> getAddress() {
        if (address == null) {
            address = getForeignList(CompanyAddressDataModel.class, CompanyAddressDataModel_Table.company_id);
        }
        return address;
    }

    /**
     * Follows the same lazy pattern as getAddress, keyed on the award table's company_id column. A
     * non-null field, even an empty list, is returned without a new query.
     */
    public List<CompanyAwardDataModel> getAwards() {
        if (awards == null) {
            awards = getForeignList(CompanyAwardDataModel.class, CompanyAwardDataModel_Table.company_id);
        }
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

    /**
     * Lazily loads FAQ entries through FaqDataModel_Table.company_id the first time the field is
     * null, then keeps returning that cached list.
     */
    public List<FaqDataModel> getFaq() {
        if (faq == null) {
            faq = getForeignList(FaqDataModel.class, FaqDataModel_Table.company_id);
        }
        return faq;
    }

    /**
     * Lazily loads job listings by CompanyJobListingDataModel_Table.company_id. Rows that were
     * stored with a NULL company_id are not tied to this company and so are not part of the
     * result.
     */
    public List<CompanyJobListingDataModel> getJobListing() {
        if (jobListing == null) {
            jobListing = getForeignList(CompanyJobListingDataModel.class, CompanyJobListingDataModel_Table.company_id);
        }
        return jobListing;
    }

    public String getName() {
        return name;
    }

    public String getNameLong() {
        return nameLong;
    }

    /**
     * Lazily loads photos through CompanyPhotoDataModel_Table.company_id on the first call with a
     * null field, then returns the cached list.
     */
    public List<CompanyPhotoDataModel> getPhotos() {
        if (photos == null) {
            photos = getForeignList(CompanyPhotoDataModel.class, CompanyPhotoDataModel_Table.company_id);
        }
        return photos;
    }

    public String getSize() {
        return size;
    }

    /**
     * Lazily loads videos through CompanyVideoDataModel_Table.company_id using the same null check
     * as the other collection getters.
     */
    public List<CompanyVideoDataModel> getVideos() {
        if (videos == null) {
            videos = getForeignList(CompanyVideoDataModel.class, CompanyVideoDataModel_Table.company_id);
        }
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
     * Assigns the list exactly as given. Passing null makes the next getAddress call query again,
     * while passing any list, even an empty one, stops getAddress from querying until the field is
     * reset.
     */
    public void setAddress(List<CompanyAddressDataModel> address) {
        this.address = address;
    }

    public void setAwards(List<CompanyAwardDataModel> awards) {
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
        this.companyColorCode = companyColorCode;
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

    public void setFaq(List<FaqDataModel> faq) {
        this.faq = faq;
    }

    public void setJobListing(List<CompanyJobListingDataModel> jobListing) {
        this.jobListing = jobListing;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLong(String nameLong) {
        this.nameLong = nameLong;
    }

    public void setNoApplBtn(boolean noApplBtn) {
        this.noApplBtn = noApplBtn;
    }

    public void setPhotos(List<CompanyPhotoDataModel> photos) {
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
     * Like the other collection setters, this only assigns the field. A null argument forces the
     * next getVideos call to reload from the database.
     */
    public void setVideos(List<CompanyVideoDataModel> videos) {
        this.videos = videos;
    }
}
