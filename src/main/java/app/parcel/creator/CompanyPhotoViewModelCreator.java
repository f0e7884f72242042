/*
 * Unparcels a CompanyPhotoViewModel. The generated reader fills it using an IdentityCollection
 * made for this read only, the model is wrapped in its $$Parcelable class, and newArray allocates
 * wrapper arrays.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.CompanyPhotoViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class CompanyPhotoViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CompanyPhotoViewModel$$Parcelable(CompanyPhotoViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new CompanyPhotoViewModel$$Parcelable[size];
    }
}
