/*
 * Moves a ContactPersonApiModel across a Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, while the static read and write take one from the caller, so a containing
 * object's wrapper can embed the contact in its own parcel. Each record begins with an identity
 * int; an instance already written in the same pass is sent as that int alone and read back as the
 * same object.
 */
package de.solvitia.talentcube.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ContactPersonApiModel. read and write keep the same sequence: first name,
 * last name, email, phone number. The model carries no id.
 */
public class ContactPersonApiModel$$Parcelable implements Parcelable, ParcelWrapper<ContactPersonApiModel> {

    /**
     * Android's unmarshalling entry point; it reads a whole contact from the parcel and wraps it.
     */
    public static final Parcelable.Creator<ContactPersonApiModel$$Parcelable> CREATOR = new Parcelable.Creator<ContactPersonApiModel$$Parcelable>() {
        @Override
        public ContactPersonApiModel$$Parcelable createFromParcel(Parcel parcel) {
            return new ContactPersonApiModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContactPersonApiModel$$Parcelable[] newArray(int size) {
            return new ContactPersonApiModel$$Parcelable[size];
        }
    };

    public ContactPersonApiModel contactPersonApiModel$$0;

    public ContactPersonApiModel$$Parcelable(ContactPersonApiModel contactPersonApiModel) {
        this.contactPersonApiModel$$0 = contactPersonApiModel;
    }

    /**
     * Reads the identity int first; a known identity returns the instance already built, while one
     * that is still only reserved throws instead of returning a half-filled object.
     */
    public static ContactPersonApiModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactPersonApiModel) identityMap.get(identity);
        }
        // The new object is registered before its fields are read and filed under the written
        // identity only after the four strings, so the order of the readString calls must match
        // write exactly.
        int reservation = identityMap.reserve();
        ContactPersonApiModel contactPersonApiModel = new ContactPersonApiModel();
        identityMap.put(reservation, contactPersonApiModel);
        contactPersonApiModel.firstName = parcel.readString();
        contactPersonApiModel.lastName = parcel.readString();
        contactPersonApiModel.email = parcel.readString();
        contactPersonApiModel.phoneNumber = parcel.readString();
        identityMap.put(identity, contactPersonApiModel);
        return contactPersonApiModel;
    }

    public static void write(ContactPersonApiModel contactPersonApiModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(contactPersonApiModel);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(contactPersonApiModel));
            parcel.writeString(contactPersonApiModel.firstName);
            parcel.writeString(contactPersonApiModel.lastName);
            parcel.writeString(contactPersonApiModel.email);
            parcel.writeString(contactPersonApiModel.phoneNumber);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(contactPersonApiModel$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public ContactPersonApiModel getParcel() {
        return contactPersonApiModel$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
