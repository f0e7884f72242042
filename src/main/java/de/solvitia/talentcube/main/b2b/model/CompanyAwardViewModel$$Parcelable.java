/*
 * Writes and reads a CompanyAwardViewModel to and from an Android Parcel. The model declares no
 * fields of its own, so the url and id it carries come from its superclass. write puts an identity
 * index, then url, then id. read takes them back in that order and uses the IdentityCollection to
 * return an instance it has already built when the same index appears again.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.CompanyAwardViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class CompanyAwardViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel>
{

  public de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel companyAwardViewModel$$0;

  public CompanyAwardViewModel$$Parcelable(de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel companyAwardViewModel$$2) {
    companyAwardViewModel$$0 = companyAwardViewModel$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh collection per top-level write keeps the indexes local to this parcel.
    write(companyAwardViewModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel companyAwardViewModel$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
    // A result of -1 marks an instance that has not been written yet.
    int identity$$1 = identity$$0.getKey(companyAwardViewModel$$1);
    if (identity$$1 != -1) {
      // already written: only its index goes into the parcel
      parcel$$1.writeInt(identity$$1);
    } else {
      // The order url, then id, must stay the same as the read order in read.
      parcel$$1.writeInt(identity$$0.put(companyAwardViewModel$$1));
      parcel$$1.writeString(companyAwardViewModel$$1.url);
      parcel$$1.writeLong(companyAwardViewModel$$1.id);
    }
  }

  public static final Parcelable.Creator<de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel$$Parcelable> CREATOR = new CompanyAwardViewModelCreator();

  public static de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel read(Parcel parcel$$4, IdentityCollection identity$$3) {
    int identity$$4 = parcel$$4.readInt();
    if (identity$$3.containsKey(identity$$4)) {
      // The index points at an instance whose read has not finished, so it cannot be returned and
      // read throws.
      if (identity$$3.isReserved(identity$$4)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel) identity$$3.get(identity$$4));
    }
    // reserve a slot so that a reference back to this instance is detected while reading
    int key = identity$$3.reserve();
    de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel companyAwardViewModel$$7 = new de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel();
    // The instance is stored in its reserved slot before its fields are filled.
    identity$$3.put(key, companyAwardViewModel$$7);
    companyAwardViewModel$$7.url = parcel$$4.readString();
    companyAwardViewModel$$7.id = parcel$$4.readLong();
    // After this put, later references to the same index return this object.
    identity$$3.put(identity$$4, companyAwardViewModel$$7);
    return companyAwardViewModel$$7;
  }

  @Override
  public de.solvitia.talentcube.main.b2b.model.CompanyAwardViewModel getParcel() {
    return companyAwardViewModel$$0;
  }

}
