/*
 * Moves a Category through an Android Parcel using Parceler's identity scheme. write puts an int
 * key first and then, only for an object not yet in the IdentityCollection, its name and English
 * name. read takes the key back and either returns the instance already built for it or creates a
 * new Category and fills it in the same order.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.CategoryCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for Category: name, then English name. No id follows.
 */
public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<Category>
{

    /**
     * Android looks up this static CREATOR to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new CategoryCreator();
    public Category category$$0;

    public Category$$Parcelable(Category category)
    {
        category$$0 = category;
    }

    public static Category read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        // A key seen before means the same Category was already written earlier in this parcel, so
        // that instance is returned and shared references stay shared.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Category)identityMap.get(identity);
        }
        // The slot is reserved and filled before the fields are read, so a back-reference to this
        // key during reading finds an entry rather than nothing.
        int reservation = identityMap.reserve();
        Category category = new Category();
        identityMap.put(reservation, category);
        category.setName(parcel.readString());
        category.setNameEnglish(parcel.readString());
        identityMap.put(identity, category);
        return category;
    }

    public static void write(Category category, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(category);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(category));
            parcel.writeString(category.getName());
            parcel.writeString(category.getNameEnglish());
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public Category getParcel()
    {
        return category$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh IdentityCollection for each top-level write means keys start over for every
        // parcel.
        write(category$$0, parcel, i, new IdentityCollection());
    }
}
