package de.solvitia.talentcube.api.model;

/**
 * CompanyAward data used by the API.
 */
public class CompanyAwardApiModel extends CompanyFieldWithUrlApiModel {
}
