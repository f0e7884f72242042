/*
 * Turns a ContactPersonViewModel into an Android Parcel and back, using Parceler's
 * IdentityCollection to track instances by integer key. write puts the instance's key first and,
 * for an instance not yet seen in this pass, its fields after it; read takes that key and either
 * returns the instance already built for it or builds a new one from the fields. writeToParcel
 * starts a fresh collection, so shared references are collapsed only within one write.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.interview.model.ContactPersonViewModelParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

/**
 * Parcelable wrapper for ContactPersonViewModel. read and write keep the same sequence: first name,
 * last name, email, phone number, then id.
 */
public class ContactPersonViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<ContactPersonViewModel>
{

    /**
     * Android reads this static field to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<ContactPersonViewModel$$Parcelable> CREATOR = new ContactPersonViewModelParcelCreator();
    public ContactPersonViewModel contactPersonViewModel$$0;

    public ContactPersonViewModel$$Parcelable(ContactPersonViewModel contactPersonViewModel)
    {
        contactPersonViewModel$$0 = contactPersonViewModel;
    }

    public static ContactPersonViewModel read(Parcel parcel, IdentityCollection identityMap)
    {
        // The key write put first.
        int identity = parcel.readInt();
        // A known key is either fully built and returned as the same instance, or only reserved,
        // meaning it is still being built.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ContactPersonViewModel)identityMap.get(identity);
        }
        // The new instance is stored under a reserved key before its fields are read; the wire key
        // is mapped only after every field is in.
        int reservation = identityMap.reserve();
        ContactPersonViewModel contactPersonViewModel = new ContactPersonViewModel();
        identityMap.put(reservation, contactPersonViewModel);
        contactPersonViewModel.setFirstName(parcel.readString());
        contactPersonViewModel.setLastName(parcel.readString());
        contactPersonViewModel.setEmail(parcel.readString());
        contactPersonViewModel.setPhoneNumber(parcel.readString());
        contactPersonViewModel.id = parcel.readLong();
        identityMap.put(identity, contactPersonViewModel);
        return contactPersonViewModel;
    }

    public static void write(ContactPersonViewModel contactPersonViewModel, Parcel parcel, int i, IdentityCollection identityMap)
    {
        // getKey gives -1 for an instance not yet recorded in this pass.
        int key = identityMap.getKey(contactPersonViewModel);
        if (key != -1)
        {
            // A repeat instance costs only its key; read then hands back the earlier object.
            parcel.writeInt(key);
            return;
        } else
        {
            // put records the instance and returns its new key, written ahead of the fields so
            // read meets it first.
            parcel.writeInt(identityMap.put(contactPersonViewModel));
            parcel.writeString(contactPersonViewModel.getFirstName());
            parcel.writeString(contactPersonViewModel.getLastName());
            parcel.writeString(contactPersonViewModel.getEmail());
            parcel.writeString(contactPersonViewModel.getPhoneNumber());
            parcel.writeLong(contactPersonViewModel.id);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public ContactPersonViewModel getParcel()
    {
        return contactPersonViewModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A new collection per call, so keys from one parcel never leak into another.
        write(contactPersonViewModel$$0, parcel, i, new IdentityCollection());
    }
}
