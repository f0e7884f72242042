/*
 * Maps an API profile to its database model, copying the name parts, birth date, email, quote and
 * gender, renaming the photo URL to the image URL and parsing the text id to a long.
 */
package app.mapping.api;

import de.solvitia.talentcube.api.model.ProfileApiModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;

import java.util.Map;

import javax.inject.Provider;

public class ProfileMapper extends BaseApiToDataMapper<ProfileApiModel, ProfileDataModel> {

    public ProfileMapper(Provider<Map<Class<?>, BaseApiToDataMapper>> converterProvider) {
        super(converterProvider);
    }

    @Override
    public ProfileDataModel map(ProfileApiModel apiModel) {
        ProfileDataModel result = new ProfileDataModel();
        // Throws NumberFormatException for a null or non-numeric id.
        result.setId(Long.parseLong(apiModel.getId()));
        result.setFirstName(apiModel.getFirstName());
        result.setLastName(apiModel.getLastName());
        result.setBirthDate(apiModel.getBirthDate());
        // The API photo URL becomes the image URL.
        result.setImageUrl(apiModel.getPhotoUrl());
        result.setEmail(apiModel.getEmail());
        result.setQuote(apiModel.getQuote());
        result.setGender(apiModel.getGender());
        return result;
    }

}
