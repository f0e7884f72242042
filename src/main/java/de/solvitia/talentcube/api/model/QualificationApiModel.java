/*
 * Qualification entry with no members beyond its CompanyFieldWithNameApiModel base.
 */
package de.solvitia.talentcube.api.model;

public class QualificationApiModel extends CompanyFieldWithNameApiModel {
}
