/*
 * Parceler wrapper that carries a MeetingIdViewModel through an Android Parcel. writeToParcel
 * starts a fresh IdentityCollection and hands off to write. write emits an identity int and then,
 * for an object not yet seen, eleven strings, one boolean and the inherited id in a fixed order.
 * read consumes them in exactly that order. The identity map lets an object already written be
 * sent as its key alone and resolved back to the same instance when read.
 */
package de.solvitia.talentcube.main.interviewlive.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.meeting.parcel.MeetingIdParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class MeetingIdViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.interviewlive.model.MeetingIdViewModel> {

    /**
     * Android rebuilds the wrapper from a Parcel through this static CREATOR field, which here is
     * a MeetingIdParcelCreator.
     */
    public static final Creator<MeetingIdViewModel$$Parcelable> CREATOR = new MeetingIdParcelCreator();
    public MeetingIdViewModel meetingIdViewModel$$0;

    public MeetingIdViewModel$$Parcelable(MeetingIdViewModel meetingIdViewModel$$3) {
        meetingIdViewModel$$0 = meetingIdViewModel$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(meetingIdViewModel$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(MeetingIdViewModel meetingIdViewModel$$2, Parcel parcel$$3, int flags$$3, IdentityCollection identityMap$$1) {
        // getKey gives -1 for an object not yet in the map. Any other value means the object was
        // written earlier in this parcel, so only that key goes out.
        int identity$$3 = identityMap$$1.getKey(meetingIdViewModel$$2);
        if (identity$$3 != -1) {
            parcel$$3.writeInt(identity$$3);
        } else {
            // put registers the object and returns its new key, which is written before the fields
            // so read can match it.
            parcel$$3.writeInt(identityMap$$1.put(meetingIdViewModel$$2));
            // The field order here is the wire format. Any field added, removed or moved must be
            // changed in read at the same position, or every later value is read into the wrong
            // field.
            parcel$$3.writeString(meetingIdViewModel$$2.date);
            parcel$$3.writeString(meetingIdViewModel$$2.password);
            parcel$$3.writeString(meetingIdViewModel$$2.backgroundWebLink);
            parcel$$3.writeString(meetingIdViewModel$$2.color);
            parcel$$3.writeString(meetingIdViewModel$$2.companyName);
            parcel$$3.writeString(meetingIdViewModel$$2.topic);
            parcel$$3.writeString(meetingIdViewModel$$2.backgroundAppLink);
            parcel$$3.writeString(meetingIdViewModel$$2.participantName);
            parcel$$3.writeString(meetingIdViewModel$$2.joinUrl);
            // The boolean goes out as an int, 1 for true and 0 for false; read maps only 1 back to
            // true.
            parcel$$3.writeInt(meetingIdViewModel$$2.demo ? 1 : 0);
            parcel$$3.writeString(meetingIdViewModel$$2.logoUrl);
            parcel$$3.writeString(meetingIdViewModel$$2.status);
            parcel$$3.writeLong(meetingIdViewModel$$2.id);
        }
    }

    @Override
    public de.solvitia.talentcube.main.interviewlive.model.MeetingIdViewModel getParcel() {
        return meetingIdViewModel$$0;
    }

    public static MeetingIdViewModel read(Parcel parcel$$5, IdentityCollection identityMap$$5) {
        // Every record begins with the identity int written by write.
        int identity$$6 = parcel$$5.readInt();
        if (identityMap$$5.containsKey(identity$$6)) {
            // A key that is present but still reserved belongs to an object whose reading has not
            // finished. A reference back to it cannot be resolved, so reading stops with an
            // exception.
            if (identityMap$$5.isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MeetingIdViewModel) identityMap$$5.get(identity$$6);
        } else {
            // Reserving a slot and storing the fresh, empty instance under it before reading any
            // fields marks the object as in progress for the check above.
            int id = identityMap$$5.reserve();
            MeetingIdViewModel meetingIdViewModel$$8 = new MeetingIdViewModel();
            identityMap$$5.put(id, meetingIdViewModel$$8);
            meetingIdViewModel$$8.date = parcel$$5.readString();
            meetingIdViewModel$$8.password = parcel$$5.readString();
            meetingIdViewModel$$8.backgroundWebLink = parcel$$5.readString();
            meetingIdViewModel$$8.color = parcel$$5.readString();
            meetingIdViewModel$$8.companyName = parcel$$5.readString();
            meetingIdViewModel$$8.topic = parcel$$5.readString();
            meetingIdViewModel$$8.backgroundAppLink = parcel$$5.readString();
            meetingIdViewModel$$8.participantName = parcel$$5.readString();
            meetingIdViewModel$$8.joinUrl = parcel$$5.readString();
            meetingIdViewModel$$8.demo = parcel$$5.readInt() == 1;
            meetingIdViewModel$$8.logoUrl = parcel$$5.readString();
            meetingIdViewModel$$8.status = parcel$$5.readString();
            meetingIdViewModel$$8.id = parcel$$5.readLong();
            // Stores the finished object under the identity read from the parcel, so a later
            // record carrying only that key returns this same instance.
            identityMap$$5.put(identity$$6, meetingIdViewModel$$8);
            return meetingIdViewModel$$8;
        }
    }
}
