/*
 * Parcelable.Creator that reads an AnswerViewModel$$Parcelable back from a Parcel, starting a new
 * IdentityCollection for each read, and makes arrays of that type whose slots are all null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.AnswerViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class AnswerViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new AnswerViewModel$$Parcelable(AnswerViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new AnswerViewModel$$Parcelable[size];
	}
}
