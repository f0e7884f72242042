/*
 * Parcelable creator for CompanyAddressViewModel. Each createFromParcel call starts a new
 * IdentityCollection, so references are matched only within that one read, and returns the read
 * model in its generated wrapper.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.CompanyAddressViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class CompanyAddressViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CompanyAddressViewModel$$Parcelable(CompanyAddressViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new CompanyAddressViewModel$$Parcelable[size];
    }
}
