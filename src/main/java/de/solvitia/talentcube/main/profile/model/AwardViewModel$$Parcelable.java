/*
 * Lets an AwardViewModel travel inside an Android Parcel by writing its fields in one fixed order
 * and reading them back in that same order. writeToParcel starts a fresh IdentityCollection and
 * hands off to the static write. The static read rebuilds the object. Both sides key each instance
 * by an integer, so an award met twice in one parcel is written in full once and then only by its
 * key. read must consume values exactly as write produced them: date, award, sortId, hex, id.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.AwardParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.threeten.bp.LocalDate;

@SuppressWarnings("unchecked")
public class AwardViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.AwardViewModel> {

	public de.solvitia.talentcube.main.profile.model.AwardViewModel awardViewModel;

	public AwardViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.AwardViewModel awardViewModel) {
		this.awardViewModel = awardViewModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(awardViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.AwardViewModel awardViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey yields -1 for an instance not yet in this collection. Writing the same award
		// twice therefore produces its key and fields the first time, and its key alone the second
		// time.
		int identity = identityMap.getKey(awardViewModel);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			identity = identityMap.put(awardViewModel);
			parcel.writeInt(identity);
			parcel.writeSerializable(awardViewModel.getDate());
			parcel.writeString(awardViewModel.getAward());
			parcel.writeInt(awardViewModel.getSortId());
			parcel.writeInt(awardViewModel.getHex());
			parcel.writeLong(awardViewModel.id);
		}
	}

	public static de.solvitia.talentcube.main.profile.model.AwardViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key is either a finished object, which is returned as the very same instance, or
		// a reserved slot whose object is still being filled in, which means the data points back
		// into itself.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((de.solvitia.talentcube.main.profile.model.AwardViewModel) identityMap.get(identity));
			}
		} else {
			// reserve a slot first so that a reference back to this instance is detected as a loop
			int reservation = identityMap.reserve();
			de.solvitia.talentcube.main.profile.model.AwardViewModel awardViewModel = new de.solvitia.talentcube.main.profile.model.AwardViewModel();
			identityMap.put(reservation, awardViewModel);
			// The date goes through Java serialization, so a null date written by write comes back
			// as null here.
			LocalDate date = ((LocalDate) parcel.readSerializable());
			String award = parcel.readString();
			int sortId = parcel.readInt();
			int hex = parcel.readInt();
			long id = parcel.readLong();
			awardViewModel.setDate(date);
			awardViewModel.setAward(award);
			awardViewModel.setSortId(sortId);
			awardViewModel.setHex(hex);
			awardViewModel.id = id;
			// Binding the parcel's key to the finished object lets any later reference with this
			// key, read through the same collection, resolve to this instance.
			identityMap.put(identity, awardViewModel);
			return awardViewModel;
		}
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.AwardViewModel getParcel() {
		return awardViewModel;
	}

	/**
	 * Android looks up this static field by name when it rebuilds the wrapper from a parcel; here
	 * it is an AwardParcelCreator instance.
	 */
	public static final Parcelable.Creator<AwardViewModel$$Parcelable> CREATOR = new AwardParcelCreator();
}
