package de.solvitia.talentcube.api.model;

/**
 * Shared base of the company media entries (photos, awards, videos) that carry a url.
 */
public class CompanyFieldWithUrlApiModel extends BaseApiModel {
    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(final String url) {
        this.url = url;
    }
}
