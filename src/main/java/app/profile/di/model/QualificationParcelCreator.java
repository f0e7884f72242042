/*
 * Creator for QualificationViewModel$$Parcelable: createFromParcel reads the model through
 * Parceler and wraps it, while newArray allocates an array of the given size for Android's
 * Parcelable.Creator contract.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.QualificationViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class QualificationParcelCreator implements Parcelable.Creator<QualificationViewModel$$Parcelable> {
    @Override
    public QualificationViewModel$$Parcelable createFromParcel(Parcel parcel) {
        return new QualificationViewModel$$Parcelable(QualificationViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public QualificationViewModel$$Parcelable[] newArray(int size) {
        // All slots start as null; a negative size makes the allocation throw.
        return new QualificationViewModel$$Parcelable[size];
    }
}
