/*
 * Parcelable.Creator for NewTextQuestionViewModel$$Parcelable: it reads the value from the Parcel
 * with a new IdentityCollection, builds the object around it, and allocates arrays of that type
 * whose slots are null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.NewTextQuestionViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class NewTextQuestionViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new NewTextQuestionViewModel$$Parcelable(NewTextQuestionViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new NewTextQuestionViewModel$$Parcelable[size];
	}
}
