/*
 * Parcelable creator for FaqViewModel. Each read uses its own IdentityCollection, and the result
 * comes back inside FaqViewModel$$Parcelable. newArray returns an empty wrapper array.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.FaqViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class FaqViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new FaqViewModel$$Parcelable(FaqViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new FaqViewModel$$Parcelable[size];
    }
}
