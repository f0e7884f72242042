/*
 * Restores a CompanyViewModel from a Parcel with a fresh IdentityCollection and returns it wrapped
 * in CompanyViewModel$$Parcelable. newArray builds wrapper arrays of the given size.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.CompanyViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class CompanyViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CompanyViewModel$$Parcelable(CompanyViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new CompanyViewModel$$Parcelable[size];
    }
}
