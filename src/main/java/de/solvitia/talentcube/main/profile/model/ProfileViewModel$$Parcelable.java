/*
 * Copies a ProfileViewModel into an Android Parcel and rebuilds it from one, using Parceler's
 * IdentityCollection to keep shared references shared. The instance method writeToParcel starts a
 * new collection and hands off to the static write. That method emits the profile's strings,
 * address, birth date, id and nine child lists, and passes each child to its own $$Parcelable
 * write along with the same collection. The static read consumes the same values in the same
 * order, so any field added, removed or moved on one side must be mirrored on the other. Every
 * object starts with an int index that either introduces it or points back to one already written.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel$$Parcelable;

import app.profile.di.model.ProfileParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.threeten.bp.LocalDate;

/**
 * Acts both as the Parcelable handed to Android and as the ParcelWrapper through which callers get
 * the wrapped profile back through getParcel.
 */
public class ProfileViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.ProfileViewModel> {

	/**
	 * writeToParcel serializes whatever this public field refers to at the moment of the call, and
	 * getParcel returns that same reference.
	 */
	public de.solvitia.talentcube.main.profile.model.ProfileViewModel profileViewModel;

	public ProfileViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.ProfileViewModel profileViewModel) {
		this.profileViewModel = profileViewModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection for each top-level write means the back-reference indexes only
		// have meaning inside this one parcel.
		write(profileViewModel, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes either a single back-reference int or a full record. Nested children receive the same
	 * identityMap, so a child instance that was already written costs only its index. Calling this
	 * static method with an outer collection, instead of going through writeToParcel, lets a
	 * profile embedded in a larger graph share indexes with that graph.
	 */
	public static void write(de.solvitia.talentcube.main.profile.model.ProfileViewModel profileViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 when this instance has not been written to this collection yet; any
		// other value is the index from its first write, and only that index is written, with no
		// fields after it.
		int identity = identityMap.getKey(profileViewModel);
		if (identity != -1 ) {
			parcel.writeInt(identity);
		} else {
			// First occurrence: register the instance and write its index before its fields
			parcel.writeInt(identityMap.put(profileViewModel));
			// From here down the field order is the wire format: read consumes lastName first and
			// the id last, so the two sequences must stay aligned position for position.
			parcel.writeString(profileViewModel.getLastName());
			de.solvitia.talentcube.main.profile.model.AddressViewModel$$Parcelable.write(profileViewModel.getAddress(), parcel, flags, identityMap);
			// Each list is preceded by a count, and -1 stands for a null list, so null and empty
			// stay distinct. A null list writes -1 and reads back as null; an empty list writes 0
			// and reads back as an empty ArrayList. Three education entries, for example, write 3
			// followed by three EducationViewModel records.
			if (profileViewModel.getEducation() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getEducation().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.EducationViewModel> iterator = profileViewModel.getEducation().iterator();
				while (iterator.hasNext()) {
					EducationViewModel educationViewModel = iterator.next();
					EducationViewModel$$Parcelable.write(educationViewModel, parcel, flags, identityMap);
				}
			}
			parcel.writeString(profileViewModel.getGender());
			if (profileViewModel.getLanguages() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getLanguages().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.LanguageViewModel> iterator = profileViewModel.getLanguages().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.profile.model.LanguageViewModel languageViewModel = iterator.next();
					de.solvitia.talentcube.main.profile.model.LanguageViewModel$$Parcelable.write(languageViewModel, parcel, flags, identityMap);
				}
			}
			if (profileViewModel.getDocuments() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getDocuments().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.DocumentViewModel> iterator = profileViewModel.getDocuments().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.profile.model.DocumentViewModel documentViewModel = iterator.next();
					de.solvitia.talentcube.main.profile.model.DocumentViewModel$$Parcelable.write(documentViewModel, parcel, flags, identityMap);
				}
			}
			if (profileViewModel.getWorkExperiences() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getWorkExperiences().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel> iterator = profileViewModel.getWorkExperiences().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel workExperienceViewModel = iterator.next();
					de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel$$Parcelable.write(workExperienceViewModel, parcel, flags, identityMap);
				}
			}
			if (profileViewModel.getQuestions() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getQuestions().size());
				java.util.Iterator<de.solvitia.talentcube.main.newapplication.model.QuestionViewModel> iterator = profileViewModel.getQuestions().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.newapplication.model.QuestionViewModel questionViewModel = iterator.next();
					de.solvitia.talentcube.main.newapplication.model.QuestionViewModel$$Parcelable.write(questionViewModel, parcel, flags, identityMap);
				}
			}
			// birthDate goes through Java serialization, so read has to cast the value back to
			// LocalDate at this same position.
			parcel.writeSerializable(profileViewModel.getBirthDate());
			if (profileViewModel.getSkills() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getSkills().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.SkillViewModel> iterator = profileViewModel.getSkills().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.profile.model.SkillViewModel skillViewModel = iterator.next();
					de.solvitia.talentcube.main.profile.model.SkillViewModel$$Parcelable.write(skillViewModel, parcel, flags, identityMap);
				}
			}
			// firstName is written here, after skills, not next to lastName; read expects it at
			// exactly this point.
			parcel.writeString(profileViewModel.getFirstName());
			if (profileViewModel.getQualifications() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getQualifications().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.QualificationViewModel> iterator = profileViewModel.getQualifications().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.profile.model.QualificationViewModel qualificationViewModel = iterator.next();
					de.solvitia.talentcube.main.profile.model.QualificationViewModel$$Parcelable.write(qualificationViewModel, parcel, flags, identityMap);
				}
			}
			parcel.writeString(profileViewModel.getPhoneNumber());
			parcel.writeString(profileViewModel.getQuote());
			if (profileViewModel.getAwards() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getAwards().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.AwardViewModel> iterator = profileViewModel.getAwards().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.profile.model.AwardViewModel awardViewModel = iterator.next();
					de.solvitia.talentcube.main.profile.model.AwardViewModel$$Parcelable.write(awardViewModel, parcel, flags, identityMap);
				}
			}
			parcel.writeString(profileViewModel.getImageUrl());
			if (profileViewModel.getInterests() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(profileViewModel.getInterests().size());
				java.util.Iterator<de.solvitia.talentcube.main.profile.model.InterestViewModel> iterator = profileViewModel.getInterests().iterator();
				while (iterator.hasNext()) {
					de.solvitia.talentcube.main.profile.model.InterestViewModel interestViewModel = iterator.next();
					de.solvitia.talentcube.main.profile.model.InterestViewModel$$Parcelable.write(interestViewModel, parcel, flags, identityMap);
				}
			}
			parcel.writeString(profileViewModel.getEmail());
			// The id is taken straight from the inherited field rather than through a getter, and
			// it is the last value of the record.
			parcel.writeLong(profileViewModel.id);
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	/**
	 * Android looks up this static CREATOR field by name when it unparcels the wrapper; the work
	 * of rebuilding is handed to ProfileParcelCreator.
	 */
	public static final Parcelable.Creator<ProfileViewModel$$Parcelable> CREATOR = new ProfileParcelCreator();

	/**
	 * Returns an existing profile or rebuilds a new one from the next bytes in the parcel. The
	 * leading int is checked against identityMap. An index that already holds an instance returns
	 * that same object, so references the writer shared come back shared instead of duplicated.
	 */
	public static de.solvitia.talentcube.main.profile.model.ProfileViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved index belongs to an object whose read has not finished, and this branch
			// stops with ParcelerRuntimeException instead of returning it.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			// This is a back-reference. The cast relies on the writer having stored a
			// ProfileViewModel at this index; any other type there fails with ClassCastException.
			return (de.solvitia.talentcube.main.profile.model.ProfileViewModel) identityMap.get(identity);
		}
		// Reserve a slot so nested references to this instance can be detected
		int key = identityMap.reserve();

		// A no-argument constructor is required. The setters then fill the fields in write order,
		// so the model's empty-string default for gender is replaced by whatever string was
		// parceled.
		de.solvitia.talentcube.main.profile.model.ProfileViewModel profileViewModel = new de.solvitia.talentcube.main.profile.model.ProfileViewModel();
		// Registering the empty instance under its reserved key before any field is read means a
		// child that refers back to this profile gets this same object while it is still being
		// filled.
		identityMap.put(key, profileViewModel);

		profileViewModel.setLastName(parcel.readString());
		profileViewModel.setAddress(AddressViewModel$$Parcelable.read(parcel, identityMap));
		// A negative count gives null. Otherwise the ArrayList is sized to the count and filled by
		// that many nested reads, all sharing identityMap; the lists that follow use the same
		// pattern.
		int educationSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.EducationViewModel> educationList;
		if (educationSize < 0) {
			educationList = null;
		} else {
			educationList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.EducationViewModel>(educationSize);
			for (int i = 0; i < educationSize; i++) {
				de.solvitia.talentcube.main.profile.model.EducationViewModel educationViewModel = EducationViewModel$$Parcelable.read(parcel, identityMap);
				educationList.add(educationViewModel);
			}
		}
		// Whatever List type the writer held, the reader always sets an ArrayList or null.
		profileViewModel.setEducation(educationList);
		profileViewModel.setGender(parcel.readString());
		int languageSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.LanguageViewModel> languageList;
		if (languageSize < 0) {
			languageList = null;
		} else {
			languageList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.LanguageViewModel>(languageSize);
			for (int i = 0; i < languageSize; i++) {
				de.solvitia.talentcube.main.profile.model.LanguageViewModel languageViewModel = LanguageViewModel$$Parcelable.read(parcel, identityMap);
				languageList.add(languageViewModel);
			}
		}
		profileViewModel.setLanguages(languageList);
		int documentSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.DocumentViewModel> documentList;
		if (documentSize < 0) {
			documentList = null;
		} else {
			documentList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.DocumentViewModel>(documentSize);
			for (int i = 0; i < documentSize; i++) {
				de.solvitia.talentcube.main.profile.model.DocumentViewModel documentViewModel = DocumentViewModel$$Parcelable.read(parcel, identityMap);
				documentList.add(documentViewModel);
			}
		}
		profileViewModel.setDocuments(documentList);
		int workExperienceSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel> workExperienceList;
		if (workExperienceSize < 0) {
			workExperienceList = null;
		} else {
			workExperienceList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel>(workExperienceSize);
			for (int i = 0; i < workExperienceSize; i++) {
				de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel workExperienceViewModel = WorkExperienceViewModel$$Parcelable.read(parcel, identityMap);
				workExperienceList.add(workExperienceViewModel);
			}
		}
		profileViewModel.setWorkExperiences(workExperienceList);
		int questionSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.newapplication.model.QuestionViewModel> questionList;
		if (questionSize < 0) {
			questionList = null;
		} else {
			questionList = new java.util.ArrayList<de.solvitia.talentcube.main.newapplication.model.QuestionViewModel>(questionSize);
			for (int i = 0; i < questionSize; i++) {
				de.solvitia.talentcube.main.newapplication.model.QuestionViewModel questionViewModel = QuestionViewModel$$Parcelable.read(parcel, identityMap);
				questionList.add(questionViewModel);
			}
		}
		profileViewModel.setQuestions(questionList);
		// The cast assumes the value at this position is a LocalDate or null, which matches what
		// write placed here.
		profileViewModel.setBirthDate((LocalDate) parcel.readSerializable());
		int skillSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.SkillViewModel> skillList;
		if (skillSize < 0) {
			skillList = null;
		} else {
			skillList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.SkillViewModel>(skillSize);
			for (int i = 0; i < skillSize; i++) {
				de.solvitia.talentcube.main.profile.model.SkillViewModel skillViewModel = SkillViewModel$$Parcelable.read(parcel, identityMap);
				skillList.add(skillViewModel);
			}
		}
		profileViewModel.setSkills(skillList);
		profileViewModel.setFirstName(parcel.readString());
		int qualificationSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.QualificationViewModel> qualificationList;
		if (qualificationSize < 0) {
			qualificationList = null;
		} else {
			qualificationList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.QualificationViewModel>(qualificationSize);
			for (int i = 0; i < qualificationSize; i++) {
				de.solvitia.talentcube.main.profile.model.QualificationViewModel qualificationViewModel = QualificationViewModel$$Parcelable.read(parcel, identityMap);
				qualificationList.add(qualificationViewModel);
			}
		}
		profileViewModel.setQualifications(qualificationList);
		profileViewModel.setPhoneNumber(parcel.readString());
		profileViewModel.setQuote(parcel.readString());
		int awardSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.AwardViewModel> awardList;
		if (awardSize < 0) {
			awardList = null;
		} else {
			awardList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.AwardViewModel>(awardSize);
			for (int i = 0; i < awardSize; i++) {
				de.solvitia.talentcube.main.profile.model.AwardViewModel awardViewModel = AwardViewModel$$Parcelable.read(parcel, identityMap);
				awardList.add(awardViewModel);
			}
		}
		profileViewModel.setAwards(awardList);
		profileViewModel.setImageUrl(parcel.readString());
		int interestSize = parcel.readInt();
		java.util.ArrayList<de.solvitia.talentcube.main.profile.model.InterestViewModel> interestList;
		if (interestSize < 0) {
			interestList = null;
		} else {
			interestList = new java.util.ArrayList<de.solvitia.talentcube.main.profile.model.InterestViewModel>(interestSize);
			for (int i = 0; i < interestSize; i++) {
				de.solvitia.talentcube.main.profile.model.InterestViewModel interestViewModel = InterestViewModel$$Parcelable.read(parcel, identityMap);
				interestList.add(interestViewModel);
			}
		}
		profileViewModel.setInterests(interestList);
		profileViewModel.setEmail(parcel.readString());
		// The id was the last value write emitted, so reading it here finishes this profile's
		// record.
		profileViewModel.setId(parcel.readLong());
		// Stores the finished profile under the index the writer sent, so later back-references
		// carrying that index resolve to it.
		identityMap.put(identity, profileViewModel);
		return profileViewModel;
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.ProfileViewModel getParcel() {
		// Gives callers the profile itself; this is how ParcelWrapper users unwrap the Parcelable.
		return profileViewModel;
	}

}
