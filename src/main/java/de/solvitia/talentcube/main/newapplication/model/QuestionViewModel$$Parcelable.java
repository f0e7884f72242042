/*
 * Converts a QuestionViewModel to and from an Android Parcel with the same identity scheme as the
 * other model wrappers. write sends an identity int and then the public fields in a fixed order,
 * and read takes them back in that order into a new instance. Each nullable Long or Integer field
 * is preceded by a marker int, -1 for null and 1 for a value, so the reader knows whether a value
 * follows. Every field here is read and set directly, with no lookup by name.
 */
package de.solvitia.talentcube.main.newapplication.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.interview.model.QuestionViewModelParcelCreator;

import org.parceler.ParcelerRuntimeException;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class QuestionViewModel$$Parcelable
    implements Parcelable, ParcelWrapper<de.solvitia.talentcube.main.newapplication.model.QuestionViewModel>
{

    public static final Parcelable.Creator<de.solvitia.talentcube.main.newapplication.model.QuestionViewModel$$Parcelable> CREATOR = new QuestionViewModelParcelCreator();
    public de.solvitia.talentcube.main.newapplication.model.QuestionViewModel questionViewModel$$0;

    public QuestionViewModel$$Parcelable(de.solvitia.talentcube.main.newapplication.model.QuestionViewModel questionViewModel$$2) {
        questionViewModel$$0 = questionViewModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(questionViewModel$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(de.solvitia.talentcube.main.newapplication.model.QuestionViewModel questionViewModel$$2, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1) {
        int identity$$0 = identityMap$$1 .getKey(questionViewModel$$2);
        // A result other than -1 means this instance was already written, so only its identity
        // goes out, and the reader returns the instance it built for that identity.
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // register the instance; its index in the list is its identity
            // The new identity is the instance's index in the map's value list, e.g. 0 for the
            // first instance written.
            parcel$$1 .writeInt(identityMap$$1.put(questionViewModel$$2));
            parcel$$1 .writeString(questionViewModel$$2 .videoPath);
            // Marker example: a null videoLength writes just -1, while a length of 4500 writes 1
            // and then 4500. So a null costs one int and a value costs one int plus one long.
            if (questionViewModel$$2 .videoLength == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(questionViewModel$$2 .videoLength);
            }
            parcel$$1 .writeString(questionViewModel$$2 .videoUrl);
            // colorId is a primitive int and category is a plain String, so both are written as
            // they are with no marker. Any category string, not only the CATEGORY_ constants,
            // survives the round trip.
            parcel$$1 .writeInt(questionViewModel$$2 .colorId);
            parcel$$1 .writeString(questionViewModel$$2 .text);
            parcel$$1 .writeString(questionViewModel$$2 .textEnglish);
            parcel$$1 .writeString(questionViewModel$$2 .category);
            if (questionViewModel$$2 .videoSize == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeLong(questionViewModel$$2 .videoSize);
            }
            // The boolean is written as 1 or 0, and read treats only 1 as true.
            parcel$$1 .writeInt(questionViewModel$$2 .selected ? 1 : 0);
            if (questionViewModel$$2 .questionNumber == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                // questionNumber is written with writeInt after its marker, so read must take it
                // with readInt, not readLong as for the two Long fields.
                parcel$$1 .writeInt(questionViewModel$$2 .questionNumber);
            }
            parcel$$1 .writeLong(questionViewModel$$2 .id);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public de.solvitia.talentcube.main.newapplication.model.QuestionViewModel getParcel() {
        return questionViewModel$$0;
    }

    public static de.solvitia.talentcube.main.newapplication.model.QuestionViewModel read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
        // The leading int is the identity that write produced, either a fresh one or a
        // back-reference.
        int identity$$1 = parcel$$4 .readInt();
        if (identityMap$$2 .containsKey(identity$$1)) {
            // A reserved identity means the instance is still being constructed, so a reference
            // back to it is a loop that cannot be resolved.
            if (identityMap$$2 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((de.solvitia.talentcube.main.newapplication.model.QuestionViewModel) identityMap$$2 .get(identity$$1));
            }
        } else {
            int reservation = identityMap$$2 .reserve();
            de.solvitia.talentcube.main.newapplication.model.QuestionViewModel questionViewModel$$1;

                questionViewModel$$1 = new de.solvitia.talentcube.main.newapplication.model.QuestionViewModel();


            // The empty instance is put into the reserved slot before any field is read, which
            // clears the reservation.
            identityMap$$2 .put(reservation, questionViewModel$$1);
            questionViewModel$$1 .videoPath = parcel$$4 .readString();
            // The marker is read first and tested for < 0. Only a non-negative marker triggers
            // readLong, which keeps the read position aligned with write.
            questionViewModel$$1 .videoLength = ((Long)((parcel$$4 .readInt() < 0)?(null):(parcel$$4 .readLong())));
            questionViewModel$$1 .videoUrl = parcel$$4 .readString();
            questionViewModel$$1 .colorId = parcel$$4 .readInt();
            questionViewModel$$1 .text = parcel$$4 .readString();
            questionViewModel$$1 .textEnglish = parcel$$4 .readString();
            questionViewModel$$1 .category = parcel$$4 .readString();
            questionViewModel$$1 .videoSize = ((Long)((parcel$$4 .readInt() < 0)?(null):(parcel$$4 .readLong())));
            questionViewModel$$1 .selected = parcel$$4 .readInt() == 1;
            questionViewModel$$1 .questionNumber = ((Integer)((parcel$$4 .readInt() < 0)?(null):(parcel$$4 .readInt())));
            questionViewModel$$1 .id = parcel$$4 .readLong();
            de.solvitia.talentcube.main.newapplication.model.QuestionViewModel questionViewModel$$0 = questionViewModel$$1;
            // The instance is registered under the identity from the parcel, so later
            // back-references with that int return this object.
            identityMap$$2 .put(identity$$1, questionViewModel$$0);
            return questionViewModel$$0;
        }
    }

}
