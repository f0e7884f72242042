/*
 * Plain holder for one award entry of a profile: its text, a date, a sort position and the owning
 * profile, with getters and setters that only read and write the fields; getProfile and setProfile
 * fulfil ProfileChildDataModel.
 */
package de.solvitia.talentcube.database.model;

import org.threeten.bp.LocalDate;

public class AwardDataModel extends BaseDataModel implements ProfileChildDataModel {
    public String award;
    public LocalDate date;
    public ProfileDataModel profile;
    public int sortId;


    // Getter
    public String getAward() {
        return award;
    }

    public LocalDate getDate() {
        return date;
    }

    @Override
    public ProfileDataModel getProfile() {
        return profile;
    }

    public int getSortId() {
        return sortId;
    }


    // Setter
    public void setAward(String award) {
        this.award = award;
    }

    public void setDate(LocalDate date) {
        this.date = date;
    }

    @Override
    public void setProfile(ProfileDataModel profile) {
        this.profile = profile;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }
}
