/*
 * Parcelable.Creator for WorkExperienceViewModel$$Parcelable that restores the model from a Parcel
 * with Parceler's static read and wraps it, and also allocates typed arrays.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.WorkExperienceViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class WorkExperienceParcelCreator implements Parcelable.Creator<WorkExperienceViewModel$$Parcelable> {
    @Override
    public WorkExperienceViewModel$$Parcelable createFromParcel(Parcel parcel) {
        // A fresh IdentityCollection limits shared-reference resolution to this single read.
        return new WorkExperienceViewModel$$Parcelable(WorkExperienceViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public WorkExperienceViewModel$$Parcelable[] newArray(int size) {
        return new WorkExperienceViewModel$$Parcelable[size];
    }
}
