/*
 * Converts a profile view model into a new ProfileDataModel. Scalar fields are copied directly and
 * the address goes through convertOne. Each of the eight child lists goes through convertAll and
 * then attachChildren, which copies the items into a new list and points each one back at the
 * profile being built.
 */
package app.mapper.application;

import de.solvitia.talentcube.database.model.AddressDataModel;
import de.solvitia.talentcube.database.model.ProfileChildDataModel;
import de.solvitia.talentcube.database.model.ProfileDataModel;
import de.solvitia.talentcube.main.profile.model.ProfileViewModel;

import javax.inject.Provider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProfileMapper extends ViewToDataMapperBase {

    public ProfileMapper(Provider<Map<Class<?>, ViewToDataMapperBase>> mappers) {
        super(mappers);
    }

    @Override
    public Object convert(Object o) {
        ProfileViewModel profile = (ProfileViewModel) o;
        ProfileDataModel result = new ProfileDataModel();
        result.setGender(profile.getGender());
        result.setId(profile.getId());
        result.setImageUrl(profile.getImageUrl());
        result.setFirstName(profile.getFirstName());
        result.setLastName(profile.getLastName());
        result.setBirthDate(profile.getBirthDate());
        // The result of convertOne is cast to AddressDataModel, so it must be that type or null.
        result.setAddress((AddressDataModel) convertOne(profile.getAddress()));
        result.setPhoneNumber(profile.getPhoneNumber());
        result.setEmail(profile.getEmail());
        result.setQuote(profile.getQuote());
        // The children are given result before it is returned, so they reference the same instance
        // the caller receives.
        result.setEducation((List) attachChildren(convertAll(profile.getEducation()), result));
        result.setWorkExperiences((List) attachChildren(convertAll(profile.getWorkExperiences()), result));
        result.setSkills((List) attachChildren(convertAll(profile.getSkills()), result));
        result.setLanguages((List) attachChildren(convertAll(profile.getLanguages()), result));
        result.setAwards((List) attachChildren(convertAll(profile.getAwards()), result));
        result.setQualifications((List) attachChildren(convertAll(profile.getQualifications()), result));
        result.setInterests((List) attachChildren(convertAll(profile.getInterests()), result));
        result.setDocuments((List) attachChildren(convertAll(profile.getDocuments()), result));
        return result;
    }

    /**
     * Returns a new ArrayList even when children is null, so every list setter receives a
     * non-null, possibly empty list. For example, children [a, b] give a new list [a, b] in which
     * both a and b have their profile set to profile. A null element throws at setProfile. The C
     * type is unchecked, and the callers cast the result to List.
     */
    public final <E extends ProfileChildDataModel, C extends Collection> C attachChildren(Collection<E> children, ProfileDataModel profile) {
        Collection result = new ArrayList();
        if (children != null) {
            E child;
            for (Iterator i = children.iterator(); i.hasNext(); result.add(child)) {
                child = (E) i.next();
                child.setProfile(profile);
            }
        }
        return (C) result;
    }
}
