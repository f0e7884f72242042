/*
 * Reads a SummaryDocumentViewModel$$Parcelable back from a Parcel through Parceler with a new
 * IdentityCollection for each read, and makes arrays of that type whose slots all start null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.SummaryDocumentViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class SummaryDocumentViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new SummaryDocumentViewModel$$Parcelable(SummaryDocumentViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new SummaryDocumentViewModel$$Parcelable[size];
	}
}
