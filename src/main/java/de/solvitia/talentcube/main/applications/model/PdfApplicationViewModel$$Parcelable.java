/*
 * Writes a PdfApplicationViewModel into an Android Parcel and rebuilds it from one, following the
 * Parceler library's ParcelWrapper contract. writeToParcel creates a fresh IdentityCollection and
 * calls the static write. For an instance already seen, write emits only a back-reference key;
 * otherwise it emits a new key followed by the flat list of fields, which the static read consumes
 * in the same sequence. There are no nested objects here: the two LocalDateTime values go through
 * Java serialization, and the rest are strings, ints, booleans and a long.
 */
package de.solvitia.talentcube.main.applications.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.applications.list.model.PdfApplicationViewModelCreator;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.threeten.bp.LocalDateTime;

/**
 * Holds one model instance so it can be passed wherever Android takes a Parcelable; getParcel
 * returns it as given.
 */
public class PdfApplicationViewModel$$Parcelable implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel> {

    public de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel pdfApplicationViewModel$$0;

    public PdfApplicationViewModel$$Parcelable(de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel pdfApplicationViewModel$$2) {
        pdfApplicationViewModel$$0 = pdfApplicationViewModel$$2;
    }

    @Override
    public int describeContents() {
        // Returns no content flags, since no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        // A fresh identity scope per top-level write, so back-references only span this parcel.
        write(pdfApplicationViewModel$$0, parcel$$2, flags, new IdentityCollection());
    }

    /**
     * A -1 from getKey means the instance is unseen: put assigns a new key, which is written and
     * followed by every field. A seen instance writes only its key, which read maps back to the
     * same object.
     */
    public static void write(de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel pdfApplicationViewModel$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
        int identity$$4 = identityMap$$0.getKey(pdfApplicationViewModel$$2);
        if (identity$$4 != -1) {
            parcel$$3.writeInt(identity$$4);
        } else {
            parcel$$3.writeInt(identityMap$$0.put(pdfApplicationViewModel$$2));
            // writeSerializable uses Java serialization for the threeten LocalDateTime, and read
            // casts the result of readSerializable back to LocalDateTime.
            parcel$$3.writeSerializable(pdfApplicationViewModel$$2.date);
            parcel$$3.writeString(pdfApplicationViewModel$$2.question3Text);
            // Field order and types are the wire format and must match read exactly; a mismatch
            // shifts every following value. Booleans are stored as 1 or 0.
            parcel$$3.writeInt(pdfApplicationViewModel$$2.numberOfViews);
            parcel$$3.writeInt(pdfApplicationViewModel$$2.document ? 1 : 0);
            parcel$$3.writeString(pdfApplicationViewModel$$2.question1Text);
            parcel$$3.writeString(pdfApplicationViewModel$$2.jobTitle);
            parcel$$3.writeInt(pdfApplicationViewModel$$2.count);
            parcel$$3.writeString(pdfApplicationViewModel$$2.jobPosting);
            parcel$$3.writeString(pdfApplicationViewModel$$2.videoUrl3);
            parcel$$3.writeString(pdfApplicationViewModel$$2.recruiterMail);
            parcel$$3.writeString(pdfApplicationViewModel$$2.videoUrl2);
            parcel$$3.writeString(pdfApplicationViewModel$$2.videoUrl1);
            parcel$$3.writeString(pdfApplicationViewModel$$2.url);
            parcel$$3.writeInt(pdfApplicationViewModel$$2.cv ? 1 : 0);
            parcel$$3.writeInt(pdfApplicationViewModel$$2.inactive ? 1 : 0);
            parcel$$3.writeSerializable(pdfApplicationViewModel$$2.lastOpened);
            parcel$$3.writeString(pdfApplicationViewModel$$2.question2Text);
            parcel$$3.writeString(pdfApplicationViewModel$$2.name);
            parcel$$3.writeString(pdfApplicationViewModel$$2.careerPage);
            // id is written last, and read takes it last.
            parcel$$3.writeLong(pdfApplicationViewModel$$2.id);
        }
    }

    @Override
    public de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel getParcel() {
        return pdfApplicationViewModel$$0;
    }

    public static final Creator<PdfApplicationViewModel$$Parcelable> CREATOR = new PdfApplicationViewModelCreator();
    /**
     * Reads the identity key first. A known key returns the earlier instance, unless the key is
     * still reserved; that signals a self-reference during the rebuild and throws
     * ParcelerRuntimeException.
     */
    public static de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel pdfApplicationViewModel$$1;
        int identity$$5 = parcel$$4.readInt();
        if (identityMap$$1.containsKey(identity$$5)) {
            if(identityMap$$1.isReserved(identity$$5)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (de.solvitia.talentcube.main.applications.model.PdfApplicationViewModel) identityMap$$1.get(identity$$5);
        } else {
            // Reserving a slot and storing the empty instance before reading any field lets
            // back-references met during the read resolve to this object.
            int identity$$6 = identityMap$$1.reserve();
            pdfApplicationViewModel$$1 = new PdfApplicationViewModel();
            identityMap$$1.put(identity$$6, pdfApplicationViewModel$$1);
            // A null written by writeSerializable comes back as null here.
            pdfApplicationViewModel$$1.date = (LocalDateTime) parcel$$4.readSerializable();
            pdfApplicationViewModel$$1.question3Text = parcel$$4.readString();
            pdfApplicationViewModel$$1.numberOfViews = parcel$$4.readInt();
            // Any value other than 1 gives false.
            pdfApplicationViewModel$$1.document = parcel$$4.readInt() == 1;
            pdfApplicationViewModel$$1.question1Text = parcel$$4.readString();
            pdfApplicationViewModel$$1.jobTitle = parcel$$4.readString();
            pdfApplicationViewModel$$1.count = parcel$$4.readInt();
            pdfApplicationViewModel$$1.jobPosting = parcel$$4.readString();
            pdfApplicationViewModel$$1.videoUrl3 = parcel$$4.readString();
            pdfApplicationViewModel$$1.recruiterMail = parcel$$4.readString();
            pdfApplicationViewModel$$1.videoUrl2 = parcel$$4.readString();
            pdfApplicationViewModel$$1.videoUrl1 = parcel$$4.readString();
            pdfApplicationViewModel$$1.url = parcel$$4.readString();
            pdfApplicationViewModel$$1.cv = parcel$$4.readInt() == 1;
            pdfApplicationViewModel$$1.inactive = parcel$$4.readInt() == 1;
            pdfApplicationViewModel$$1.lastOpened = (LocalDateTime) parcel$$4.readSerializable();
            pdfApplicationViewModel$$1.question2Text = parcel$$4.readString();
            pdfApplicationViewModel$$1.name = parcel$$4.readString();
            pdfApplicationViewModel$$1.careerPage = parcel$$4.readString();
            pdfApplicationViewModel$$1.id = parcel$$4.readLong();
            // Registers the instance under the parcel's own key so later back-references with that
            // key resolve to it.
            identityMap$$1.put(identity$$5, pdfApplicationViewModel$$1);
            return pdfApplicationViewModel$$1;
        }
    }
}
