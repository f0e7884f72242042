/*
 * Writes a WorkExperienceViewModel to a Parcel and rebuilds it from one. The three strings
 * declared on the class go through getters, and the fields from TimelineEntry (current, the two
 * dates, location, title) are accessed directly. write puts out an identity index and then nine
 * values; read takes them back in the same order, so the two lists must stay in step. The shared
 * IdentityCollection lets the profile parceler embed entries and back-reference repeats, and
 * writeToParcel starts a new collection for a standalone write.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.WorkExperienceParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;
import org.threeten.bp.LocalDate;

public class WorkExperienceViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel> {

	public de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel workExperienceViewModel;

	public WorkExperienceViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel workExperienceViewModel) {
		this.workExperienceViewModel = workExperienceViewModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(workExperienceViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel workExperienceViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(workExperienceViewModel);
		// -1 means this entry has not been written yet; any other value is its earlier index, and
		// nothing else follows it.
		if (identity != -1 ) {
			parcel.writeInt(identity);
		} else {
			// First occurrence: register the instance and write its index before its fields
			parcel.writeInt(identityMap.put(workExperienceViewModel));
			// Wire order: descriptionOfTasks, position, department, current, endDate, location,
			// title, startDate, id.
			parcel.writeString(workExperienceViewModel.getDescriptionOfTasks());
			parcel.writeString(workExperienceViewModel.getPosition());
			parcel.writeString(workExperienceViewModel.getDepartment());
			// The boolean is encoded as 1 for true and 0 for false.
			parcel.writeInt(workExperienceViewModel.current ? 1 : 0);
			// Both dates go through Java serialization, and read casts them back to LocalDate at
			// the same positions.
			parcel.writeSerializable(workExperienceViewModel.endDate);
			parcel.writeString(workExperienceViewModel.location);
			parcel.writeString(workExperienceViewModel.title);
			parcel.writeSerializable(workExperienceViewModel.startDate);
			parcel.writeLong(workExperienceViewModel.id);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<WorkExperienceViewModel$$Parcelable> CREATOR = new WorkExperienceParcelCreator();

	public static de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved index belongs to an object whose read has not finished, and the reader
			// stops with an exception instead of returning it.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel) identityMap.get(identity);
		}
		// Reserve a slot so nested references to this instance can be detected
		int key = identityMap.reserve();

		de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel workExperienceViewModel = new de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel();
		identityMap.put(key, workExperienceViewModel);

		workExperienceViewModel.setDescriptionOfTasks(parcel.readString());
		workExperienceViewModel.setPosition(parcel.readString());
		workExperienceViewModel.setDepartment(parcel.readString());
		// Only exactly 1 gives true; 0, or any other int, gives false.
		workExperienceViewModel.current = parcel.readInt() == 1;
		workExperienceViewModel.endDate = (LocalDate) parcel.readSerializable();
		workExperienceViewModel.location = parcel.readString();
		workExperienceViewModel.title = parcel.readString();
		workExperienceViewModel.startDate = (LocalDate) parcel.readSerializable();
		workExperienceViewModel.setId(parcel.readLong());
		// Stores the finished entry under the index the writer sent, so back-references to it
		// resolve here.
		identityMap.put(identity, workExperienceViewModel);
		return workExperienceViewModel;
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel getParcel() {
		return workExperienceViewModel;
	}

}
