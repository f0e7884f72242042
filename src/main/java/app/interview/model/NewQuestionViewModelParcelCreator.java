/*
 * Turns a Parcel back into a NewQuestionViewModel$$Parcelable via the Parceler read method and a
 * new IdentityCollection; newArray gives an array of that type sized as asked, with all slots
 * null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.NewQuestionViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class NewQuestionViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new NewQuestionViewModel$$Parcelable(NewQuestionViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new NewQuestionViewModel$$Parcelable[size];
	}
}
