/*
 * Writes a QualificationViewModel to a Parcel as an identity index followed by its qualification
 * text, sortId and id, and rebuilds it by reading those values in the same order. The static write
 * and read take a shared IdentityCollection, so ProfileViewModel$$Parcelable can embed
 * qualifications in its list and turn a repeated instance into a back-reference. writeToParcel
 * starts a new collection when the qualification is parcelled on its own.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.QualificationParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class QualificationViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.QualificationViewModel> {

	public de.solvitia.talentcube.main.profile.model.QualificationViewModel qualificationViewModel;

	public QualificationViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.QualificationViewModel qualificationViewModel) {
		this.qualificationViewModel = qualificationViewModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(qualificationViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.QualificationViewModel qualificationViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(qualificationViewModel);
		// Any value other than -1 means this instance was already written to this collection, so
		// only its index is written.
		if (identity != -1 ) {
			parcel.writeInt(identity);
		} else {
			// First occurrence: register the instance and write its index before its fields
			parcel.writeInt(identityMap.put(qualificationViewModel));
			// The order is qualification, sortId, id, and read must consume the same three values
			// in that order.
			parcel.writeString(qualificationViewModel.getQualification());
			parcel.writeInt(qualificationViewModel.getSortId());
			parcel.writeLong(qualificationViewModel.id);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<QualificationViewModel$$Parcelable> CREATOR = new QualificationParcelCreator();

	public static de.solvitia.talentcube.main.profile.model.QualificationViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved index belongs to an object whose read has not finished yet, and the
			// reader refuses to return it.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (de.solvitia.talentcube.main.profile.model.QualificationViewModel) identityMap.get(identity);
		}
		// Reserve a slot so nested references to this instance can be detected
		int key = identityMap.reserve();

		de.solvitia.talentcube.main.profile.model.QualificationViewModel qualificationViewModel = new de.solvitia.talentcube.main.profile.model.QualificationViewModel();
		// The instance is registered before its fields are read, just as in the profile reader,
		// although a qualification holds no object references of its own.
		identityMap.put(key, qualificationViewModel);

		qualificationViewModel.setQualification(parcel.readString());
		qualificationViewModel.setSortId(parcel.readInt());
		qualificationViewModel.setId(parcel.readLong());
		// Stores the finished instance under the index the writer sent, for later back-references.
		identityMap.put(identity, qualificationViewModel);
		return qualificationViewModel;
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.QualificationViewModel getParcel() {
		return qualificationViewModel;
	}

}
