/*
 * Adds nothing to CompanyPhotoViewModel; url and id are inherited.
 */
package de.solvitia.talentcube.main.b2b.model;

public class CompanyAwardViewModel extends CompanyPhotoViewModel {
}
