/*
 * Writes and reads a CompanyVideoViewModel for an Android Parcel using Parceler's identity keys,
 * so an instance met twice in one parcel is written once and comes back as one shared object.
 * write sends a key and, the first time, the url, the thumbnail and the id. read checks the key
 * against the IdentityCollection before building anything.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.CompanyVideoViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for CompanyVideoViewModel. read and write keep the same sequence: url,
 * thumbnail, then id.
 */
public class CompanyVideoViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<CompanyVideoViewModel>
{

    public static final Parcelable.Creator<CompanyVideoViewModel$$Parcelable> CREATOR = new CompanyVideoViewModelCreator();
    public CompanyVideoViewModel companyVideoViewModel$$0;

    /**
     * Wraps the given model; getParcel returns it and writeToParcel writes it.
     */
    public CompanyVideoViewModel$$Parcelable(CompanyVideoViewModel companyVideoViewModel)
    {
        companyVideoViewModel$$0 = companyVideoViewModel;
    }

    public static CompanyVideoViewModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key whose slot is only reserved belongs to an object whose fields are still being
            // read, so returning it would hand out a half-built instance; reading stops instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CompanyVideoViewModel)identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        CompanyVideoViewModel companyVideoViewModel = new CompanyVideoViewModel();
        identityMap.put(reservation, companyVideoViewModel);
        companyVideoViewModel.setUrl(parcel.readString());
        companyVideoViewModel.setThumbnail(parcel.readString());
        // The strings go through the setters and the id goes straight into the field, in the same
        // order write uses.
        companyVideoViewModel.id = parcel.readLong();
        identityMap.put(identity, companyVideoViewModel);
        return companyVideoViewModel;
    }

    public static void write(CompanyVideoViewModel companyVideoViewModel, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(companyVideoViewModel);
        // Example: if the same video is written twice into one collection, the first call writes a
        // new key plus url, thumbnail and id, and the second writes only that key.
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(companyVideoViewModel));
            parcel.writeString(companyVideoViewModel.getUrl());
            parcel.writeString(companyVideoViewModel.getThumbnail());
            parcel.writeLong(companyVideoViewModel.id);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public CompanyVideoViewModel getParcel()
    {
        return companyVideoViewModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(companyVideoViewModel$$0, parcel, i, new IdentityCollection());
    }
}
