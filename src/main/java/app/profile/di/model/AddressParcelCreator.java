/*
 * Rebuilds AddressViewModel$$Parcelable wrappers from an Android Parcel through Parceler's static
 * read, and allocates typed arrays of them as Parcelable.Creator requires.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.AddressViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class AddressParcelCreator implements Parcelable.Creator<AddressViewModel$$Parcelable> {
    @Override
    public AddressViewModel$$Parcelable createFromParcel(Parcel parcel) {
        // A new IdentityCollection per call keeps reference tracking local to this one read.
        return new AddressViewModel$$Parcelable(AddressViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AddressViewModel$$Parcelable[] newArray(int size) {
        return new AddressViewModel$$Parcelable[size];
    }
}
