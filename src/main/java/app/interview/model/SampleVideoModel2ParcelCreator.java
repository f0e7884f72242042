/*
 * Creator that reads a SampleVideoModel2$$Parcelable from a Parcel, using a new IdentityCollection
 * for each call, and returns arrays of that type of the given size, all slots null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2$$Parcelable;
import org.parceler.IdentityCollection;

public final class SampleVideoModel2ParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new SampleVideoModel2$$Parcelable(SampleVideoModel2$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new SampleVideoModel2$$Parcelable[size];
	}
}
