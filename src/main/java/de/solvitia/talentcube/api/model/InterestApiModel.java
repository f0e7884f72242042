package de.solvitia.talentcube.api.model;

/**
 * Interest data used by the API.
 */
public class InterestApiModel extends CompanyFieldWithNameApiModel {
}
