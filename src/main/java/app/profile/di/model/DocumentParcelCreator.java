/*
 * Recreates DocumentViewModel$$Parcelable objects from a Parcel and creates arrays of them, the
 * two operations Android's Parcelable.Creator contract requires.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class DocumentParcelCreator implements Parcelable.Creator<DocumentViewModel$$Parcelable> {
    @Override
    public DocumentViewModel$$Parcelable createFromParcel(Parcel parcel) {
        // The IdentityCollection is new for each parcel, so repeated references are resolved only
        // within this read.
        return new DocumentViewModel$$Parcelable(DocumentViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public DocumentViewModel$$Parcelable[] newArray(int size) {
        return new DocumentViewModel$$Parcelable[size];
    }
}
