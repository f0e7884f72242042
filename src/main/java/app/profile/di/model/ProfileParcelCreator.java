/*
 * Restores ProfileViewModel$$Parcelable instances from an Android Parcel via Parceler's static
 * read, and provides the typed array factory that Parcelable.Creator also requires.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.ProfileViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class ProfileParcelCreator implements Parcelable.Creator<ProfileViewModel$$Parcelable> {
    @Override
    public ProfileViewModel$$Parcelable createFromParcel(Parcel parcel) {
        // The new IdentityCollection scopes shared-reference handling to this single parcel read.
        return new ProfileViewModel$$Parcelable(ProfileViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public ProfileViewModel$$Parcelable[] newArray(int size) {
        return new ProfileViewModel$$Parcelable[size];
    }
}
