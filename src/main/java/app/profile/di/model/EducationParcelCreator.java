/*
 * Turns a Parcel back into an EducationViewModel$$Parcelable by reading the model with Parceler
 * and wrapping it, and supplies empty typed arrays to Android's Parcelable.Creator callers.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.EducationViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class EducationParcelCreator implements Parcelable.Creator<EducationViewModel$$Parcelable> {
    @Override
    public EducationViewModel$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection per call means objects read here are never matched with those
        // from another parcel.
        return new EducationViewModel$$Parcelable(EducationViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public EducationViewModel$$Parcelable[] newArray(int size) {
        return new EducationViewModel$$Parcelable[size];
    }
}
