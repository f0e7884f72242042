/*
 * Wraps an AnswerApiModel so Android can pass it through a Parcel, writing and reading its fields
 * in one fixed order. An IdentityCollection is shared across the calls, so an instance is written
 * in full only once and any later reference is sent as its integer key. writeToParcel and
 * CREATOR.createFromParcel each start a fresh collection and hand off to the static write and
 * read, which other code can call with a shared collection. answerDe, answerEn and selected are
 * read and set by name through DialogUtils, while id is accessed directly.
 */
package de.solvitia.talentcube.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.base.common.utils.DialogUtils;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class AnswerApiModel$$Parcelable implements Parcelable, ParcelWrapper<AnswerApiModel> {

	public AnswerApiModel answerApiModel;

	public AnswerApiModel$$Parcelable(AnswerApiModel model) {
		answerApiModel = model;
	}

	@Override
	public void writeToParcel(Parcel parcel,
			int flags) {
		write(answerApiModel, parcel, flags, new IdentityCollection());
	}

	public static void write(AnswerApiModel model,
			Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet written into this collection; for a known one
		// only its key is written, and read returns the object it already built.
		int identity = identityMap.getKey(model);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// first occurrence: remember the instance and write its index
			parcel.writeInt(identityMap.put(model));
			parcel.writeString(((String) DialogUtils.getField(AnswerApiModel.class, model, "answerDe")));
			parcel.writeString(((String) DialogUtils.getField(AnswerApiModel.class, model, "answerEn")));
			Class<Boolean> selectedType = boolean.class;
			// selected travels as an int, 1 for true and 0 for false, and read treats only 1 as
			// true; the unboxing needs getField to return a non-null Boolean.
			parcel.writeInt(((Boolean) DialogUtils.getField(AnswerApiModel.class, model, "selected")).booleanValue() ? 1 : 0);
			parcel.writeString(model.id);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public AnswerApiModel getParcel() {
		return answerApiModel;
	}

	@SuppressWarnings("unused")
    public static final Parcelable.Creator<AnswerApiModel$$Parcelable> CREATOR
			= new Parcelable.Creator<AnswerApiModel$$Parcelable>() {
		@Override
		public AnswerApiModel$$Parcelable createFromParcel(Parcel parcel) {
			return new AnswerApiModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public AnswerApiModel$$Parcelable[] newArray(int size) {
			return new AnswerApiModel$$Parcelable[size];
		}
	};

	public static AnswerApiModel read(Parcel parcel,
			IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A known key is either a finished instance to reuse or a reserved slot whose object is
		// still being filled, which read rejects as a loop.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (AnswerApiModel) identityMap.get(identity);
		}
		// reserve a slot so references met while reading resolve to this instance
		int reservation = identityMap.reserve();
		AnswerApiModel model = new AnswerApiModel();
		identityMap.put(reservation, model);
		DialogUtils.setField(AnswerApiModel.class, model, "answerDe", parcel.readString());
		DialogUtils.setField(AnswerApiModel.class, model, "answerEn", parcel.readString());
		DialogUtils.setField(AnswerApiModel.class, model, "selected", parcel.readInt() == 1);
		model.id = parcel.readString();
		// Registering under the key read from the parcel lets later references in the same stream
		// resolve to this same instance.
		identityMap.put(identity, model);
		return model;
	}

}
