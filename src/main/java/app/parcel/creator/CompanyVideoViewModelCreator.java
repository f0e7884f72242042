/*
 * Parcelable creator for CompanyVideoViewModel. createFromParcel reads through the generated
 * reader with a new IdentityCollection and wraps the model. newArray(n) returns n empty wrapper
 * slots.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.CompanyVideoViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class CompanyVideoViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new CompanyVideoViewModel$$Parcelable(CompanyVideoViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new CompanyVideoViewModel$$Parcelable[size];
    }
}
