/*
 * Holds a company award's url and its owning company; the CompanyChildDataModel methods let shared
 * code read or assign that owner without knowing the concrete type.
 */
package de.solvitia.talentcube.database.model;

public class CompanyAwardDataModel extends BaseDataModel implements CompanyChildDataModel {

    public CompanyDataModel company;

    public String url;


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
