/*
 * Parcelable.Creator for LanguageViewModel$$Parcelable that restores the wrapped model using
 * Parceler's read and allocates arrays of the requested length.
 */
package app.profile.di.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.LanguageViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class LanguageParcelCreator implements Parcelable.Creator<LanguageViewModel$$Parcelable> {
    @Override
    public LanguageViewModel$$Parcelable createFromParcel(Parcel parcel) {
        return new LanguageViewModel$$Parcelable(LanguageViewModel$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public LanguageViewModel$$Parcelable[] newArray(int size) {
        // The returned array has size elements, each null until a caller fills it.
        return new LanguageViewModel$$Parcelable[size];
    }
}
