/*
 * Creator that rebuilds a NewMcqQuestionViewModel$$Parcelable from a Parcel, with a new
 * IdentityCollection for each read, and returns arrays of that type of the requested size, filled
 * with null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.NewMcqQuestionViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class NewMcqQuestionViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new NewMcqQuestionViewModel$$Parcelable(NewMcqQuestionViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new NewMcqQuestionViewModel$$Parcelable[size];
	}
}
