/*
 * Parcelable creator for CompanyJobListingViewModel. createFromParcel reads the model with a fresh
 * IdentityCollection and returns it inside CompanyJobListingViewModel$$Parcelable, not as the bare
 * model. newArray sizes a wrapper array.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class CompanyJobListingViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CompanyJobListingViewModel$$Parcelable(CompanyJobListingViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new CompanyJobListingViewModel$$Parcelable[size];
    }
}
