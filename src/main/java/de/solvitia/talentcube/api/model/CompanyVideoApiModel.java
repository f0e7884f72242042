package de.solvitia.talentcube.api.model;

/**
 * CompanyVideo data used by the API: the url from CompanyFieldWithUrlApiModel plus a thumbnail.
 */
public class CompanyVideoApiModel extends CompanyFieldWithUrlApiModel {
    public String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(final String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
