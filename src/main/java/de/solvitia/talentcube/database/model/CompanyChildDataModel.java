/*
 * Lets code get or set the owning CompanyDataModel of any company child record.
 */
package de.solvitia.talentcube.database.model;

public interface CompanyChildDataModel {
    CompanyDataModel getCompany();


    void setCompany(CompanyDataModel company);

}
