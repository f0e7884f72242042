/*
 * Lets a LanguageViewModel travel inside an Android Parcel. writeToParcel opens a fresh
 * IdentityCollection for the static write, and the static read rebuilds the object. An instance
 * seen again in the same collection is written only as its integer key. The field order is sortId,
 * language, hex, knowledge, id, which differs from the order the fields are declared in, so any
 * added field must go in at the same position in both write and read.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.LanguageParcelCreator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class LanguageViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.profile.model.LanguageViewModel> {

	public de.solvitia.talentcube.main.profile.model.LanguageViewModel languageViewModel;

	public LanguageViewModel$$Parcelable(de.solvitia.talentcube.main.profile.model.LanguageViewModel languageViewModel) {
		this.languageViewModel = languageViewModel;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(languageViewModel, parcel, flags, new IdentityCollection());
	}

	public static void write(de.solvitia.talentcube.main.profile.model.LanguageViewModel languageViewModel, Parcel parcel, int flags, IdentityCollection identityMap) {
		// For an instance not yet in the collection this is -1, and the full field list follows
		// its new key. Otherwise the key alone is written.
		int identity = identityMap.getKey(languageViewModel);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			identity = identityMap.put(languageViewModel);
			parcel.writeInt(identity);
			parcel.writeInt(languageViewModel.getSortId());
			parcel.writeString(languageViewModel.getLanguage());
			parcel.writeInt(languageViewModel.getHex());
			parcel.writeString(languageViewModel.getKnowledge());
			parcel.writeLong(languageViewModel.id);
		}
	}

	public static de.solvitia.talentcube.main.profile.model.LanguageViewModel read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A reserved key is an object still being read, so meeting it again means the data loops
		// back; a completed key returns the existing instance.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return ((de.solvitia.talentcube.main.profile.model.LanguageViewModel) identityMap.get(identity));
			}
		} else {
			// reserve a slot first so that a reference back to this instance is detected as a loop
			int reservation = identityMap.reserve();
			de.solvitia.talentcube.main.profile.model.LanguageViewModel languageViewModel = new de.solvitia.talentcube.main.profile.model.LanguageViewModel();
			identityMap.put(reservation, languageViewModel);
			// sortId and hex are both ints, so reading them in swapped order would raise no error
			// and would silently exchange their values.
			int sortId = parcel.readInt();
			String language = parcel.readString();
			int hex = parcel.readInt();
			String knowledge = parcel.readString();
			long id = parcel.readLong();
			languageViewModel.setSortId(sortId);
			languageViewModel.setLanguage(language);
			languageViewModel.setHex(hex);
			languageViewModel.setKnowledge(knowledge);
			languageViewModel.id = id;
			// After this, later references to the same key in this parcel resolve to this
			// instance.
			identityMap.put(identity, languageViewModel);
			return languageViewModel;
		}
	}

	@Override
	public de.solvitia.talentcube.main.profile.model.LanguageViewModel getParcel() {
		return languageViewModel;
	}

	/**
	 * This static field is read by name when Android recreates the wrapper; it holds a
	 * LanguageParcelCreator.
	 */
	public static final Parcelable.Creator<LanguageViewModel$$Parcelable> CREATOR = new LanguageParcelCreator();
}
