/*
 * Writes and reads a CompanyJobListingViewModel to and from an Android Parcel. write puts an
 * identity index first, then six listing fields, then the id inherited from ApiModelBase. read
 * restores the values in the same order, so the two methods must change together. The
 * IdentityCollection makes a repeated instance cost only its index when written. When read meets a
 * known index, it returns the object it built earlier for that index.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.CompanyJobListingViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class CompanyJobListingViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel>
{

  public de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel companyJobListingViewModel$$0;

  public CompanyJobListingViewModel$$Parcelable(de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel companyJobListingViewModel$$2) {
    companyJobListingViewModel$$0 = companyJobListingViewModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection means index reuse only spans this single top-level write.
    write(companyJobListingViewModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel companyJobListingViewModel$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    // -1 marks an instance that has not been written yet.
    int identity$$1 = identity$$0.getKey(companyJobListingViewModel$$1);
    if (identity$$1 != -1) {
      // already written: only its index goes into the parcel
      parcel$$1.writeInt(identity$$1);
    } else {
      // The index is written ahead of the fields so read can register the new instance under that
      // number.
      parcel$$1.writeInt(identity$$0.put(companyJobListingViewModel$$1));
      parcel$$1.writeString(companyJobListingViewModel$$1.jobTitle);
      parcel$$1.writeString(companyJobListingViewModel$$1.careerPageUrl);
      parcel$$1.writeString(companyJobListingViewModel$$1.jobcode);
      parcel$$1.writeString(companyJobListingViewModel$$1.location);
      // The flag travels as 1 or 0; read treats only 1 as true.
      parcel$$1.writeInt(companyJobListingViewModel$$1.noApplBtn ? 1 : 0);
      parcel$$1.writeString(companyJobListingViewModel$$1.jobType);
      // The id is written last and is read last with readLong.
      parcel$$1.writeLong(companyJobListingViewModel$$1.id);
    }
  }

  public static final Parcelable.Creator<de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel$$Parcelable> CREATOR = new CompanyJobListingViewModelCreator();

  public static de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel read(Parcel parcel$$4, IdentityCollection identity$$3) {
    // This is the identity index written ahead of the fields.
    int identity$$4 = parcel$$4.readInt();
    if (identity$$3.containsKey(identity$$4)) {
      // A reserved index belongs to an instance still being read, so read throws rather than
      // return it partly filled.
      if (identity$$3.isReserved(identity$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel) identity$$3.get(identity$$4));
    }
    // reserve a slot so that a reference back to this instance is detected while reading
    int key = identity$$3.reserve();
    de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel companyJobListingViewModel$$7 = new de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel();
    // The reserved slot is filled right away, before any fields are read.
    identity$$3.put(key, companyJobListingViewModel$$7);
    companyJobListingViewModel$$7.jobTitle = parcel$$4.readString();
    companyJobListingViewModel$$7.careerPageUrl = parcel$$4.readString();
    companyJobListingViewModel$$7.jobcode = parcel$$4.readString();
    companyJobListingViewModel$$7.location = parcel$$4.readString();
    // Any value other than 1 reads back as false.
    companyJobListingViewModel$$7.noApplBtn = parcel$$4.readInt() == 1;
    companyJobListingViewModel$$7.jobType = parcel$$4.readString();
    companyJobListingViewModel$$7.id = parcel$$4.readLong();
    // After this put, a later reference that holds only this index resolves to this object.
    identity$$3.put(identity$$4, companyJobListingViewModel$$7);
    return companyJobListingViewModel$$7;
  }

  @Override
  public de.solvitia.talentcube.main.b2b.model.CompanyJobListingViewModel getParcel() {
    return companyJobListingViewModel$$0;
  }

}
