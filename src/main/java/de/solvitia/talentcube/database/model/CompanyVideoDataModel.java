/*
 * Holds one company video as its url and a thumbnail string, plus the owning company reference,
 * which is set and read through the CompanyChildDataModel accessors. Both strings are stored
 * exactly as given, with no checks.
 */
package de.solvitia.talentcube.database.model;

/**
 * Company video.
 */
public class CompanyVideoDataModel extends BaseDataModel implements CompanyChildDataModel {
    public String url;

    public String thumbnail;

    /**
     * Owning company; CompanyDataModel.getVideos fetches these videos by their company_id column.
     */
    public CompanyDataModel company;

    @Override
    public CompanyDataModel getCompany() {
        return company;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void setCompany(CompanyDataModel company) {
        this.company = company;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
