/*
 * Writes and reads a B2bInitiativeApplicationViewModel to and from an Android Parcel. write puts
 * an identity index first and then every field in a fixed order. read consumes the values in
 * exactly that order, so any field added, removed or reordered in one method must be changed the
 * same way in the other. An IdentityCollection records the instances already handled. A repeated
 * instance is written as its index alone, and read returns the instance it has already built for
 * that index. The static CREATOR comes from a separate creator class.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solvitia.talentcube.main.applications.model.ApplicationViewModel;

import app.parcel.creator.B2bInitiativeApplicationViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class B2bInitiativeApplicationViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel>
{

  /**
   * The wrapped model that writeToParcel writes and getParcel returns.
   */
  public de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel b2bInitiativeApplicationViewModel$$0;

  public B2bInitiativeApplicationViewModel$$Parcelable(de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel b2bInitiativeApplicationViewModel$$2) {
    b2bInitiativeApplicationViewModel$$0 = b2bInitiativeApplicationViewModel$$2;
  }

  @Override
  public int describeContents() {
    // Zero means the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Each top-level write starts with a fresh collection, so only references within this one
    // write share indexes.
    write(b2bInitiativeApplicationViewModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel b2bInitiativeApplicationViewModel$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    // getKey returns -1 when the instance is not in the collection yet.
    int identity$$1 = identity$$0.getKey(b2bInitiativeApplicationViewModel$$1);
    if (identity$$1 != -1) {
      // already written: only its index goes into the parcel
      parcel$$1.writeInt(identity$$1);
    } else {
      // put assigns the new index, and it is written before the fields so that read can register
      // the instance under the same number.
      parcel$$1.writeInt(identity$$0.put(b2bInitiativeApplicationViewModel$$1));
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.jobName);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.companyLogo);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.companyName);
      // Booleans travel as ints, 1 for true and 0 for false; read counts only 1 as true.
      parcel$$1.writeInt(b2bInitiativeApplicationViewModel$$1.document ? 1 : 0);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.questionId2);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.questionId1);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.jobPosting);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.questionId3);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.recruiterMail);
      parcel$$1.writeLong(b2bInitiativeApplicationViewModel$$1.userId);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.jobId);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.companyId);
      parcel$$1.writeInt(b2bInitiativeApplicationViewModel$$1.cv ? 1 : 0);
      parcel$$1.writeInt(b2bInitiativeApplicationViewModel$$1.english ? 1 : 0);
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.careerPage);
      // The status is stored by its constant name, and a null status is stored as a null string.
      // Renaming a constant makes Enum.valueOf in read throw IllegalArgumentException for parcels
      // written with the old name.
      parcel$$1.writeString(b2bInitiativeApplicationViewModel$$1.status == null ? null : b2bInitiativeApplicationViewModel$$1.status.name());
      parcel$$1.writeLong(b2bInitiativeApplicationViewModel$$1.id);
    }
  }

  /**
   * Android recreates a Parcelable through its static CREATOR field.
   */
  public static final Parcelable.Creator<de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel$$Parcelable> CREATOR = new B2bInitiativeApplicationViewModelCreator();

  public static de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel read(Parcel parcel$$4, IdentityCollection identity$$3) {
    // This is the identity index that write put ahead of the fields.
    int identity$$4 = parcel$$4.readInt();
    if (identity$$3.containsKey(identity$$4)) {
      // A reserved index means the instance is still being built further up the read chain.
      // Returning it would hand out a half-filled object, so read throws instead.
      if (identity$$3.isReserved(identity$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel) identity$$3.get(identity$$4));
    }
    // reserve a slot so that a reference back to this instance is detected while reading
    int key = identity$$3.reserve();
    de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel b2bInitiativeApplicationViewModel$$7 = new de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel();
    // The new instance fills the reserved slot right away, before any of its fields are read.
    identity$$3.put(key, b2bInitiativeApplicationViewModel$$7);
    b2bInitiativeApplicationViewModel$$7.jobName = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.companyLogo = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.companyName = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.document = parcel$$4.readInt() == 1;
    b2bInitiativeApplicationViewModel$$7.questionId2 = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.questionId1 = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.jobPosting = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.questionId3 = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.recruiterMail = parcel$$4.readString();
    // The two long fields must be read with readLong, matching writeLong in write; reading an int
    // here would shift every later value.
    b2bInitiativeApplicationViewModel$$7.userId = parcel$$4.readLong();
    b2bInitiativeApplicationViewModel$$7.jobId = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.companyId = parcel$$4.readString();
    b2bInitiativeApplicationViewModel$$7.cv = parcel$$4.readInt() == 1;
    b2bInitiativeApplicationViewModel$$7.english = parcel$$4.readInt() == 1;
    b2bInitiativeApplicationViewModel$$7.careerPage = parcel$$4.readString();
    String status$$0 = parcel$$4.readString();
    // A null string gives a null status. Any other string must match an ApplicationStatus constant
    // name exactly.
    b2bInitiativeApplicationViewModel$$7.status = status$$0 == null ? null : Enum.valueOf(ApplicationViewModel.ApplicationStatus.class, status$$0);
    b2bInitiativeApplicationViewModel$$7.id = parcel$$4.readLong();
    // Registering the instance under the parcel's index lets a later record holding only this
    // index resolve to the same object.
    identity$$3.put(identity$$4, b2bInitiativeApplicationViewModel$$7);
    return b2bInitiativeApplicationViewModel$$7;
  }

  @Override
  public de.solvitia.talentcube.main.b2b.model.B2bInitiativeApplicationViewModel getParcel() {
    return b2bInitiativeApplicationViewModel$$0;
  }

}
