package de.solvitia.talentcube.api.model;

/**
 * CompanyPhoto data used by the API.
 */
public class CompanyPhotoApiModel extends CompanyFieldWithUrlApiModel {
}
