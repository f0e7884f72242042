/*
 * Parcelable.Creator for InterviewQuestionsViewModel$$Parcelable that builds the object around the
 * value read from the Parcel with a new IdentityCollection, and makes arrays of that type whose
 * slots start out null.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.InterviewQuestionsViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class InterviewQuestionsViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new InterviewQuestionsViewModel$$Parcelable(InterviewQuestionsViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new InterviewQuestionsViewModel$$Parcelable[size];
	}
}
