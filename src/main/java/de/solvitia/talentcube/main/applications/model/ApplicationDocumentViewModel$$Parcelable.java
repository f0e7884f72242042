/*
 * Wraps an ApplicationDocumentViewModel so it can travel in an Android Parcel. Both write and read
 * walk the fields in the same fixed order, so any change to one must be matched in the other. An
 * IdentityCollection tracks objects already handled. On the first occurrence of an instance, its
 * new key and all its fields are written. On later occurrences only the key is written, and read
 * returns the instance it built earlier. Nullable Integer fields carry a marker int ahead of their
 * value.
 */
package de.solvitia.talentcube.main.applications.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.applications.list.model.ApplicationDocumentViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class ApplicationDocumentViewModel$$Parcelable implements Parcelable, ParcelWrapper<ApplicationDocumentViewModel> {

	public ApplicationDocumentViewModel applicationDocumentViewModel$$0;

	public ApplicationDocumentViewModel$$Parcelable(ApplicationDocumentViewModel applicationDocumentViewModel$$2) {
		applicationDocumentViewModel$$0 = applicationDocumentViewModel$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		// A new IdentityCollection for each top-level write means keys are numbered afresh for
		// each parcel.
		write(applicationDocumentViewModel$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(ApplicationDocumentViewModel applicationDocumentViewModel$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// getKey gives -1 when this instance has not been written yet in this parcel.
		int identity$$0 = identityMap$$0.getKey(applicationDocumentViewModel$$1);
		if (identity$$0 != -1) {
			// Only the known key is written, and read resolves it to the instance it already
			// built.
			parcel$$1.writeInt(identity$$0);
		} else {
			// The key returned by put goes first, so the reader can register the instance before
			// its fields follow.
			parcel$$1.writeInt(identityMap$$0.put(applicationDocumentViewModel$$1));
			// A nullable Integer becomes a marker plus an optional value: null writes just -1,
			// while a duration of 30 writes 1 and then 30.
			if (applicationDocumentViewModel$$1.duration == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(applicationDocumentViewModel$$1.duration);
			}
			parcel$$1.writeString(applicationDocumentViewModel$$1.path);
			if (applicationDocumentViewModel$$1.videoLength == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(applicationDocumentViewModel$$1.videoLength);
			}
			// Booleans are written as ints, 1 for true and 0 for false.
			parcel$$1.writeInt(applicationDocumentViewModel$$1.question ? 1 : 0);
			parcel$$1.writeInt(applicationDocumentViewModel$$1.rerecordable ? 1 : 0);
			parcel$$1.writeString(applicationDocumentViewModel$$1.englishDetails);
			parcel$$1.writeLong(applicationDocumentViewModel$$1.documentId);
			parcel$$1.writeString(applicationDocumentViewModel$$1.details);
			parcel$$1.writeString(applicationDocumentViewModel$$1.url);
			if (applicationDocumentViewModel$$1.videoSize == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeInt(applicationDocumentViewModel$$1.videoSize);
			}
			// id is not declared in ApplicationDocumentViewModel itself, so it is inherited, and
			// it comes last in both write and read.
			parcel$$1.writeLong(applicationDocumentViewModel$$1.id);
		}
	}

	@Override
	public int describeContents() {
		// 0 means the contents hold no file descriptors.
		return 0;
	}

	@Override
	public ApplicationDocumentViewModel getParcel() {
		return applicationDocumentViewModel$$0;
	}

	public static final Parcelable.Creator<ApplicationDocumentViewModel$$Parcelable> CREATOR = new ApplicationDocumentViewModelCreator();

	public static ApplicationDocumentViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
		int identity$$2 = parcel$$4.readInt();
		// The key was seen earlier in this parcel, so no new instance is read.
		if (identityMap$$1.containsKey(identity$$2)) {
			// A reserved key belongs to an instance still being built, so a reference back to it
			// is a loop.
			if (identityMap$$1.isReserved(identity$$2)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ApplicationDocumentViewModel) identityMap$$1.get(identity$$2);
		} else {
			// The new instance is stored under a reserved key before its fields are read.
			int identity$$3 = identityMap$$1.reserve();
			ApplicationDocumentViewModel applicationDocumentViewModel$$3 = new ApplicationDocumentViewModel();
			identityMap$$1.put(identity$$3, applicationDocumentViewModel$$3);
			Integer integer$$0;
			// A negative marker means null; any other marker means an int value follows.
			if (parcel$$4.readInt() < 0) {
				integer$$0 = null;
			} else {
				integer$$0 = parcel$$4.readInt();
			}
			applicationDocumentViewModel$$3.duration = integer$$0;
			applicationDocumentViewModel$$3.path = parcel$$4.readString();
			Integer integer$$1;
			if (parcel$$4.readInt() < 0) {
				integer$$1 = null;
			} else {
				integer$$1 = parcel$$4.readInt();
			}
			applicationDocumentViewModel$$3.videoLength = integer$$1;
			// Any stored value other than 1 reads as false.
			applicationDocumentViewModel$$3.question = parcel$$4.readInt() == 1;
			applicationDocumentViewModel$$3.rerecordable = parcel$$4.readInt() == 1;
			applicationDocumentViewModel$$3.englishDetails = parcel$$4.readString();
			applicationDocumentViewModel$$3.documentId = parcel$$4.readLong();
			applicationDocumentViewModel$$3.details = parcel$$4.readString();
			applicationDocumentViewModel$$3.url = parcel$$4.readString();
			Integer integer$$2;
			if (parcel$$4.readInt() < 0) {
				integer$$2 = null;
			} else {
				integer$$2 = parcel$$4.readInt();
			}
			applicationDocumentViewModel$$3.videoSize = integer$$2;
			applicationDocumentViewModel$$3.id = parcel$$4.readLong();
			// Storing the instance under the key from the parcel lets later occurrences of that
			// key in the same parcel resolve to this same object.
			identityMap$$1.put(identity$$2, applicationDocumentViewModel$$3);
			return applicationDocumentViewModel$$3;
		}
	}
}
