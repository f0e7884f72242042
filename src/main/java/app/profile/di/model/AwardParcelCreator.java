/*
 * Parcelable.Creator for AwardViewModel$$Parcelable: createFromParcel reads the model with
 * Parceler's static read and wraps it, and newArray returns an array whose slots are all null.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.AwardViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class AwardParcelCreator implements Parcelable.Creator<AwardViewModel$$Parcelable> {
    @Override
    public AwardViewModel$$Parcelable createFromParcel(Parcel parcel) {
        return new AwardViewModel$$Parcelable(AwardViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public AwardViewModel$$Parcelable[] newArray(int size) {
        // A negative size makes the allocation throw NegativeArraySizeException.
        return new AwardViewModel$$Parcelable[size];
    }
}
