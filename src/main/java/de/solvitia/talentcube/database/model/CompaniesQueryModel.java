package de.solvitia.talentcube.database.model;

import com.raizlabs.android.dbflow.structure.BaseQueryModel;

/***
 * This class defines the model for query results
 */
public class CompaniesQueryModel extends BaseQueryModel {

    public String size;
    public String companyLogoUrl;

    public String nameLong;
    /**
     * A primitive long, so an unset id reads as 0, not null.
     */
    public long id;
}
