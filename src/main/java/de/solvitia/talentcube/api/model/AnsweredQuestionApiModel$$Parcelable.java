/*
 * Lets an AnsweredQuestionApiModel travel through an Android Parcel: an IdentityCollection key
 * comes first, and the fields follow only the first time an instance is written. videoLength,
 * videoSize and selected are boxed and may be null, so each is preceded by a marker int, -1 for
 * null and 1 for present, and read consumes the value only after a non-negative marker. write and
 * read must keep the same field order (videoPath, videoLength, videoUrl, videoSize, selected, id),
 * since the parcel carries no field names.
 */
package de.solvitia.talentcube.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class AnsweredQuestionApiModel$$Parcelable implements Parcelable, ParcelWrapper<AnsweredQuestionApiModel> {

	public AnsweredQuestionApiModel answeredQuestionApiModel;

	public AnsweredQuestionApiModel$$Parcelable(AnsweredQuestionApiModel model) {
		answeredQuestionApiModel = model;
	}

	@Override
	public void writeToParcel(Parcel parcel,
			int flags) {
		write(answeredQuestionApiModel, parcel, flags, new IdentityCollection());
	}

	public static void write(AnsweredQuestionApiModel model,
			Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(model);
		// A repeated instance costs a single int, and the reader maps that key back to the object
		// it already built.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// first occurrence: remember the instance and write its index
			parcel.writeInt(identityMap.put(model));
			parcel.writeString(model.videoPath);
			// Example: a videoLength of 5000 writes 1 and then 5000L, while null writes only -1,
			// so the next value read is videoUrl.
			if (model.videoLength == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(model.videoLength.longValue());
			}
			parcel.writeString(model.videoUrl);
			if (model.videoSize == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(model.videoSize.longValue());
			}
			if (model.selected == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				// The Boolean is unboxed only after the null check, with true becoming 1 and false
				// 0.
				parcel.writeInt((model.selected) ? 1 : 0);
			}
			parcel.writeString(model.id);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public AnsweredQuestionApiModel getParcel() {
		return answeredQuestionApiModel;
	}

	@SuppressWarnings("unused")
    public static final Parcelable.Creator<AnsweredQuestionApiModel$$Parcelable> CREATOR
			= new Parcelable.Creator<AnsweredQuestionApiModel$$Parcelable>() {
		@Override
		public AnsweredQuestionApiModel$$Parcelable createFromParcel(Parcel parcel) {
			return new AnsweredQuestionApiModel$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public AnsweredQuestionApiModel$$Parcelable[] newArray(int size) {
			return new AnsweredQuestionApiModel$$Parcelable[size];
		}
	};

	public static AnsweredQuestionApiModel read(Parcel parcel,
			IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			// A reserved key whose object is not finished would hand out a half-built model, so
			// read stops with an exception instead.
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (AnsweredQuestionApiModel) identityMap.get(identity);
		}
		// reserve a slot so references met while reading resolve to this instance
		int reservation = identityMap.reserve();
		AnsweredQuestionApiModel model = new AnsweredQuestionApiModel();
		identityMap.put(reservation, model);
		model.videoPath = parcel.readString();
		// readInt runs first in the ternary, so the long is consumed only when the marker was 1;
		// after a -1 nothing more is read for this field, matching write.
		model.videoLength = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
		model.videoUrl = parcel.readString();
		model.videoSize = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
		// Two ints are read when present, the marker and then the value, and only a value of 1
		// gives true.
		model.selected = parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1);
		model.id = parcel.readString();
		identityMap.put(identity, model);
		return model;
	}

}
