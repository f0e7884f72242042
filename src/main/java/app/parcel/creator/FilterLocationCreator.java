/*
 * Reads a FilterLocation from a Parcel through the generated reader with a new IdentityCollection
 * and wraps it. newArray(n) allocates n null FilterLocation$$Parcelable slots.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.FilterLocation$$Parcelable;

import org.parceler.IdentityCollection;

public final class FilterLocationCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new FilterLocation$$Parcelable(FilterLocation$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new FilterLocation$$Parcelable[size];
    }
}
