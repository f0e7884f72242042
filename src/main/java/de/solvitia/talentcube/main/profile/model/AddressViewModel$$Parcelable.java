/*
 * Writes an AddressViewModel to an Android Parcel and rebuilds it, with Parceler's
 * IdentityCollection mapping instances to integer keys. write puts the key first and the fields
 * only the first time an instance is met in a pass; read uses that key to return an instance it
 * already built or to build a new one from the fields that follow. Each writeToParcel call uses a
 * fresh collection.
 */
package de.solvitia.talentcube.main.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.profile.di.model.AddressParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for AddressViewModel. read and write keep the same sequence: street, number,
 * zip code string, city, then id.
 */
public class AddressViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<AddressViewModel>
{

    /**
     * The static field Android uses to recreate the wrapper from a parcel.
     */
    public static final Parcelable.Creator<AddressViewModel$$Parcelable> CREATOR = new AddressParcelCreator();
    public AddressViewModel addressViewModel$$0;

    public AddressViewModel$$Parcelable(AddressViewModel addressViewModel)
    {
        addressViewModel$$0 = addressViewModel;
    }

    public static AddressViewModel read(Parcel parcel, IdentityCollection identityMap)
    {
        // First value is the instance key from write.
        int identity = parcel.readInt();
        // Seen key: return the built instance, or fail if it is only reserved and so still under
        // construction.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AddressViewModel)identityMap.get(identity);
        }
        // Stored under a reservation while its fields are read, then under the wire key at the
        // end.
        int reservation = identityMap.reserve();
        AddressViewModel addressViewModel = new AddressViewModel();
        identityMap.put(reservation, addressViewModel);
        addressViewModel.setStreet(parcel.readString());
        addressViewModel.setNumber(parcel.readString());
        addressViewModel.setZipCodeString(parcel.readString());
        addressViewModel.setCity(parcel.readString());
        addressViewModel.id = parcel.readLong();
        identityMap.put(identity, addressViewModel);
        return addressViewModel;
    }

    public static void write(AddressViewModel addressViewModel, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // -1 means this instance has not been written in this pass.
        int key = identityMap.getKey(addressViewModel);
        if (key != -1)
        {
            // Only the key; the reader returns the object it built for it.
            parcel.writeInt(key);
            return;
        } else
        {
            // The new key comes before the fields, matching read's order.
            parcel.writeInt(identityMap.put(addressViewModel));
            parcel.writeString(addressViewModel.getStreet());
            parcel.writeString(addressViewModel.getNumber());
            parcel.writeString(addressViewModel.getZipCodeString());
            parcel.writeString(addressViewModel.getCity());
            parcel.writeLong(addressViewModel.id);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        // No file descriptors are written.
        return 0;
    }

    @Override
    public AddressViewModel getParcel()
    {
        return addressViewModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Fresh collection per call.
        write(addressViewModel$$0, parcel, i, new IdentityCollection());
    }
}
