/*
 * Parcelable creator for the PdfApplicationViewModel wrapper: every createFromParcel uses a new
 * IdentityCollection, and newArray gives back a null-filled array of the requested size.
 */
package app.applications.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class PdfApplicationViewModelCreator implements Parcelable.Creator<PdfApplicationViewModel$$Parcelable> {
  @Override public PdfApplicationViewModel$$Parcelable createFromParcel(Parcel parcel) {
    return new PdfApplicationViewModel$$Parcelable(PdfApplicationViewModel$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override public PdfApplicationViewModel$$Parcelable[] newArray(int size) {
    return new PdfApplicationViewModel$$Parcelable[size];
  }
}
