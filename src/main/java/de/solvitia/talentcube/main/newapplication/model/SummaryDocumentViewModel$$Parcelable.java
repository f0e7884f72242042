/*
 * Flattens a SummaryDocumentViewModel into a Parcel and rebuilds it, wrapping the model as a
 * Parcelable. The nested DocumentViewModel is written and read through
 * DocumentViewModel$$Parcelable with the same IdentityCollection, so an instance shared between
 * the two is written once and comes back as one object. write and read must keep the same field
 * order and encodings, since the parcel carries no field names. Fields here are read and set
 * directly rather than by name.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.profile.model.DocumentViewModel$$Parcelable;

import app.interview.model.SummaryDocumentViewModelParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SummaryDocumentViewModel$$Parcelable implements Parcelable, ParcelWrapper<SummaryDocumentViewModel> {

	/**
	 * Android finds this field by the name CREATOR when unparcelling, so it must stay public
	 * static with that name.
	 */
	public static final Parcelable.Creator<SummaryDocumentViewModel$$Parcelable> CREATOR = new SummaryDocumentViewModelParcelCreator();

	public SummaryDocumentViewModel summaryDocumentViewModel$$0;

	public SummaryDocumentViewModel$$Parcelable(SummaryDocumentViewModel summaryDocumentViewModel$$2) {
		summaryDocumentViewModel$$0 = summaryDocumentViewModel$$2;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// Each top-level write starts an empty IdentityCollection, matching a read that starts
		// empty.
		write(summaryDocumentViewModel$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(SummaryDocumentViewModel summaryDocumentViewModel$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {

		// An instance already written is stored as its identity only
		int identity$$3 = identityMap$$1.getKey(summaryDocumentViewModel$$1);
		if (identity$$3 != -1) {
			parcel$$3.writeInt(identity$$3);
		} else {
			// The new identity precedes the fields so read can register the rebuilt object under
			// the same number.
			parcel$$3.writeInt(identityMap$$1.put(summaryDocumentViewModel$$1));
			// The nested model is written before this object's own fields, so its data sits
			// between the identity and saved in the parcel.
			DocumentViewModel$$Parcelable.write(summaryDocumentViewModel$$1.documentViewModel, parcel$$3, flags, identityMap$$1);
			parcel$$3.writeInt(summaryDocumentViewModel$$1.saved ? 1 : 0);
			parcel$$3.writeString(summaryDocumentViewModel$$1.title);
			// Nullable Integer fields are preceded by a marker: -1 for null with no value after
			// it, or 1 followed by the int; duration 30 writes 1 then 30.
			if (summaryDocumentViewModel$$1.duration == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(summaryDocumentViewModel$$1.duration.intValue());
			}
			parcel$$3.writeString(summaryDocumentViewModel$$1.path);
			if (summaryDocumentViewModel$$1.videoLength == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(summaryDocumentViewModel$$1.videoLength.intValue());
			}
			// Booleans are written as 1 or 0, and read treats only 1 as true.
			parcel$$3.writeInt(summaryDocumentViewModel$$1.question ? 1 : 0);
			parcel$$3.writeInt(summaryDocumentViewModel$$1.rerecordable ? 1 : 0);
			parcel$$3.writeString(summaryDocumentViewModel$$1.englishDetails);
			parcel$$3.writeLong(summaryDocumentViewModel$$1.documentId);
			parcel$$3.writeString(summaryDocumentViewModel$$1.details);
			parcel$$3.writeString(summaryDocumentViewModel$$1.url);
			if (summaryDocumentViewModel$$1.videoSize == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(summaryDocumentViewModel$$1.videoSize.intValue());
			}
			parcel$$3.writeLong(summaryDocumentViewModel$$1.id);
		}
	}

	@Override
	public SummaryDocumentViewModel getParcel() {
		return summaryDocumentViewModel$$0;
	}

	public static SummaryDocumentViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {

		int identity$$4 = parcel$$4.readInt();
		// A known identity is returned from the map, unless it is still being built
		if (identityMap$$2.containsKey(identity$$4)) {
			if (identityMap$$2.isReserved(identity$$4)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (SummaryDocumentViewModel) identityMap$$2.get(identity$$4);
			}
		} else {
			int reservation$$12 = identityMap$$2.reserve();
			SummaryDocumentViewModel summaryDocumentViewModel$$7;
			summaryDocumentViewModel$$7 = new SummaryDocumentViewModel();
			identityMap$$2.put(reservation$$12, summaryDocumentViewModel$$7);
			// Passing the same identityMap to the nested read lets an identity seen elsewhere in
			// the graph resolve to the object already built.
			summaryDocumentViewModel$$7.documentViewModel = DocumentViewModel$$Parcelable.read(parcel$$4, identityMap$$2);
			summaryDocumentViewModel$$7.saved = parcel$$4.readInt() == 1;
			summaryDocumentViewModel$$7.title = parcel$$4.readString();
			 // A negative marker yields null without reading a value; otherwise the next int is
			 // boxed.
			 Integer integer$$17 = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
			summaryDocumentViewModel$$7.duration = integer$$17;
			summaryDocumentViewModel$$7.path = parcel$$4.readString();
			 Integer integer$$18 = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
			summaryDocumentViewModel$$7.videoLength = integer$$18;
			summaryDocumentViewModel$$7.question = parcel$$4.readInt() == 1;
			summaryDocumentViewModel$$7.rerecordable = parcel$$4.readInt() == 1;
			summaryDocumentViewModel$$7.englishDetails = parcel$$4.readString();
			summaryDocumentViewModel$$7.documentId = parcel$$4.readLong();
			summaryDocumentViewModel$$7.details = parcel$$4.readString();
			summaryDocumentViewModel$$7.url = parcel$$4.readString();
			 Integer integer$$19 = parcel$$4.readInt() < 0 ? null : parcel$$4.readInt();
			summaryDocumentViewModel$$7.videoSize = integer$$19;
			summaryDocumentViewModel$$7.id = parcel$$4.readLong();
			// Recording the parcel's identity lets later references to it return this object.
			identityMap$$2.put(identity$$4, summaryDocumentViewModel$$7);
			return summaryDocumentViewModel$$7;
		}
	}
}
