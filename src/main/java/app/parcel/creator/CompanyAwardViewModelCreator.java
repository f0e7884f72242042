/*
 * Restores a CompanyAwardViewModel from a Parcel through the generated reader and wraps the
 * result. newArray(n) returns a CompanyAwardViewModel$$Parcelable array of length n, with every
 * slot null.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class CompanyAwardViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CompanyAwardViewModel$$Parcelable(CompanyAwardViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new CompanyAwardViewModel$$Parcelable[size];
    }
}
