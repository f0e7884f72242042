/*
 * Abstract base for a dated profile entry: a title, a location, a start and end date, a current
 * flag and a link back to the owning profile. Every member is a plain public field with a matching
 * getter and setter, and none of them validates or derives a value. getProfile and setProfile
 * implement the ProfileChildDataModel contract.
 */
package de.solvitia.talentcube.database.model;

import org.threeten.bp.LocalDate;

public abstract class AbstractProfileInformationDataModel extends BaseDataModel implements ProfileChildDataModel {

    public String title;

    public String location;

    /**
     * Stored independently of endDate, and nothing here clears or checks endDate when this flag is
     * set.
     */
    public boolean current;

    public LocalDate startDate;

    public LocalDate endDate;

    public ProfileDataModel profile;

    public LocalDate getEndDate() {
        return endDate;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public ProfileDataModel getProfile() {
        return profile;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public void setProfile(ProfileDataModel profile) {
        this.profile = profile;
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
