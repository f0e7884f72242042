/*
 * Rebuilds a Category from a Parcel by reading it through the generated Category$$Parcelable
 * reader with a new IdentityCollection, and returns it wrapped. newArray returns an array of null
 * wrapper slots.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.Category$$Parcelable;

import org.parceler.IdentityCollection;

public final class CategoryCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new Category$$Parcelable(Category$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new Category$$Parcelable[size];
    }
}
