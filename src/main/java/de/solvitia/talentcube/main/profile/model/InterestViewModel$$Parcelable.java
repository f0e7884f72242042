/*
 * Lets an InterestViewModel travel inside an Android Parcel. writeToParcel opens a new
 * IdentityCollection and calls the static write, and the static read rebuilds the object. A
 * repeated instance in the same collection is written only as its integer key. The payload order
 * is interest, sortId, id, and read must consume it in exactly that order.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.InterestParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class InterestViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.InterestViewModel> {

	public de.solvitia.talentcube.main.profile.model.InterestViewModel interestViewModel;

	public InterestViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.InterestViewModel interestViewModel) {
		this.interestViewModel = interestViewModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(interestViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.InterestViewModel interestViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		// A new instance (-1) gets a key followed by its three fields; a known one gets its key
		// alone.
		int identity = identityMap.getKey(interestViewModel);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			identity = identityMap.put(interestViewModel);
			parcel.writeInt(identity);
			parcel.writeString(interestViewModel.getInterest());
			parcel.writeInt(interestViewModel.getSortId());
			parcel.writeLong(interestViewModel.id);
		}
	}

	public static de.solvitia.talentcube.main.profile.model.InterestViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A reserved key means the interest currently being built is referenced again, so reading
		// stops. A finished key returns the same instance.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((de.solvitia.talentcube.main.profile.model.InterestViewModel) identityMap.get(identity));
			}
		} else {
			// reserve a slot first so that a reference back to this instance is detected as a loop
			int reservation = identityMap.reserve();
			de.solvitia.talentcube.main.profile.model.InterestViewModel interestViewModel = new de.solvitia.talentcube.main.profile.model.InterestViewModel();
			identityMap.put(reservation, interestViewModel);
			String interest = parcel.readString();
			int sortId = parcel.readInt();
			long id = parcel.readLong();
			interestViewModel.setInterest(interest);
			interestViewModel.setSortId(sortId);
			interestViewModel.id = id;
			// Once rebound, the key resolves to this object for the rest of the read.
			identityMap.put(identity, interestViewModel);
			return interestViewModel;
		}
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.InterestViewModel getParcel() {
		return interestViewModel;
	}

	/**
	 * Android locates this static field by name to rebuild the wrapper; it holds an
	 * InterestParcelCreator.
	 */
	public static final Parcelable.Creator<InterestViewModel$$Parcelable> CREATOR = new InterestParcelCreator();
}
