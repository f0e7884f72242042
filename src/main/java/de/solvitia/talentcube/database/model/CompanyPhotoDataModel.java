/*
 * Holds one company photo as a url string together with a link to its owning company, which is set
 * and read through the CompanyChildDataModel accessors.
 */
package de.solvitia.talentcube.database.model;

/**
 * Company photo.
 */
public class CompanyPhotoDataModel extends BaseDataModel implements CompanyChildDataModel {
    public String url;

    public CompanyDataModel company;


    @Override
    public CompanyDataModel getCompany() {
        return company;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void setCompany(CompanyDataModel company) {
        this.company = company;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
