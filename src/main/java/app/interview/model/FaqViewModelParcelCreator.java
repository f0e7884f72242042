/*
 * Reads a FaqViewModel$$Parcelable from a Parcel, with a new IdentityCollection for each call, and
 * allocates arrays of that type, every element null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.b2b.model.FaqViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class FaqViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new FaqViewModel$$Parcelable(FaqViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new FaqViewModel$$Parcelable[size];
	}
}
