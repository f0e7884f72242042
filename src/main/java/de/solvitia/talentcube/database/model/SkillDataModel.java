/*
 * Holds one skill entry of a profile together with a sort position; SkillDataModel_Table reads and
 * writes its public fields directly, and profile is exposed through ProfileChildDataModel.
 */
package de.solvitia.talentcube.database.model;

public class SkillDataModel extends BaseDataModel implements ProfileChildDataModel {
    public ProfileDataModel profile;
    public String skill;
    /**
     * Primitive, so it is 0 until set.
     */
    public int sortId;

    @Override
    public ProfileDataModel getProfile() {
        return this.profile;
    }

    public String getSkill() {
        return this.skill;
    }

    public int getSortId() {
        return this.sortId;
    }

    @Override
    public void setProfile(ProfileDataModel profile) {
        this.profile = profile;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }
}
