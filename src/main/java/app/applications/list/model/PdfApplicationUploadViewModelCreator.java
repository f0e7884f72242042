/*
 * Parcelable creator for the PdfApplicationUploadViewModel wrapper: createFromParcel reads the
 * model with a new IdentityCollection for that one read, and newArray allocates a null-filled
 * array of the given size.
 */
package app.applications.list.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.applications.model.PdfApplicationUploadViewModel$$Parcelable;

import org.parceler.IdentityCollection;

public final class PdfApplicationUploadViewModelCreator implements Parcelable.Creator<PdfApplicationUploadViewModel$$Parcelable> {
  @Override public PdfApplicationUploadViewModel$$Parcelable createFromParcel(Parcel parcel) {
    return new PdfApplicationUploadViewModel$$Parcelable(PdfApplicationUploadViewModel$$Parcelable.read(parcel, new IdentityCollection()));
  }

  @Override public PdfApplicationUploadViewModel$$Parcelable[] newArray(int size) {
    return new PdfApplicationUploadViewModel$$Parcelable[size];
  }
}
