/*
 * Parcelable.Creator for SampleVideoModel$$Parcelable: createFromParcel builds one around the
 * value read with a new IdentityCollection; newArray allocates an array of that type filled with
 * nulls.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.SampleVideoModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class SampleVideoModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new SampleVideoModel$$Parcelable(SampleVideoModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new SampleVideoModel$$Parcelable[size];
	}
}
