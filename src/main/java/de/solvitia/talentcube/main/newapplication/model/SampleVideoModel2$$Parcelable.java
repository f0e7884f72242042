/*
 * Flattens a SampleVideoModel2 into an Android Parcel and rebuilds it, wrapping the model so it
 * can travel as a Parcelable. writeToParcel starts a fresh IdentityCollection and hands off to the
 * static write, while read expects the caller to supply the collection, so the static pair can
 * also be shared with other wrappers across a larger object graph. write and read must walk the
 * fields in exactly the same order and with the same encodings, because the parcel carries no
 * field names. Most fields are reached by name through DialogUtils, some declared in
 * SampleVideoModel2 and some in BaseInterviewViewModel.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.interview.model.ItemStatus;
import app.interview.model.QuestionType;
import app.interview.model.SampleVideoModel2ParcelCreator;
import app.base.common.ui.util.DialogUtils;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class SampleVideoModel2$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2> {

	/**
	 * Android looks up this static field by the name CREATOR when turning a parcel back into this
	 * wrapper, so it must stay public static and keep its name.
	 */
	public static final Parcelable.Creator<SampleVideoModel2$$Parcelable> CREATOR = new SampleVideoModel2ParcelCreator();

	/**
	 * The wrapped model, set once by the constructor, serialized by writeToParcel and returned by
	 * getParcel.
	 */
	public de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2 sampleVideoModel2$$0;

	public SampleVideoModel2$$Parcelable(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2 sampleVideoModel2$$2) {
		sampleVideoModel2$$0 = sampleVideoModel2$$2;
	}

	@Override
	public int describeContents() {
		// Returns 0 because every value written is an int, long or string, and none of them is a
		// file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		// A new IdentityCollection per top-level write starts with no known instances, which
		// matches a read that also starts with an empty collection.
		write(sampleVideoModel2$$0, parcel$$2, flags, new IdentityCollection());
	}

	/**
	 * The parcel always begins with an identity int, and the fields follow only for an instance
	 * not yet in identityMap; nested writes that receive the same identityMap keep shared
	 * references written once.
	 */
	public static void write(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2 sampleVideoModel2$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {

		// An instance already written is stored as its identity only
		int identity$$3 = identityMap$$1.getKey(sampleVideoModel2$$1);
		if (identity$$3 != -1) {
			parcel$$3.writeInt(identity$$3);
		} else {
			// put registers the instance and returns its new identity, which goes ahead of the
			// fields so read can register the rebuilt object under the same number.
			parcel$$3.writeInt(identityMap$$1.put(sampleVideoModel2$$1));
			// duration is a primitive int field, so it is written as a plain int with no null
			// marker.
			parcel$$3.writeInt(((Integer) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "duration")).intValue());
			parcel$$3.writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "recruiterUrl"));
			parcel$$3.writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "videoPath"));
			// Nullable Long fields get a marker int first: -1 for null with nothing after it, or 1
			// followed by the long; videoLength 5000 writes 1 then 5000, while null writes only
			// -1.
			if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "videoLength") == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeLong(((Long) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "videoLength")).longValue());
			}
			parcel$$3.writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "videoUrl"));
			// Booleans travel as int 1 or 0.
			parcel$$3.writeInt(((Boolean) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "rerecordable")).booleanValue() ? 1 : 0);
			// Same marker scheme as videoLength.
			if (DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "videoSize") == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeLong(((Long) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$1, "videoSize")).longValue());
			}
			// Enums are written by constant name, so reordering ItemStatus constants keeps old
			// parcels readable but renaming one does not; a null value is written as a null
			// string.
			parcel$$3.writeString(sampleVideoModel2$$1.questionProgress == null ? null : ((ItemStatus[])ItemStatus.class.getEnumConstants())[sampleVideoModel2$$1.questionProgress.ordinal()].name());
			// From here the fields belong to BaseInterviewViewModel, so getField is given that
			// class rather than SampleVideoModel2.
			parcel$$3.writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$1, "questionDe"));
			parcel$$3.writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$1, "companyColor"));
			parcel$$3.writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$1, "iteration"));
			parcel$$3.writeInt(((Integer) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$1, "ranking")).intValue());
			// category uses the same name-based enum encoding as questionProgress.
			parcel$$3.writeString(sampleVideoModel2$$1.category == null ? null : ((QuestionType[])QuestionType.class.getEnumConstants())[sampleVideoModel2$$1.category.ordinal()].name());
			parcel$$3.writeString((String) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$1, "questionEn"));
			// questionIdFromApi and id are written as raw longs with no null marker.
			parcel$$3.writeLong(((Long) DialogUtils.getField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$1, "questionIdFromApi")).longValue());
			parcel$$3.writeLong(sampleVideoModel2$$1.id);
		}
	}

	@Override
	public de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2 getParcel() {
		return sampleVideoModel2$$0;
	}

	/**
	 * Reads the identity int first; for a new identity it builds a fresh SampleVideoModel2 and
	 * fills it in the order write produced.
	 */
	public static de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2 read(Parcel parcel$$4, IdentityCollection identityMap$$2) {

		int identity$$4 = parcel$$4.readInt();
		// A known identity is returned from the map, unless it is still being built
		if (identityMap$$2.containsKey(identity$$4)) {
			if (identityMap$$2.isReserved(identity$$4)) {
				// Reaching a reserved identity means an instance whose fields are still being read
				// was referenced again, and that back-reference cannot be resolved here.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2) identityMap$$2.get(identity$$4);
			}
		} else {
			// Reserving a slot before any field is read is what lets the isReserved check detect a
			// reference back to an object still under construction.
			int reservation$$11 = identityMap$$2.reserve();
			de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2 sampleVideoModel2$$7;
			sampleVideoModel2$$7 = new SampleVideoModel2();
			identityMap$$2.put(reservation$$11, sampleVideoModel2$$7);
			// Reads must follow write's order exactly; one mismatch shifts every later value.
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$7, "duration", Integer.valueOf(parcel$$4.readInt()));
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$7, "recruiterUrl", parcel$$4.readString());
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$7, "videoPath", parcel$$4.readString());
			 // A negative marker means null and the long is not read; marker 1 followed by 5000
			 // yields 5000L.
			 Long long$$17 = parcel$$4.readInt() < 0 ? null : parcel$$4.readLong();
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$7, "videoLength", long$$17);
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$7, "videoUrl", parcel$$4.readString());
			// Any int other than 1 reads as false.
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$7, "rerecordable", Boolean.valueOf(parcel$$4.readInt() == 1));
			 Long long$$18 = parcel$$4.readInt() < 0 ? null : parcel$$4.readLong();
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.SampleVideoModel2.class, sampleVideoModel2$$7, "videoSize", long$$18);
			String string$$2 = parcel$$4.readString();
			// Enum.valueOf throws IllegalArgumentException if the parcel holds a name that
			// ItemStatus no longer has.
			sampleVideoModel2$$7.questionProgress = string$$2 == null ? null : (ItemStatus) Enum.valueOf(ItemStatus.class, string$$2);
			// These fields are set through BaseInterviewViewModel.class, the same class used when
			// they were written.
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$7, "questionDe", parcel$$4.readString());
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$7, "companyColor", parcel$$4.readString());
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$7, "iteration", parcel$$4.readString());
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$7, "ranking", Integer.valueOf(parcel$$4.readInt()));
			String string$$3 = parcel$$4.readString();
			sampleVideoModel2$$7.category = string$$3 == null ? null : (QuestionType) Enum.valueOf(QuestionType.class, string$$3);
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$7, "questionEn", parcel$$4.readString());
			DialogUtils.setField(de.solvitia.talentcube.main.newapplication.model.BaseInterviewViewModel.class, sampleVideoModel2$$7, "questionIdFromApi", Long.valueOf(parcel$$4.readLong()));
			sampleVideoModel2$$7.id = parcel$$4.readLong();
			// Registering under the identity taken from the parcel lets later reads of that
			// identity return this instance instead of building a copy.
			identityMap$$2.put(identity$$4, sampleVideoModel2$$7);
			return sampleVideoModel2$$7;
		}
	}
}
