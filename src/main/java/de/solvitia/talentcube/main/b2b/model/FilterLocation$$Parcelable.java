/*
 * Flattens a FilterLocation into an Android Parcel and rebuilds it under the Parceler
 * ParcelWrapper contract. After an identity key, write emits total, city and the selected flag as
 * 1 or 0, and read consumes them in that same order. Changing the order in one method without the
 * other shifts every later value. FilterLocation has no id field, so nothing follows the flag.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.FilterLocationCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class FilterLocation$$Parcelable
    implements Parcelable, ParcelWrapper<FilterLocation>
{

    public static final Parcelable.Creator<FilterLocation$$Parcelable> CREATOR = new FilterLocationCreator();
    public FilterLocation filterLocation$$0;

    public FilterLocation$$Parcelable(FilterLocation filterLocation)
    {
        filterLocation$$0 = filterLocation;
    }

    public static FilterLocation read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FilterLocation)identityMap.get(identity);
        }
        // The instance is mapped under a reserved key before its fields are filled, and under its
        // parcel identity at the end.
        int reservation = identityMap.reserve();
        FilterLocation filterLocation = new FilterLocation();
        identityMap.put(reservation, filterLocation);
        filterLocation.setTotal(parcel.readInt());
        filterLocation.setCity(parcel.readString());
        boolean selected;
        // Only 1 reads as selected. 0 or any other int gives false.
        if (parcel.readInt() == 1)
            selected = true;
        else
            selected = false;
        filterLocation.setSelected(selected);
        identityMap.put(identity, filterLocation);
        return filterLocation;
    }

    public static void write(FilterLocation filterLocation, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int key = identityMap.getKey(filterLocation);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            // put assigns the key that read later uses to return this same instance again.
            parcel.writeInt(identityMap.put(filterLocation));
            parcel.writeInt(filterLocation.getTotal());
            parcel.writeString(filterLocation.getCity());
            int selected;
            if (filterLocation.isSelected())
                selected = 1;
            else
                selected = 0;
            parcel.writeInt(selected);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public FilterLocation getParcel()
    {
        return filterLocation$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        write(filterLocation$$0, parcel, i, new IdentityCollection());
    }


}
