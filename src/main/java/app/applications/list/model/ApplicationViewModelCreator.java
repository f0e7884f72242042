/*
 * Parcelable creator for the ApplicationViewModel wrapper: each createFromParcel reads through a
 * new IdentityCollection, and newArray returns an array of nulls of the given size.
 */
package app.applications.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class ApplicationViewModelCreator implements Parcelable.Creator<ApplicationViewModel$$Parcelable> {
  @Override public ApplicationViewModel$$Parcelable createFromParcel(Parcel parcel) {
    return new ApplicationViewModel$$Parcelable(ApplicationViewModel$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override public ApplicationViewModel$$Parcelable[] newArray(int size) {
    return new ApplicationViewModel$$Parcelable[size];
  }
}
