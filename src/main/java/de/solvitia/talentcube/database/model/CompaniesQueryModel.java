package de.solvitia.talentcube.database.model;

import d.n.a.a.g.d_2;

/***
 * This class defines the model for query results
 */
public class CompaniesQueryModel extends d_2 {

    public String size;
    public String companyLogoUrl;

    public String nameLong;
    /**
     * A primitive long, so an unset id reads as 0, not null.
     */
    public long id;
}
