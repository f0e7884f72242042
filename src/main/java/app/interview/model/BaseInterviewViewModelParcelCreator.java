/*
 * Rebuilds a BaseInterviewViewModel$$Parcelable from a Parcel through the Parceler read method,
 * with a new IdentityCollection for each call; newArray returns an array of that type that starts
 * with every slot null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class BaseInterviewViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new BaseInterviewViewModel$$Parcelable(BaseInterviewViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new BaseInterviewViewModel$$Parcelable[size];
	}
}
