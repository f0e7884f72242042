/*
 * Parcelable.Creator that rebuilds SkillViewModel$$Parcelable wrappers by reading the model with
 * Parceler, and allocates typed arrays on request.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.SkillViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class SkillParcelCreator implements Parcelable.Creator<SkillViewModel$$Parcelable> {
    @Override
    public SkillViewModel$$Parcelable createFromParcel(Parcel parcel) {
        // A new IdentityCollection per call keeps identity tracking confined to this parcel.
        return new SkillViewModel$$Parcelable(SkillViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SkillViewModel$$Parcelable[] newArray(int size) {
        return new SkillViewModel$$Parcelable[size];
    }
}
