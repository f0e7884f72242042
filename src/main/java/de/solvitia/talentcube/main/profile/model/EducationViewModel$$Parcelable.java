/*
 * Lets an EducationViewModel travel inside an Android Parcel. writeToParcel starts a fresh
 * IdentityCollection for the static write, and the static read rebuilds the object from the same
 * stream. Repeated instances share an integer key, so each is written in full only once per
 * collection. The write order is degree, final grade, hex, field of studies, current, end date,
 * location, title, start date, id, and read follows that order value for value.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.EducationParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.threeten.bp.LocalDate;

@SuppressWarnings("unchecked")
public class EducationViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.EducationViewModel> {

	public de.solvitia.talentcube.main.profile.model.EducationViewModel educationViewModel;

	public EducationViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.EducationViewModel educationViewModel) {
		this.educationViewModel = educationViewModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(educationViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.EducationViewModel educationViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		// -1 means the instance is new to this collection. Otherwise only its key is written and
		// the fields are skipped.
		int identity = identityMap.getKey(educationViewModel);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			identity = identityMap.put(educationViewModel);
			parcel.writeInt(identity);
			parcel.writeString(educationViewModel.getDegree());
			parcel.writeString(educationViewModel.getFinalGrade());
			parcel.writeInt(educationViewModel.getHex());
			parcel.writeString(educationViewModel.getFieldOfStudies());
			// The boolean goes in as 1 or 0. On reading, only 1 counts as true.
			parcel.writeInt(educationViewModel.current ? 1 : 0);
			// These five fields and id are not declared in EducationViewModel; they come from
			// TimelineEntry and are read and assigned directly rather than through setters.
			parcel.writeSerializable(educationViewModel.endDate);
			parcel.writeString(educationViewModel.location);
			parcel.writeString(educationViewModel.title);
			parcel.writeSerializable(educationViewModel.startDate);
			parcel.writeLong(educationViewModel.id);
		}
	}

	public static de.solvitia.talentcube.main.profile.model.EducationViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A reserved key means the object under construction is being referenced again, so reading
		// cannot continue. A completed key returns the existing instance.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((de.solvitia.talentcube.main.profile.model.EducationViewModel) identityMap.get(identity));
			}
		} else {
			// reserve a slot first so that a reference back to this instance is detected as a loop
			int reservation = identityMap.reserve();
			de.solvitia.talentcube.main.profile.model.EducationViewModel educationViewModel = new de.solvitia.talentcube.main.profile.model.EducationViewModel();
			identityMap.put(reservation, educationViewModel);
			String degree = parcel.readString();
			String finalGrade = parcel.readString();
			int hex = parcel.readInt();
			String fieldOfStudies = parcel.readString();
			boolean current = parcel.readInt() == 1;
			// Both dates are cast from readSerializable to LocalDate. A null date stays null, but
			// a value of any other class would fail with ClassCastException.
			LocalDate endDate = ((LocalDate) parcel.readSerializable());
			String location = parcel.readString();
			String title = parcel.readString();
			LocalDate startDate = ((LocalDate) parcel.readSerializable());
			long id = parcel.readLong();
			educationViewModel.setDegree(degree);
			educationViewModel.setFinalGrade(finalGrade);
			educationViewModel.setHex(hex);
			educationViewModel.setFieldOfStudies(fieldOfStudies);
			educationViewModel.current = current;
			educationViewModel.endDate = endDate;
			educationViewModel.location = location;
			educationViewModel.title = title;
			educationViewModel.startDate = startDate;
			educationViewModel.id = id;
			// Rebinding the parcel's key to the finished object means later references to that key
			// in this parcel resolve to it.
			identityMap.put(identity, educationViewModel);
			return educationViewModel;
		}
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.EducationViewModel getParcel() {
		return educationViewModel;
	}

	/**
	 * Android finds this static field by name when it recreates the wrapper; it holds an
	 * EducationParcelCreator.
	 */
	public static final Parcelable.Creator<EducationViewModel$$Parcelable> CREATOR = new EducationParcelCreator();
}
