/*
 * Parcelable creator for the ApplicationDocumentViewModel wrapper: createFromParcel reads the
 * model with a new IdentityCollection for that single read, and newArray allocates an array of the
 * requested size with null slots.
 */
package app.applications.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.applications.model.ApplicationDocumentViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class ApplicationDocumentViewModelCreator implements Parcelable.Creator<ApplicationDocumentViewModel$$Parcelable> {
  @Override public ApplicationDocumentViewModel$$Parcelable createFromParcel(Parcel parcel) {
    return new ApplicationDocumentViewModel$$Parcelable(ApplicationDocumentViewModel$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override public ApplicationDocumentViewModel$$Parcelable[] newArray(int size) {
    return new ApplicationDocumentViewModel$$Parcelable[size];
  }
}
