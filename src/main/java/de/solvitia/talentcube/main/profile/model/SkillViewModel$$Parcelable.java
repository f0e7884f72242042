/*
 * Writes a SkillViewModel to a Parcel as an identity index followed by sortId, skill text and id,
 * and rebuilds it by reading those values in that order. sortId comes first here, unlike in the
 * qualification wrapper. The static methods share an IdentityCollection with the profile parceler
 * so a repeated skill becomes a back-reference, while writeToParcel starts a new collection for a
 * skill parcelled on its own.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.SkillParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SkillViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.SkillViewModel> {

	public de.solvitia.talentcube.main.profile.model.SkillViewModel skillViewModel;

	public SkillViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.SkillViewModel skillViewModel) {
		this.skillViewModel = skillViewModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(skillViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.SkillViewModel skillViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(skillViewModel);
		// -1 means this skill has not been written yet; any other value is its earlier index, and
		// that index is written alone.
		if (identity != -1 ) {
			parcel.writeInt(identity);
		} else {
			// First occurrence: register the instance and write its index before its fields
			parcel.writeInt(identityMap.put(skillViewModel));
			// The int sortId comes before the skill string; read depends on this exact order.
			parcel.writeInt(skillViewModel.getSortId());
			parcel.writeString(skillViewModel.getSkill());
			parcel.writeLong(skillViewModel.id);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<SkillViewModel$$Parcelable> CREATOR = new SkillParcelCreator();

	public static de.solvitia.talentcube.main.profile.model.SkillViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved index belongs to an object still being read, and this branch aborts
			// instead of returning it.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (de.solvitia.talentcube.main.profile.model.SkillViewModel) identityMap.get(identity);
		}
		// Reserve a slot so nested references to this instance can be detected
		int key = identityMap.reserve();

		de.solvitia.talentcube.main.profile.model.SkillViewModel skillViewModel = new de.solvitia.talentcube.main.profile.model.SkillViewModel();
		identityMap.put(key, skillViewModel);

		// readInt already returns an int, so the cast does not change the value.
		skillViewModel.setSortId((int) parcel.readInt());
		skillViewModel.setSkill(parcel.readString());
		skillViewModel.setId(parcel.readLong());
		// Stores the finished skill under the writer's index so later references resolve to it.
		identityMap.put(identity, skillViewModel);
		return skillViewModel;
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.SkillViewModel getParcel() {
		return skillViewModel;
	}

}
