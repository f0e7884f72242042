/*
 * Creator for ContactPersonViewModel$$Parcelable: createFromParcel builds one around the value
 * that Parceler reads with a new IdentityCollection, and newArray returns an array of nulls of the
 * requested size.
 */
package app.interview.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.newapplication.model.ContactPersonViewModel$$Parcelable;
import org.parceler.IdentityCollection;

public final class ContactPersonViewModelParcelCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel in) {
		return new ContactPersonViewModel$$Parcelable(ContactPersonViewModel$$Parcelable.read(in, new IdentityCollection()));
	}

	@Override
	public Object[] newArray(int size) {
		return new ContactPersonViewModel$$Parcelable[size];
	}
}
