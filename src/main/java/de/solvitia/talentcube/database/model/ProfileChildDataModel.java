/*
 * Lets a child record hold a reference back to its parent ProfileDataModel.
 */
package de.solvitia.talentcube.database.model;

public interface ProfileChildDataModel {
    void setProfile(ProfileDataModel profile);

    ProfileDataModel getProfile();
}
