/*
 * Moves a CompanyPhotoViewModel through an Android Parcel with Parceler's identity keys. write
 * puts an int key and, on first sight, the url and the id; read takes the key and returns the
 * instance already made for it or creates one and reads url, then id. read always creates a plain
 * CompanyPhotoViewModel and restores only those two values.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.CompanyPhotoViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for CompanyPhotoViewModel: url, then id.
 */
public class CompanyPhotoViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<CompanyPhotoViewModel>
{

    public static final Parcelable.Creator<CompanyPhotoViewModel$$Parcelable> CREATOR = new CompanyPhotoViewModelCreator();
    public CompanyPhotoViewModel companyPhotoViewModel$$0;

    public CompanyPhotoViewModel$$Parcelable(CompanyPhotoViewModel companyPhotoViewModel)
    {
        companyPhotoViewModel$$0 = companyPhotoViewModel;
    }

    public static CompanyPhotoViewModel read(Parcel parcel, IdentityCollection identityMap)
    {
        // The int key comes first in both directions; it decides whether any fields follow.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyPhotoViewModel)identityMap.get(identity);
        }
        // Reserving a slot and storing the new object before its fields are read keeps that slot
        // occupied while the object is being filled.
        int reservation = identityMap.reserve();
        CompanyPhotoViewModel companyPhotoViewModel = new CompanyPhotoViewModel();
        identityMap.put(reservation, companyPhotoViewModel);
        companyPhotoViewModel.setUrl(parcel.readString());
        companyPhotoViewModel.id = parcel.readLong();
        identityMap.put(identity, companyPhotoViewModel);
        return companyPhotoViewModel;
    }

    public static void write(CompanyPhotoViewModel companyPhotoViewModel, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(companyPhotoViewModel);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(companyPhotoViewModel));
            parcel.writeString(companyPhotoViewModel.getUrl());
            parcel.writeLong(companyPhotoViewModel.id);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public CompanyPhotoViewModel getParcel()
    {
        return companyPhotoViewModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Each top-level write starts from an empty IdentityCollection, so sharing is tracked only
        // within one writeToParcel call.
        write(companyPhotoViewModel$$0, parcel, i, new IdentityCollection());
    }
}
