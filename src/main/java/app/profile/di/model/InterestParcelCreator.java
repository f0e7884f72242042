/*
 * Creator that reads an InterestViewModel from a Parcel through InterestViewModel$$Parcelable.read
 * and wraps the result, plus the matching array allocator for Parcelable.Creator.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.InterestViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class InterestParcelCreator implements Parcelable.Creator<InterestViewModel$$Parcelable> {
    @Override
    public InterestViewModel$$Parcelable createFromParcel(Parcel parcel) {
        // Reference tracking starts empty for each parcel because a new IdentityCollection is
        // passed.
        return new InterestViewModel$$Parcelable(InterestViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public InterestViewModel$$Parcelable[] newArray(int size) {
        return new InterestViewModel$$Parcelable[size];
    }
}
