/*
 * Parcelable creator for B2bInitiativeApplicationViewModel. createFromParcel reads the model with
 * the generated reader, using a fresh IdentityCollection per read, and wraps it in the generated
 * parcelable class. newArray gives a wrapper array of the requested size.
 */
package app.parcel.creator;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class B2bInitiativeApplicationViewModelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new B2bInitiativeApplicationViewModel$$Parcelable(B2bInitiativeApplicationViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Object[] newArray(int size) {
        return new B2bInitiativeApplicationViewModel$$Parcelable[size];
    }
}
