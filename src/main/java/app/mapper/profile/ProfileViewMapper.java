/*
 * Builds a profile view model from a profile data model. Plain values are copied directly. The
 * address and the nine nested collections are passed to the convertOne and convertAll helpers
 * inherited from BaseConverter, whose constructor receives the converter-map provider.
 */
package app.mapper.profile;

import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.main.profile.model.AddressViewModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import lombok.val;

/**
 * ProfileViewMapper
 */

public class ProfileViewMapper extends BaseConverter {

  public ProfileViewMapper(Provider<Map<Class<?>, BaseConverter>> converterProvider) {
    super(converterProvider);
  }

  @Override public Object map(Object object) {
    val source = (ProfileDataModel)object;
    val profile = new ProfileViewModel();
    profile.setId(source.getId());
    profile.setImageUrl(source.getImageUrl());
    profile.setFirstName(source.getFirstName());
    profile.setLastName(source.getLastName());
    profile.setBirthDate(source.getBirthDate());
    // The cast to AddressViewModel is checked at run time, so it throws ClassCastException if
    // convertOne returns another type.
    profile.setAddress((AddressViewModel) convertOne(source.getAddress()));
    profile.setPhoneNumber(source.getPhoneNumber());
    profile.setEmail(source.getEmail());
    profile.setQuote(source.getQuote());
    
    // Each result is cast to a raw List, so element types are not checked when the list is set. An
    // element of the wrong type shows up only later, as a ClassCastException when the list is
    // read.
    profile.setEducation((List) convertAll(source.getEducation()));
    profile.setWorkExperiences((List) convertAll(source.getWorkExperiences()));
    profile.setSkills((List) convertAll(source.getSkills()));
    profile.setLanguages((List) convertAll(source.getLanguages()));
    profile.setAwards((List) convertAll(source.getAwards()));
    profile.setQualifications((List) convertAll(source.getQualifications()));
    profile.setInterests((List) convertAll(source.getInterests()));
    profile.setDocuments((List) convertAll(source.getDocuments()));
    profile.setQuestions((List) convertAll(source.getQuestions()));
    profile.setGender(source.getGender());

    return profile;
  }
  
}
