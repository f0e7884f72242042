/*
 * Holds one qualification text tied to its owning profile, plus an integer sortId; the fields are
 * public, the accessors only read and write them, and getProfile with setProfile fulfils
 * ProfileChildDataModel.
 */
package de.solvitia.talentcube.database.model;

public class QualificationDataModel
  extends BaseDataModel
  implements ProfileChildDataModel
{
  public ProfileDataModel profile;
  public String qualification;
  public int sortId;
  
  @Override
  public ProfileDataModel getProfile()
  {
    return profile;
  }
  
  public String getQualification()
  {
    return qualification;
  }
  
  public int getSortId()
  {
    return sortId;
  }
  
  @Override
  public void setProfile(ProfileDataModel profile)
  {
    this.profile = profile;
  }
  
  public void setQualification(String qualification)
  {
    this.qualification = qualification;
  }
  
  public void setSortId(int sortId)
  {
    this.sortId = sortId;
  }
}
