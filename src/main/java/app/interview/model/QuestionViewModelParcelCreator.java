/*
 * Rebuilds a QuestionViewModel$$Parcelable from a Parcel through Parceler with a new
 * IdentityCollection for each call, and makes arrays of that type with every slot null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.QuestionViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class QuestionViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new QuestionViewModel$$Parcelable(QuestionViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new QuestionViewModel$$Parcelable[size];
	}
}
