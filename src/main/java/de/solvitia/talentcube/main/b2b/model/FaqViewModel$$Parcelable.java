/*
 * Flattens a FaqViewModel into an Android Parcel and rebuilds it under the Parceler ParcelWrapper
 * contract. write and read handle six fields plus id in one fixed order, after an identity key
 * that lets an entry referenced twice in one parcel come back as one shared instance.
 * CompanyViewModel$$Parcelable calls both static methods for each FAQ entry and passes its own
 * IdentityCollection along.
 */
package de.solvitia.talentcube.main.b2b.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.creator.FaqViewModelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class FaqViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<FaqViewModel>
{

    public static final Parcelable.Creator<FaqViewModel$$Parcelable> CREATOR = new FaqViewModelCreator();
    public FaqViewModel faqViewModel$$0;

    public FaqViewModel$$Parcelable(FaqViewModel faqViewModel)
    {
        faqViewModel$$0 = faqViewModel;
    }

    public static FaqViewModel read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FaqViewModel)identityMap.get(identity);
        }
        // The empty instance is mapped under a reserved key before its fields are read, and under
        // its parcel identity once they are filled.
        int reservation = identityMap.reserve();
        FaqViewModel faqViewModel = new FaqViewModel();
        identityMap.put(reservation, faqViewModel);
        faqViewModel.setQuestion(parcel.readString());
        faqViewModel.setAnswer(parcel.readString());
        faqViewModel.setContactProfileImage(parcel.readString());
        // The colour code is an int here, read with readInt to match the writeInt in write.
        faqViewModel.setCompanyColorCode(parcel.readInt());
        faqViewModel.setCompanyName(parcel.readString());
        faqViewModel.setPosition(parcel.readInt());
        faqViewModel.id = parcel.readLong();
        identityMap.put(identity, faqViewModel);
        return faqViewModel;
    }

    public static void write(FaqViewModel faqViewModel, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // -1 means the entry is not yet in this parcel. Any other key means only that key is
        // written.
        int key = identityMap.getKey(faqViewModel);
        if (key != -1)
        {
            parcel.writeInt(key);
            return;
        } else
        {
            parcel.writeInt(identityMap.put(faqViewModel));
            parcel.writeString(faqViewModel.getQuestion());
            parcel.writeString(faqViewModel.getAnswer());
            parcel.writeString(faqViewModel.getContactProfileImage());
            parcel.writeInt(faqViewModel.getCompanyColorCode());
            parcel.writeString(faqViewModel.getCompanyName());
            parcel.writeInt(faqViewModel.getPosition());
            parcel.writeLong(faqViewModel.id);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public FaqViewModel getParcel()
    {
        return faqViewModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new IdentityCollection per call means sharing is tracked only within this single
        // write.
        write(faqViewModel$$0, parcel, i, new IdentityCollection());
    }


}
