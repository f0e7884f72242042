/*
 * Copies a CompanyAddressViewModel into and out of an Android Parcel. write emits an int key and,
 * for an object the IdentityCollection has not seen yet, the five strings and the long id. read
 * takes the key, reuses the instance stored under it if there is one, and otherwise builds a new
 * model and reads the fields back through its setters and the id field. Both methods share this
 * order, so a field added to one must be added at the same place in the other.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.CompanyAddressViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for CompanyAddressViewModel. read and write keep the same sequence: street,
 * zip, city, latitude, longitude, then id.
 */
public class CompanyAddressViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<CompanyAddressViewModel>
{

    public static final Parcelable.Creator<CompanyAddressViewModel$$Parcelable> CREATOR = new CompanyAddressViewModelCreator();
    public CompanyAddressViewModel companyAddressViewModel$$0;

    public CompanyAddressViewModel$$Parcelable(CompanyAddressViewModel companyAddressViewModel)
    {
        companyAddressViewModel$$0 = companyAddressViewModel;
    }

    public static CompanyAddressViewModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A repeated key returns the instance already built for it. A key that is still only
        // reserved means an instance loop, which cannot be resolved, so reading stops with an
        // exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyAddressViewModel)identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CompanyAddressViewModel companyAddressViewModel = new CompanyAddressViewModel();
        identityMap.put(reservation, companyAddressViewModel);
        companyAddressViewModel.setStreet(parcel.readString());
        companyAddressViewModel.setZip(parcel.readString());
        companyAddressViewModel.setCity(parcel.readString());
        companyAddressViewModel.setLatitude(parcel.readString());
        companyAddressViewModel.setLongitude(parcel.readString());
        // id is read last, matching the writeLong after longitude; if it were read earlier, every
        // later value would land in the wrong field.
        companyAddressViewModel.id = parcel.readLong();
        identityMap.put(identity, companyAddressViewModel);
        return companyAddressViewModel;
    }

    public static void write(CompanyAddressViewModel companyAddressViewModel, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(companyAddressViewModel);
        // getKey gives -1 for an object not yet written. Any other value, say 2, means the object
        // was written already, so only the int 2 goes out.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(companyAddressViewModel));
            parcel.writeString(companyAddressViewModel.getStreet());
            parcel.writeString(companyAddressViewModel.getZip());
            parcel.writeString(companyAddressViewModel.getCity());
            parcel.writeString(companyAddressViewModel.getLatitude());
            parcel.writeString(companyAddressViewModel.getLongitude());
            parcel.writeLong(companyAddressViewModel.id);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public CompanyAddressViewModel getParcel()
    {
        return companyAddressViewModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(companyAddressViewModel$$0, parcel, i, new IdentityCollection());
    }
}
