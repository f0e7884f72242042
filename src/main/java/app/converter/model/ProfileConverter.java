/*
 * Builds the full API profile from a stored profile. Plain fields are copied directly, while the
 * address and every list go through AbstractConverter's lookup, which picks a converter from the
 * map by each element's runtime class.
 */
package app.converter.model;

import de.solvitia.talentcube.api.model.AddressApiModel;
import de.solvitia.talentcube.api.model.FullProfileApiModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public class ProfileConverter extends BaseModelConverter<ProfileDataModel, FullProfileApiModel> {
    public ProfileConverter(Provider<Map<Class<?>, BaseModelConverter>> converters) {
        super(converters);
    }

    @Override
    public FullProfileApiModel convert(ProfileDataModel from) {
        FullProfileApiModel fullProfileApiModel = new FullProfileApiModel();
        fullProfileApiModel.setGender(from.getGender());
        fullProfileApiModel.setFirstName(from.getFirstName());
        fullProfileApiModel.setLastName(from.getLastName());
        fullProfileApiModel.setBirthDate(from.getBirthDate());
        fullProfileApiModel.setEmail(from.getEmail());

        fullProfileApiModel.setPhoneNumber(from.getPhoneNumber());
        // The address is converted only when it is present and its isEmpty() returns false;
        // otherwise the profile's address is null. convertOne finds the address converter by the
        // address object's exact class.
        AddressApiModel converted = from.getAddress() != null && !from.getAddress().isEmpty() ? convertOne(from.getAddress()) : null;
        fullProfileApiModel.setAddress(converted);
        fullProfileApiModel.setQuote(from.getQuote());

        // convertAll turns a null list into an empty one, so these setters get an empty list
        // rather than null; each element needs a converter registered for its exact class.
        fullProfileApiModel.setInterests(convertAll(from.getInterests()));
        fullProfileApiModel.setWorkExperiences(convertAll(from.getWorkExperiences()));
        fullProfileApiModel.setSkills(convertAll(from.getSkills()));
        fullProfileApiModel.setLanguages(convertAll(from.getLanguages()));
        fullProfileApiModel.setAwards(convertAll(from.getAwards()));
        fullProfileApiModel.setQualifications(convertAll(from.getQualifications()));

        /* the converted educations are copied into a new list */
        List educations = new ArrayList<>();
        educations.addAll(convertAll(from.getEducation()));
        fullProfileApiModel.setEducations(educations);

        return fullProfileApiModel;
    }
}
